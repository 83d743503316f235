/*
 * Holds the detail view of one exchange order: the summary fields plus delivery data (consignee,
 * mobile, address), an exchange code and refund amounts in both money and integral. Like the
 * summary bean it is a mutable record with only the implicit constructor, so unset Strings are
 * null and unset ints 0. It defines no toString, so printing it gives the default
 * class-name-and-hash form rather than field values.
 */
package cn.calrilia.szj.bean;

public class ExchangeOrderDetailBean {

	/**
	 * All money and integral amounts, including the two refund values, are Strings; callers must
	 * parse them before adding or comparing, and an unset one is null rather than a zero amount.
	 */
	private String actualPrice;
	private String address;
	private String consignee;
	private String costIntegral;
	private String createTime;
	private String exchangeCode;
	private int    id;
	/**
	 * Mobile and address are stored exactly as given, with no format check here.
	 */
	private String mobile;
	private int    num;
	private String orderSn;
	private String picUrl;
	private String refundAmount;
	private String refundIntegral;
	/**
	 * status and statusStr have independent setters, so changing one does not update the other.
	 */
	private int    status;
	private String statusStr;
	private String title;

	public String getActualPrice( ) {
		return actualPrice;
	}

	public String getAddress( ) {
		return address;
	}

	public String getConsignee( ) {
		return consignee;
	}

	public String getCostIntegral( ) {
		return costIntegral;
	}

	public String getCreateTime( ) {
		return createTime;
	}

	public String getExchangeCode( ) {
		return exchangeCode;
	}

	public int getId( ) {
		return id;
	}

	public String getMobile( ) {
		return mobile;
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

	public String getRefundAmount( ) {
		return refundAmount;
	}

	public String getRefundIntegral( ) {
		return refundIntegral;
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

	public void setAddress( String address ) {
		this.address = address;
	}

	public void setConsignee( String consignee ) {
		this.consignee = consignee;
	}

	public void setCostIntegral( String costIntegral ) {
		this.costIntegral = costIntegral;
	}

	public void setCreateTime( String createTime ) {
		this.createTime = createTime;
	}

	public void setExchangeCode( String exchangeCode ) {
		this.exchangeCode = exchangeCode;
	}

	public void setId( int id ) {
		this.id = id;
	}

	public void setMobile( String mobile ) {
		this.mobile = mobile;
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

	public void setRefundAmount( String refundAmount ) {
		this.refundAmount = refundAmount;
	}

	public void setRefundIntegral( String refundIntegral ) {
		this.refundIntegral = refundIntegral;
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
}
