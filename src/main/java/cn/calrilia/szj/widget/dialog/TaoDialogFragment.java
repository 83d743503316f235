/*
 * Shows a frameless search prompt as a DialogFragment, with its layout inflated through data
 * binding and given the TaoCommandBean passed at construction. The binding receives a
 * SearchCallback. A search closes the fragment and then forwards the keyword to the
 * SearchListener, if one was set. Cancel only closes the fragment.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.TaoCommandBean;
import cn.calrilia.szj.databinding.DialogTaoSearchBinding;
import cn.calrilia.szj.util.callback.SearchCallback;

public class TaoDialogFragment extends DialogFragment {

    private SearchCallback callback = new SearchCallback() {
        @Override
        public void onSearch(CharSequence keyWord) {
            // The fragment is dismissed before the listener runs, so the listener always sees it
            // closing; a missing listener just means the keyword is dropped.
            dismiss();
            if (listener != null) {
                listener.onSearch(keyWord);
            }
        }

        @Override
        public void onCancel() {
            dismiss();
        }
    };

    private TaoCommandBean command;

    /**
     * Used by the system when it recreates the dialog; the command comes back from the arguments.
     */
    public TaoDialogFragment() {
    }

    public TaoDialogFragment(TaoCommandBean command) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("command", command);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        command = (TaoCommandBean) requireArguments().getSerializable("command");
        // The style is set in onCreate because the dialog is built from it after this step.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SearchDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title feature must be removed before the window content is set, which DialogFragment
        // does after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTaoSearchBinding dialogTaoSearchBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_tao_search, container, false);
        dialogTaoSearchBinding.setCallback(callback);
        dialogTaoSearchBinding.setCommandBean(command);
        // getShowOr decides whether the binding's visibility variable shows or hides the views
        // bound to it.
        dialogTaoSearchBinding.setVisibility(command.getShowOr() ? View.VISIBLE : View.GONE);
        return dialogTaoSearchBinding.getRoot();
    }

    public interface SearchListener {
        void onSearch(CharSequence keyWord);
    }

    private SearchListener listener;

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    public void onSearchStateChanged(boolean enable) {

    }
}
