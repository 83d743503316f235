/*
 * Holds the views of the dialog_search layout, a text field with a search button plus cancel and
 * close icons. It also holds two variables: the text shown in the field and a SearchCallback for
 * the buttons. New instances come from the inflate overloads, which build the view tree from
 * R.layout.dialog_search, or from bind on an existing view, all through ViewDataBinding. Both
 * setters are abstract; a subclass stores the values in mSearchText and mSearchCallback and
 * refreshes the views, while the getters only return the fields.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.callback.SearchCallback;

public abstract class DialogSearchBinding extends ViewDataBinding {
    @NonNull
    public final Button searchButton;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView inputText;

    /**
     * Text written into inputText on the next rebind; nothing here updates it from what the user
     * types.
     */
    @Bindable
    protected CharSequence mSearchText;

    /**
     * Receives the cancel and search clicks. It is read when a click happens, so it can be set or
     * replaced after the listeners are attached.
     */
    @Bindable
    protected SearchCallback mSearchCallback;

    /**
     * Keeps the views in the given order. The two ImageView parameters share a type, so swapping
     * them would compile but mix up cancelIcon and closeIcon.
     */
    protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button searchButton, ImageView cancelIcon, ImageView closeIcon, TextView inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.cancelIcon = cancelIcon;
        this.closeIcon = closeIcon;
        this.inputText = inputText;
    }

    public abstract void setSearchText(@Nullable CharSequence searchText);

    @Nullable
    public CharSequence getSearchText() {
        return mSearchText;
    }

    public abstract void setSearchCallback(@Nullable SearchCallback searchCallback);

    @Nullable
    public SearchCallback getSearchCallback() {
        return mSearchCallback;
    }

    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent, so nothing attaches the root or gives it layout parameters.
        return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, _bindingComponent);
    }

    public static DialogSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSearchBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast expects view to come from dialog_search, the layout id passed along.
        return (DialogSearchBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_search);
    }
}
