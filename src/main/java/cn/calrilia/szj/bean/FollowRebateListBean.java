/*
 * Holds one page of rebate records plus its paging data: current page, page count, page size,
 * total, a searchCount flag and a list of order strings. Each RecordsBean row carries buyer and
 * user ids, a role code, a nickname, a node id, a rebate total and two timestamps as text. All
 * values are stored exactly as set; nothing computes pages from total and size or checks that
 * records.size() fits within size. @Keep protects the outer class from code shrinking.
 */
package cn.calrilia.szj.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FollowRebateListBean {

	/**
	 * An unset bean reports 0 for current, pages, size and total, and its records and orders are
	 * null rather than empty lists.
	 */
	private int                current;
	private int                pages;
	private boolean            searchCount;
	private int                size;
	private int                total;
	private List<String>       orders;
	private List<RecordsBean>  records;

	public int getCurrent( ) {
		return current;
	}

	public List<String> getOrders( ) {
		return orders;
	}

	public int getPages( ) {
		return pages;
	}

	public List<RecordsBean> getRecords( ) {
		return records;
	}

	public int getSize( ) {
		return size;
	}

	public int getTotal( ) {
		return total;
	}

	public boolean isSearchCount( ) {
		return searchCount;
	}

	public void setCurrent( int current ) {
		this.current = current;
	}

	public void setOrders( List<String> orders ) {
		this.orders = orders;
	}

	public void setPages( int pages ) {
		this.pages = pages;
	}

	public void setRecords( List<RecordsBean> records ) {
		this.records = records;
	}

	public void setSearchCount( boolean searchCount ) {
		this.searchCount = searchCount;
	}

	public void setSize( int size ) {
		this.size = size;
	}

	public void setTotal( int total ) {
		this.total = total;
	}

	public static class RecordsBean {

		private String addTime;
		private int    buyerId;
		private int    disRole;
		private String nickName;
		private String nodeId;
		/**
		 * The rebate total is text, so summing rows needs parsing; addTime and updateTime are also
		 * text and are never parsed here.
		 */
		private String totalRebate;
		private String updateTime;
		private int    userId;

		public String getAddTime( ) {
			return addTime;
		}

		public int getBuyerId( ) {
			return buyerId;
		}

		public int getDisRole( ) {
			return disRole;
		}

		public String getNickName( ) {
			return nickName;
		}

		public String getNodeId( ) {
			return nodeId;
		}

		public String getTotalRebate( ) {
			return totalRebate;
		}

		public String getUpdateTime( ) {
			return updateTime;
		}

		public int getUserId( ) {
			return userId;
		}

		public void setAddTime( String addTime ) {
			this.addTime = addTime;
		}

		public void setBuyerId( int buyerId ) {
			this.buyerId = buyerId;
		}

		public void setDisRole( int disRole ) {
			this.disRole = disRole;
		}

		public void setNickName( String nickName ) {
			this.nickName = nickName;
		}

		public void setNodeId( String nodeId ) {
			this.nodeId = nodeId;
		}

		public void setTotalRebate( String totalRebate ) {
			this.totalRebate = totalRebate;
		}

		public void setUpdateTime( String updateTime ) {
			this.updateTime = updateTime;
		}

		public void setUserId( int userId ) {
			this.userId = userId;
		}
	}
}
