/*
 * Pairs a node id with an id and an int status, and only stores and prints these three values.
 * toString quotes id and status but not nodeId.
 */
package cn.calrilia.szj.bean.file;

public class NodeInsGetBean {
	private String nodeId;
	private String id;
	private int status;

	public String getId() {
		return id;
	}

	public String getNodeId() {
		return nodeId;
	}

	public int getStatus() {
		return status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "NodeInsGetBean{" +
				"nodeId=" + nodeId +
				", id='" + id + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}
