/*
 * Answer of a search dialog: the text to search for, or that the user cancelled.
 */
package cn.calrilia.szj.util.callback;

public interface SearchCallback {
    void onSearch(CharSequence keyword);

    void onCancel();
}
