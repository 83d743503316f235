package cn.calrilia.szj.fragment.save;

import androidx.lifecycle.ViewModel;

import cn.calrilia.szj.data.source.AppRepository;

/**
 * Keeps the AppRepository passed to its constructor in a final field. It declares no other
 * members.
 */
public class SaveMoneyViewModel extends ViewModel {


    private final AppRepository repository;

    public SaveMoneyViewModel(AppRepository repository) {
        this.repository = repository;
    }


}
