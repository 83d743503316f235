/*
 * Holds one exchange order as a plain mutable record of ids, counts, price and integral amounts,
 * an image link, a title and a status given both as a code and as ready-made text. Only the
 * implicit no-argument constructor exists, so every String field starts null and every int starts
 * 0 until a setter runs. toString prints all ten fields for logging.
 */
package cn.calrilia.szj.bean;

public class ExchangeOrderBean {

	/**
	 * Price and integral cost are kept as text, so any arithmetic or comparison needs parsing
	 * first; the bean never parses them.
	 */
	private String actualPrice;
	private String costIntegral;
	private String createTime;
	private int    id;
	private int    num;
	private String orderSn;
	private String picUrl;
	/**
	 * The numeric status and statusStr are set independently, and nothing here keeps them
	 * consistent.
	 */
	private int    status;
	private String statusStr;
	private String title;

	public String getActualPrice( ) {
		return actualPrice;
	}

	public String getCostIntegral( ) {
		return costIntegral;
	}

	public String getCreateTime( ) {
		return createTime;
	}

	public int getId( ) {
		return id;
	}

	public int getNum( ) {
		return num;
	}

	public String getOrderSn( ) {
		return orderSn;
	}

	public String getPicUrl( ) {
		return picUrl;
	}

	public int getStatus( ) {
		return status;
	}

	public String getStatusStr( ) {
		return statusStr;
	}

	public String getTitle( ) {
		return title;
	}

	public void setActualPrice( String actualPrice ) {
		this.actualPrice = actualPrice;
	}

	public void setCostIntegral( String costIntegral ) {
		this.costIntegral = costIntegral;
	}

	public void setCreateTime( String createTime ) {
		this.createTime = createTime;
	}

	public void setId( int id ) {
		this.id = id;
	}

	public void setNum( int num ) {
		this.num = num;
	}

	public void setOrderSn( String orderSn ) {
		this.orderSn = orderSn;
	}

	public void setPicUrl( String picUrl ) {
		this.picUrl = picUrl;
	}

	public void setStatus( int status ) {
		this.status = status;
	}

	public void setStatusStr( String statusStr ) {
		this.statusStr = statusStr;
	}

	public void setTitle( String title ) {
		this.title = title;
	}

	@Override
	public String toString( ) {
		// A null String field still gets the surrounding quotes, so an unset title prints as
		// title='null' and cannot be told apart from the literal text null.
		return "ExchangeOrderBean{" +
				"actualPrice='" + actualPrice + '\'' +
				", costIntegral='" + costIntegral + '\'' +
				", createTime='" + createTime + '\'' +
				", id=" + id +
				", num=" + num +
				", orderSn='" + orderSn + '\'' +
				", picUrl='" + picUrl + '\'' +
				", status=" + status +
				", statusStr='" + statusStr + '\'' +
				", title='" + title + '\'' +
				'}';
	}
}
