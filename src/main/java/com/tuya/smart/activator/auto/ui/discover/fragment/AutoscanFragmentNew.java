/*
 * Hosts the auto-scan screen: it inflates the autoscan_fragment layout, and once the activity
 * exists it gets the activity-scoped AutoScanViewModel, creates an AutoScanNewPresenter and hands
 * it both. It then forwards resume, pause and destroy to that presenter. A granted permission
 * result for request code 0x112 is pushed into the view model's Bluetooth state.
 */
package com.tuya.smart.activator.auto.ui.discover.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.activator.auto.ui.R;
import com.tuya.smart.activator.auto.ui.discover.presenter.AutoScanNewPresenter;
import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;

public class AutoscanFragmentNew extends Fragment {
    /**
     * Scoped to the host activity, so it outlives this fragment's view and is the same instance
     * any caller using that activity's ViewModelProvider receives.
     */
    private AutoScanViewModel mViewModel;

    public AutoScanNewPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.autoscan_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(getActivity()).get(AutoScanViewModel.class);
        presenter = new AutoScanNewPresenter();
        presenter.init(this, mViewModel);
    }

    @Override
    public void onResume() {
        // presenter is created only in onActivityCreated, so lifecycle calls that arrive before
        // that skip it.
        if (presenter != null) {
            presenter.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; on a grant the Bluetooth state LiveData is set
        // to 3, so observers of the view model react.
        if (requestCode == 0x112 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mViewModel.getBluetoothState().setValue(3);
        }
    }
}
