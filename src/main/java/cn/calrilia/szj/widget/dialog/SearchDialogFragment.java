/*
 * Shows a frameless search popup as a DialogFragment whose layout is data-bound to the query
 * passed in and to a SearchCallback. Cancel just closes the fragment. Search closes it and then
 * forwards the entered text to the SearchListener, if one was set.
 */
package cn.calrilia.szj.widget.dialog;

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
import cn.calrilia.szj.databinding.DialogSearchBinding;
import cn.calrilia.szj.util.callback.SearchCallback;

public class SearchDialogFragment extends DialogFragment {

    private CharSequence query;
    private SearchListener listener;

    /**
     * Used by the system when it recreates the dialog; the query comes back from the arguments.
     */
    public SearchDialogFragment() {
    }

    public SearchDialogFragment(CharSequence query) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("query", query);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = requireArguments().getCharSequence("query");
        // The style must be set in onCreate, before the dialog is created, for it to apply.
        setStyle(STYLE_NO_FRAME, R.style.SearchDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search, container, false);
        // The binding variables are set before the root is returned, so the view shows the query
        // and calls callback from the start.
        binding.setSearchCallback(callback);
        binding.setSearchText(query);
        return binding.getRoot();
    }


    private SearchCallback callback = new SearchCallback() {
        @Override
        public void onCancel() {
            dismiss();
        }

        @Override
        public void onSearch(CharSequence query) {
            // The fragment is dismissed before the listener runs; with no listener set, the query
            // is dropped.
            dismiss();
            if (listener != null) {
                listener.onSearch(query);
            }
        }
    };

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {
        void onSearch(CharSequence s);
    }

}
