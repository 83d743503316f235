/*
 * Carries a per-node setting: nodeId, an int op, a wifi string and a list of WifiBean entries,
 * each with a frequency, an rssi value and a list of TimerBean start and end times. Every level
 * implements Serializable, so the whole tree can be written as one object as long as the List
 * implementations used are serializable too.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class HealthyModelBean implements Serializable{

	private String nodeId;
	private int op;
	/**
	 * wifi and wifiBeans are set separately; nothing converts the string into the list or back.
	 */
	private String wifi;
	private List<WifiBean> wifiBeans;

	public String getNodeId( ) {
		return nodeId;
	}

	public int getOp( ) {
		return op;
	}

	public String getWifi( ) {
		return wifi;
	}

	public List<WifiBean> getWifiBeans( ) {
		return wifiBeans;
	}

	public void setNodeId( String nodeId ) {
		this.nodeId = nodeId;
	}

	public void setOp( int op ) {
		this.op = op;
	}

	public void setWifi( String wifi ) {
		this.wifi = wifi;
	}

	public void setWifiBeans( List<WifiBean> wifiBeans ) {
		this.wifiBeans = wifiBeans;
	}

	public static class WifiBean implements Serializable{
		private int freq;
		private int rssi;
		private List<TimerBean> timer;

		public int getFreq( ) {
			return freq;
		}

		public int getRssi( ) {
			return rssi;
		}

		public List<TimerBean> getTimer( ) {
			return timer;
		}

		public void setFreq( int freq ) {
			this.freq = freq;
		}

		public void setRssi( int rssi ) {
			this.rssi = rssi;
		}

		public void setTimer( List<TimerBean> timer ) {
			this.timer = timer;
		}

		@Override
		public String toString( ) {
			// Nested TimerBean entries print through their own toString. The outer
			// HealthyModelBean has none, so printing it shows only the default identity form.
			return "WifiBean{" +
					"freq=" + freq +
					", rssi=" + rssi +
					", timer=" + timer +
					'}';
		}

		public static class TimerBean implements Serializable{

			/**
			 * Times are plain strings, with no parsing and no check that startTime comes before
			 * endTime.
			 */
			private String startTime;
			private String endTime;

			public String getEndTime( ) {
				return endTime;
			}

			public String getStartTime( ) {
				return startTime;
			}

			public void setEndTime( String endTime ) {
				this.endTime = endTime;
			}

			public void setStartTime( String startTime ) {
				this.startTime = startTime;
			}

			@Override
			public String toString( ) {
				return "TimerBean{" +
						"startTime='" + startTime + '\'' +
						", endTime='" + endTime + '\'' +
						'}';
			}
		}
	}


}
