/*
 * Pairs a user id with an int isShowRebate flag. Both read 0 until set, and the flag is an int
 * rather than a boolean.
 */
package cn.calrilia.szj.bean;

public class HaoShengQianBean {

	private int userId;
	private int isShowRebate;

	public int getIsShowRebate( ) {
		return isShowRebate;
	}

	public int getUserId( ) {
		return userId;
	}

	public void setIsShowRebate( int isShowRebate ) {
		this.isShowRebate = isShowRebate;
	}

	public void setUserId( int userId ) {
		this.userId = userId;
	}
}
