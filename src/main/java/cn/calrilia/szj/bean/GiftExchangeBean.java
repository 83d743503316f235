/*
 * Describes one gift that can be exchanged for integral: timing, stock and sales counts, prices,
 * limits, images, a status code, a countdown value in leftTime and an RxJava Disposable slot. A
 * caller can attach a subscription to the item through that slot and fetch it back later; the bean
 * itself never subscribes or disposes. Because it is Serializable, every non-transient field is
 * written along with it; mDisposable is transient and is left out.
 */
package cn.calrilia.szj.bean;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

public class GiftExchangeBean implements Serializable {

	/**
	 * Codes for the status field, declared out of numeric order: STATUS_PRE is 1, STATUS_ING 2 and
	 * STATUS_END 3. Compare status against these rather than against raw numbers.
	 */
	public static final int STATUS_ING   =  2;
	public static final int STATUS_PRE   = 1;
	public static final int STATUS_END = 3;

	private String activityTime;
	private String addTime;
	private String detail;
	private String endTime;
	/**
	 * The counts exchageNum, fantasySales, sales, leftNum, limit and storage are plain ints with
	 * no cross-checks, so nothing here keeps leftNum within storage or limit.
	 */
	private int exchageNum;
	private String exchangeAmount;
	private int fantasySales;
	private int goodsId;
	private int id;
	/**
	 * integral holds the cost as text and integralStr a separate display string; neither is
	 * derived from the other.
	 */
	private String integral;
	private String integralStr;
	/**
	 * isCanBuy is an int rather than a boolean, so callers have to compare its value.
	 */
	private int isCanBuy;
	private String leftIntegral;
	private int leftNum;
	private int level;
	private int limit;
	private String mark;
	private String marketPrice;
	private String operationInfo;
	private String picUrl;
	private int sales;
	private String smallPicurl;
	private String startTime;
	/**
	 * 2 进行中
	 * 1 未开始
	 * ( 3 已结束)
	 */
	private int status;
	/**
	 * The explicit 0 matches the int default, so storage reads 0 until it is set either way.
	 */
	private int storage = 0;
	private String title;
	private int type;

	/**
	 * Serialization skips this field, so a deserialized copy holds null here. Setting a new value
	 * does not dispose the old one, so the caller disposes it before replacing it.
	 */
	private transient Disposable mDisposable = null;
	private String updateTime;
	/**
	 * leftTime is a long kept apart from the String startTime and endTime; the bean never computes
	 * it from them.
	 */
	private long leftTime;

	public String getActivityTime( ) {
		return activityTime;
	}

	public String getAddTime( ) {
		return addTime;
	}

	public String getDetail( ) {
		return detail;
	}

	public String getEndTime( ) {
		return endTime;
	}

	public int getExchageNum( ) {
		return exchageNum;
	}

	public String getExchangeAmount( ) {
		return exchangeAmount;
	}

	public int getFantasySales( ) {
		return fantasySales;
	}

	public int getGoodsId( ) {
		return goodsId;
	}

	public int getId( ) {
		return id;
	}

	public String getIntegral( ) {
		return integral;
	}

	public String getIntegralStr( ) {
		return integralStr;
	}

	public int getIsCanBuy( ) {
		return isCanBuy;
	}

	public String getLeftIntegral( ) {
		return leftIntegral;
	}

	public int getLeftNum( ) {
		return leftNum;
	}

	public long getLeftTime(  ) {
		return leftTime;
	}

	public int getLevel( ) {
		return level;
	}

	public int getLimit( ) {
		return limit;
	}

	public String getMark( ) {
		return mark;
	}

	public String getMarketPrice( ) {
		return marketPrice;
	}

	public String getOperationInfo( ) {
		return operationInfo;
	}

	public String getPicUrl( ) {
		return picUrl;
	}

	public int getSales( ) {
		return sales;
	}

	public String getSmallPicurl( ) {
		return smallPicurl;
	}

	public String getStartTime( ) {
		return startTime;
	}

	public int getStatus( ) {
		return status;
	}

	public int getStorage( ) {
		return storage;
	}

	public String getTitle( ) {
		return title;
	}

	public int getType( ) {
		return type;
	}

	public String getUpdateTime( ) {
		return updateTime;
	}

	public Disposable getmDisposable( ) {
		return mDisposable;
	}

	public void setActivityTime( String activityTime ) {
		this.activityTime = activityTime;
	}

	public void setAddTime( String addTime ) {
		this.addTime = addTime;
	}

	public void setDetail( String detail ) {
		this.detail = detail;
	}

	public void setEndTime( String endTime ) {
		this.endTime = endTime;
	}

	public void setExchageNum( int exchageNum ) {
		this.exchageNum = exchageNum;
	}

	public void setExchangeAmount( String exchangeAmount ) {
		this.exchangeAmount = exchangeAmount;
	}

	public void setFantasySales( int fantasySales ) {
		this.fantasySales = fantasySales;
	}

	public void setGoodsId( int goodsId ) {
		this.goodsId = goodsId;
	}

	public void setId( int id ) {
		this.id = id;
	}

	public void setIntegral( String integral ) {
		this.integral = integral;
	}

	public void setIntegralStr( String integralStr ) {
		this.integralStr = integralStr;
	}

	public void setIsCanBuy( int isCanBuy ) {
		this.isCanBuy = isCanBuy;
	}

	public void setLeftIntegral( String leftIntegral ) {
		this.leftIntegral = leftIntegral;
	}

	public void setLeftNum( int leftNum ) {
		this.leftNum = leftNum;
	}

	public void setLeftTime( long leftTime ) {
		this.leftTime = leftTime;
	}

	public void setLevel( int level ) {
		this.level = level;
	}

	public void setLimit( int limit ) {
		this.limit = limit;
	}

	public void setMark( String mark ) {
		this.mark = mark;
	}

	public void setMarketPrice( String marketPrice ) {
		this.marketPrice = marketPrice;
	}

	public void setOperationInfo( String operationInfo ) {
		this.operationInfo = operationInfo;
	}

	public void setPicUrl( String picUrl ) {
		this.picUrl = picUrl;
	}

	public void setSales( int sales ) {
		this.sales = sales;
	}

	public void setSmallPicurl( String smallPicurl ) {
		this.smallPicurl = smallPicurl;
	}

	public void setStartTime( String startTime ) {
		this.startTime = startTime;
	}

	public void setStatus( int status ) {
		this.status = status;
	}

	public void setStorage( int storage ) {
		this.storage = storage;
	}

	public void setTitle( String title ) {
		this.title = title;
	}

	public void setType( int type ) {
		this.type = type;
	}

	public void setUpdateTime( String updateTime ) {
		this.updateTime = updateTime;
	}

	public void setmDisposable( Disposable mDisposable ) {
		this.mDisposable = mDisposable;
	}
}
