/*
 * Ids of the data binding variables, as the checked-in binding classes use them in setVariable
 * and notifyPropertyChanged. Several variables share a number because each binding keeps its
 * own small set; viewModel is 10 in screens and 11 in list items, which take it as 11.
 */
package cn.calrilia.szj;

public class BR {
    public static final int _all = 0;
    public static final int actionsListener = 6;
    public static final int activity = 1;
    public static final int benefitItem = 5;
    public static final int bindableInteger = 7;
    public static final int callback = 2;
    public static final int clickListener = 6;
    public static final int commandBean = 8;
    public static final int deviceDetail = 5;
    public static final int fileBean = 5;
    public static final int itemsBean = 5;
    public static final int onClickListener = 6;
    public static final int position = 7;
    public static final int rebateRecord = 5;
    public static final int record = 5;
    public static final int searchCallback = 2;
    public static final int searchText = 3;
    public static final int secondAgentDetail = 5;
    public static final int section = 5;
    public static final int signText = 5;
    public static final int titleBean = 9;
    public static final int viewModel = 10;
    public static final int visibility = 4;
    public static final int withdrawRecord = 5;
}
