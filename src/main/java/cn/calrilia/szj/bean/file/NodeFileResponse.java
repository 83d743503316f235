/*
 * Carries a url and a wait value as plain fields without checks; toString prints wait before url.
 */
package cn.calrilia.szj.bean.file;

public class NodeFileResponse {
	private String url;
	private long wait;                  // 等待时间

	public String getUrl() {
		return url;
	}

	public long getWait() {
		return wait;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWait(long wait) {
		this.wait = wait;
	}

	@Override
	public String toString() {
		return "NodeFileResponse{" +
				"wait=" + wait +
				", url='" + url + '\'' +
				'}';
	}
}
