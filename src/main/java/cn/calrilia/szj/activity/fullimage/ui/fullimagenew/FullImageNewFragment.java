/*
 * Shows the files held by the activity-scoped view model as a horizontal, page-snapping image
 * pager. It keeps the title (the current file's date) and a backup button in step with the current
 * page. The snap helper writes each target page into position. The position, fileList and
 * uploadSuccess observers read that position back, pick a FileBean and redraw the title and the
 * button from the file's upload-queue and backup state. Both the title's left button and a list
 * that becomes empty close the activity, with result 1 when a refresh is due.
 */
package cn.calrilia.szj.activity.fullimage.ui.fullimagenew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.adapter.FullImageNewAdapter;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.TitleBean;
import cn.calrilia.szj.databinding.FullImageNewFragmentBinding;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.util.Check;

import java.util.List;

/**
 * 说明： 全屏图片的Fragment
 */
public class FullImageNewFragment extends StatisticsBaseFragment {

    private FullImageNewViewModel viewModel;
    private FullImageNewFragmentBinding binding;
    private FullImageNewAdapter adapter;

    private void attachSnapHelper() {

        // Overriding the target lookup means every fling stores the page it will settle on into
        // viewModel.position, which drives the title and backup-button observers before the scroll
        // has finished.
        SnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                //翻页后同步当前位置
                viewModel.position.setValue(position);
                return position;
            }
        };
        snapHelper.attachToRecyclerView(binding.previewRecycler);
    }

    private void initAdapter() {
        binding.previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created once per fragment instance and is handed the view model, while a
        // new layout manager is set on every call.
        if (null == adapter) {
            adapter = new FullImageNewAdapter(R.layout.layout_item_full_image_new, viewModel);
            binding.previewRecycler.setAdapter(adapter);
        }
    }

    public static FullImageNewFragment newInstance() {
        return new FullImageNewFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Using the activity as the owner with the same factory returns the instance the activity
        // already filled from its intent extras.
        viewModel = new ViewModelProvider(getActivity(), factory).get(FullImageNewViewModel.class);
        binding.setActivity(getActivity());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Loading starts before the adapter and observers exist, which works because LiveData
        // hands the latest fileList value to observers registered later.
        loadData(viewModel);
        // The title bean has to exist before the observers run, since they only update an existing
        // bean and otherwise skip setting the date title.
        setupTitleBar(viewModel);
        attachSnapHelper();
        initAdapter();
        observeViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here because onActivityCreated, which runs afterwards,
        // dereferences it straight away.
        binding = DataBindingUtil.inflate(inflater, R.layout.full_image_new_fragment, container, false);
        return binding.getRoot();
    }

    private void setupTitleBar(FullImageNewViewModel viewModel) {
        TitleBean titleBean = new TitleBean();
        titleBean.setWhite(false);
        titleBean.setLeftRes(R.mipmap.ic_line_arrow_left_white);
        titleBean.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or false needsRefresh leaves the activity result unset.
                if (getActivity() != null) {
                    if (null != viewModel.needsRefresh.getValue() && viewModel.needsRefresh.getValue()) {
                        getActivity().setResult(1);
                    }

                    getActivity().finish();
                }
            }
        });
        viewModel.title.setValue(titleBean);
    }

    private void observeViewModel(FullImageNewViewModel viewModel) {

        viewModel.uploadSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After an upload finishes, only the current page's button is redrawn, and a
                // missing or negative position skips the redraw.
                int position = null == viewModel.position.getValue() ? -1 : viewModel.position.getValue();
                if (position < 0) {
                    return;
                }
                FileBean data = adapter.getItem(position);
                if (data != null && getContext() != null) {
                    updateBackupButton(data);
                }
            }
        });

        viewModel.position.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {

                // The shared TitleBean is changed in place and then set again so that whatever
                // observes title is notified of the new date.
                FileBean data = adapter.getItem(s);

                if (null == data) {
                    return;
                }
                TitleBean titleBean = viewModel.title.getValue();

                if (null != titleBean) {
                    titleBean.setTitle(data.getDate());
                    viewModel.title.setValue(titleBean);
                }

                updateBackupButton(data);
            }
        });

        viewModel.fileList.observe(getViewLifecycleOwner(), new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> list) {

                // Reconciles the stored position with a newly loaded list; a null or empty list
                // means nothing is left to show, so the activity closes with result 1.
                int position = null == viewModel.position.getValue() ? -1 : viewModel.position.getValue();
                FileBean data = null;

                if (null != viewModel.position.getValue()) {
                    //先设置新的title
                    if (null == list || list.size() < 1) {
                        if (getActivity() != null) {
                            getActivity().setResult(1);
                            getActivity().finish();
                            return;
                        }
                    } else if (position < 0) {
                        // A negative position, such as -1 from a missing extra, only titles with
                        // the first file's date and neither scrolls nor stores 0.
                        data = list.get(0);
                    } else if (position > list.size() - 1) {
                        // For example, position 7 with 5 files shows index 4, scrolls there and
                        // stores 4, which also fires the position observer.
                        data = list.get(list.size() - 1);
                        binding.previewRecycler.scrollToPosition(list.size() - 1);
                        viewModel.position.setValue(list.size() - 1);
                    } else {
                        data = list.get(position);
                        binding.previewRecycler.scrollToPosition(position);
                    }

                    if (null != data) {
                        TitleBean titleBean = viewModel.title.getValue();

                        if (null != titleBean) {
                            titleBean.setTitle(data.getDate());
                            viewModel.title.setValue(titleBean);
                        }
                    }
                }


                // Position is read again because the clamp above may have changed it.
                int currentPosition = null == viewModel.position.getValue() ? -1 : viewModel.position.getValue();
                if (currentPosition < 0) {
                    return;
                }
                if (Check.isEmpty(list)) {
                    return;
                }
                FileBean currentFile = null;
                if (currentPosition > list.size() - 1) {
                    currentFile = list.get(list.size() - 1);
                } else {
                    currentFile = list.get(currentPosition);
                }
                if (currentFile != null && getContext() != null) {
                    updateBackupButton(currentFile);
                }
            }
        });
    }

    private void loadData(FullImageNewViewModel viewModel) {
        viewModel.loadFiles();
    }

    private void updateBackupButton(FileBean data) {
        // Drawables and the animation are loaded through the context, so nothing is drawn while
        // the fragment is detached.
        if (getContext() == null) {
            return;
        }
        // There are three states: a queued file shows a rotating icon, a file with backup status 1
        // or a non-empty thumbnail counts as backed up, and any other file leaves the root layout
        // enabled; only that last state enables it.
        if (FileUpload2Manager.getInstance().isQueued(data)) {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_full_image_back_ing));
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.back_up_rotate_anim);
            if (animation != null) {
                binding.imageView.setAnimation(animation);
                binding.imageView.startAnimation(animation);
            }
            binding.titleText.setText("正在备份");
            binding.titleText.setEnabled(true);
            binding.rootLayout.setEnabled(false);
        } else {
            if (data.getBackUpedStatus() == 1 || !TextUtils.isEmpty(data.getThumbnail())) {
                // Clears any rotation left over from the queued state, because the same ImageView
                // shows every page's status.
                binding.imageView.clearAnimation();
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.gallery_backup_black));
                binding.titleText.setText("已备份");
                binding.titleText.setEnabled(false);
                binding.rootLayout.setEnabled(false);
            } else {
                binding.imageView.clearAnimation();
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.gallery_backup_white));
                binding.titleText.setText("备份");
                binding.titleText.setEnabled(true);
                binding.rootLayout.setEnabled(true);
            }
        }
    }
}
