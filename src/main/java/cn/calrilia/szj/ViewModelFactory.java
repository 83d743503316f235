/*
 * ViewModelProvider factory for the view models that take the AppRepository (lists, income,
 * cash-out, picture viewer, gallery, me, save money). One factory per process, built with the
 * repository from Injection. It keeps the gallery view model it last made, so the file managers
 * can update the gallery the user sees.
 */
package cn.calrilia.szj;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.fragment.MeViewModel;
import cn.calrilia.szj.fragment.save.SaveMoneyViewModel;
import cn.calrilia.szj.viewmodel.GalleryViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile ViewModelFactory INSTANCE;

    private final AppRepository repository;
    private GalleryViewModel galleryViewModel;

    private ViewModelFactory(AppRepository repository) {
        this.repository = repository;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(Injection.provideRepository(application.getApplicationContext()));
                }
            }
        }
        return INSTANCE;
    }

    public AppRepository getRepository() {
        return repository;
    }

    /**
     * The gallery view model last made by this factory, or a new one when none was made yet.
     */
    public synchronized GalleryViewModel getFileViewModel() {
        if (galleryViewModel == null) {
            galleryViewModel = new GalleryViewModel(repository);
        }
        return galleryViewModel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ListViewModel.class)) {
            return (T) new ListViewModel(repository);
        } else if (modelClass.isAssignableFrom(MyIncomeViewModel.class)) {
            return (T) new MyIncomeViewModel(repository);
        } else if (modelClass.isAssignableFrom(CashOutViewModel.class)) {
            return (T) new CashOutViewModel(repository);
        } else if (modelClass.isAssignableFrom(FullImageNewViewModel.class)) {
            return (T) new FullImageNewViewModel(repository);
        } else if (modelClass.isAssignableFrom(MeViewModel.class)) {
            return (T) new MeViewModel(repository);
        } else if (modelClass.isAssignableFrom(SaveMoneyViewModel.class)) {
            return (T) new SaveMoneyViewModel(repository);
        } else if (modelClass.isAssignableFrom(GalleryViewModel.class)) {
            synchronized (this) {
                galleryViewModel = new GalleryViewModel(repository);
                return (T) galleryViewModel;
            }
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
