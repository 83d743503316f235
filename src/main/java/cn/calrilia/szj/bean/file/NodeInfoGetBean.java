/*
 * Describes one node: its id, name, firmware, disk figures, online, offline and bind times,
 * status, manufacturer and model, plus share and selection flags. Every member is a plain field
 * accessor without validation or derived values, so the bean holds exactly what was set on it.
 */
package cn.calrilia.szj.bean.file;

/**
 * 文件：获取节点信息 bean
 */
public class NodeInfoGetBean {
	private String nodeId;
	private String name;
	private String firmware;
	private long disk;
	private long diskUsage;
	private String onlineTime;
	private String offlineTime;

	/**
	 * A bare int; nothing in this class maps its values to named states.
	 */
	private int status;
	private String manufactory;
	private String model;
	private String bindTime;
	/**
	 * The boolean accessors are isShare/setShare and isSelect/setSelect, so by JavaBeans naming
	 * the properties are share and select, not isShare and isSelect.
	 */
	private boolean isShare;
	private boolean isSelect;

	public String getNodeId() {
		return nodeId;
	}

	public String getName() {
		return name;
	}

	public String getFirmware() {
		return firmware;
	}

	public long getDisk() {
		return disk;
	}

	public long getDiskUsage() {
		return diskUsage;
	}

	public String getOnlineTime() {
		return onlineTime;
	}

	public String getOfflineTime() {
		return offlineTime;
	}

	public int getStatus() {
		return status;
	}

	public String getManufactory() {
		return manufactory;
	}

	public String getModel() {
		return model;
	}

	public String getBindTime() {
		return bindTime;
	}

	public boolean isShare() {
		return isShare;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFirmware(String firmware) {
		this.firmware = firmware;
	}

	public void setDisk(long disk) {
		this.disk = disk;
	}

	public void setDiskUsage(long diskUsage) {
		this.diskUsage = diskUsage;
	}

	public void setOnlineTime(String onlineTime) {
		this.onlineTime = onlineTime;
	}

	public void setOfflineTime(String offlineTime) {
		this.offlineTime = offlineTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setManufactory(String manufactory) {
		this.manufactory = manufactory;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setBindTime(String bindTime) {
		this.bindTime = bindTime;
	}

	public void setShare(boolean share) {
		isShare = share;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	/**
	 * Prints only the id, name, firmware, disk and time fields, leaving out status, manufactory,
	 * model, bindTime and both flags. The numeric disk values appear wrapped in quotes.
	 */
	@Override
	public String toString() {
		return "NodeInfoGetBean{" +
				"nodeId=" + nodeId +
				", name='" + name + '\'' +
				", firmware='" + firmware + '\'' +
				", disk='" + disk + '\'' +
				", diskUsage='" + diskUsage + '\'' +
				", onlineTime='" + onlineTime + '\'' +
				", offlineTime='" + offlineTime + '\'' +
				'}';
	}
}
