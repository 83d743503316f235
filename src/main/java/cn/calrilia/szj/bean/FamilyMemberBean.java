/*
 * Describes one family member by user id, name, mobile and avatar, the node it belongs to and an
 * int role. It can be built empty or with just a name and mobile and then filled through setters;
 * toString lists every field.
 */
package cn.calrilia.szj.bean;

public class FamilyMemberBean {

	private long   userId;
	private String userName;

	private String userMobile;
	private String userAvatar;

	/**
	 * The node id is kept as text while the user id is a long.
	 */
	private String nodeId;
	private String nodeName;
	private int    role;

	public FamilyMemberBean( ) {

	}

	/**
	 * Sets only name and mobile, so a member made here has userId 0, role 0 and null avatar and
	 * node fields until the matching setters are called.
	 */
	public FamilyMemberBean( String userName, String userMobile ) {
		this.userName = userName;
		this.userMobile = userMobile;
	}

	public String getNodeId( ) {
		return nodeId;
	}

	public String getNodeName( ) {
		return nodeName;
	}

	public int getRole( ) {
		return role;
	}

	public String getUserAvatar( ) {
		return userAvatar;
	}

	public long getUserId( ) {
		return userId;
	}

	public String getUserMobile( ) {
		return userMobile;
	}

	public String getUserName( ) {
		return userName;
	}

	public void setNodeId( String nodeId ) {
		this.nodeId = nodeId;
	}

	public void setNodeName( String nodeName ) {
		this.nodeName = nodeName;
	}

	public void setRole( int role ) {
		this.role = role;
	}

	public void setUserAvatar( String userAvatar ) {
		this.userAvatar = userAvatar;
	}

	public void setUserId( long userId ) {
		this.userId = userId;
	}

	public void setUserMobile( String userMobile ) {
		this.userMobile = userMobile;
	}

	public void setUserName( String userName ) {
		this.userName = userName;
	}

	@Override
	public String toString( ) {
		return "FamilyMemberBean{" +
				"userId=" + userId +
				", userName='" + userName + '\'' +
				", userMobile='" + userMobile + '\'' +
				", userAvatar='" + userAvatar + '\'' +
				", nodeId='" + nodeId + '\'' +
				", nodeName='" + nodeName + '\'' +
				", role=" + role +
				'}';
	}
}
