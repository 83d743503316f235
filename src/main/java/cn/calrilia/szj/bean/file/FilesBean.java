/*
 * Holds one entry shown in a file or album list, either a file or a folder. It carries the
 * thumbnail and the local path or link, timestamps, owner and node ids, selection and backup
 * flags, and download state. It implements both Serializable and Parcelable. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, and CREATOR
 * rebuilds instances through that constructor. Apart from getSourceId, which never returns null,
 * the accessors simply read or write fields.
 */
package cn.calrilia.szj.bean.file;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 文件 bean
 * 即显示出的每一个文件 或文件夹
 */
public class FilesBean implements Serializable, Parcelable {

	/**
	 * The convenience constructors set this and thumbPath to the same value; after that, their
	 * setters change each one on its own.
	 */
	private String thumbnail;               //文件的缩略图的本地图片路径，或链接
	private boolean isTail;                 //是否本组最后一个资源（true-是）
	private String thumbPath;               //缩略图的路径
	private String date;                    //时间，根据文件类型的不同格式不同
	private String filePath;                //文件的本地路径，或链接
	private boolean select;                 //是否选择，用以判断 UI 显示什么图片
	private boolean hasBackup;              //是否已经备份到主节点

	private String sourceId;                //图片在原路径里的 id
	private String nodeId;                  //主节点 id
	private long userId;                    //用户 id

	private String path;
	private String name;                    //文件为文件名，文件夹为文件夹名字
	private String type;                    //文件类型
	private long sourceTime;                //时间戳

	private long imageId;                   //本地图片/文件库中的 ID

	private String download;                //下载
	private String shareId;                 //要分享的图库id
	private String appId;

	private long createTime;                //创建时间
	private long updateTime;                //更新时间

	private int progress;                   //文件下载进度

	private String realFileName;            // 文件名字带后缀
	private boolean needBackup;             //文件下载完成后是否还需要备份到主节点
	private boolean needCommit;             //文件下载完成后是否还需要提交到家庭相册


	/**
	 * Leaves every string null, every number 0 and every flag false, for callers that fill the
	 * bean through setters.
	 */
	public FilesBean() {
	}

	/**
	 * The single thumbnail argument goes into both thumbnail and thumbPath, so the two start
	 * equal; date stays null.
	 */
	public FilesBean(String thumbnail, long sourceTime, String filePath) {
		this.thumbPath = thumbnail;
		this.thumbnail = thumbnail;
		this.sourceTime = sourceTime;
		this.filePath = filePath;
	}
	/**
	 * Same as the three-argument form, but it also stores the display date string.
	 */
	public FilesBean(String thumb, long sourceTime, String date, String filePath) {
		this.thumbPath = thumb;
		this.thumbnail = thumb;
		this.sourceTime = sourceTime;
		this.date = date;
		this.filePath = filePath;
	}
	/**
	 * Takes no timestamp, so sourceTime stays 0 while thumbnail and thumbPath again share the one
	 * thumb argument.
	 */
	public FilesBean(String thumb, String date, String filePath) {
		this.thumbPath = thumb;
		this.thumbnail = thumb;
		this.date = date;
		this.filePath = filePath;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
	 * names, so adding, removing or reordering a field on one side only shifts every later value;
	 * a long could then be read where a string was written.
	 */
	protected FilesBean(Parcel in) {
		thumbnail = in.readString();
		// Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
		// back as true.
		isTail = in.readByte() != 0;
		thumbPath = in.readString();
		date = in.readString();
		filePath = in.readString();
		select = in.readByte() != 0;
		hasBackup = in.readByte() != 0;
		imageId = in.readLong();
		sourceId = in.readString();
		nodeId = in.readString();
		userId = in.readLong();
		path = in.readString();
		name = in.readString();
		type = in.readString();
		sourceTime = in.readLong();
		createTime = in.readLong();
		updateTime = in.readLong();
		realFileName = in.readString();
		needBackup = in.readByte() != 0;
		needCommit = in.readByte() != 0;
		progress = in.readInt();
		download = in.readString();
		shareId = in.readString();
		appId = in.readString();
	}

	/**
	 * This write order is the contract with FilesBean(Parcel). Any new field has to be appended at
	 * the same position in both methods at once.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(thumbnail);
		dest.writeByte((byte) (isTail ? 1 : 0));
		dest.writeString(thumbPath);
		dest.writeString(date);
		dest.writeString(filePath);
		dest.writeByte((byte) (select ? 1 : 0));
		dest.writeByte((byte) (hasBackup ? 1 : 0));
		dest.writeLong(imageId);
		dest.writeString(sourceId);
		dest.writeString(nodeId);
		dest.writeLong(userId);
		dest.writeString(path);
		dest.writeString(name);
		dest.writeString(type);
		dest.writeLong(sourceTime);
		dest.writeLong(createTime);
		dest.writeLong(updateTime);
		dest.writeString(realFileName);
		dest.writeByte((byte) (needBackup ? 1 : 0));
		dest.writeByte((byte) (needCommit ? 1 : 0));
		dest.writeInt(progress);
		dest.writeString(download);
		dest.writeString(shareId);
		dest.writeString(appId);
	}

	/**
	 * Returns 0 because the parcel holds only strings and primitives and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this to rebuild beans from a Parcel through the protected constructor; newArray
	 * lets it build typed FilesBean arrays.
	 */
	public static final Creator<FilesBean> CREATOR = new Creator<FilesBean>() {
		@Override
		public FilesBean createFromParcel(Parcel in) {
			return new FilesBean(in);
		}

		@Override
		public FilesBean[] newArray(int size) {
			return new FilesBean[size];
		}
	};

	public String getThumbnail() {
		return thumbnail;
	}

	public boolean isTail() {
		return isTail;
	}

	public String getThumbPath() {
		return thumbPath;
	}

	public String getDate() {
		return date;
	}

	public String getFilePath() {
		return filePath;
	}

	public boolean isSelect() {
		return select;
	}

	/**
	 * Returns the same field as isHasBackup; the two names are interchangeable.
	 */
	public boolean hasBackup() {
		return hasBackup;
	}

	public boolean isHasBackup() {
		return hasBackup;
	}

	/**
	 * Turns a null sourceId into an empty string, so callers can compare or concatenate without a
	 * null check. The field itself still stays null after setSourceId(null) and is parcelled as
	 * null.
	 */
	public String getSourceId() {
		return sourceId == null ? "" : sourceId;
	}

	public String getNodeId() {
		return nodeId;
	}


	public long getUserId() {
		return userId;
	}

	public String getPath() {
		return path;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public long getSourceTime() {
		return sourceTime;
	}

	public long getCreateTime() {
		return createTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public long getImageId() {
		return imageId;
	}

	public String getDownload() {
		return download;
	}

	public String getShareId() {
		return shareId;
	}

	public String getAppId() {
		return appId;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	/**
	 * Named setTail to pair with isTail(), and it writes the isTail field.
	 */
	public void setTail(boolean tail) {
		isTail = tail;
	}

	public void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public void setHasBackup(boolean hasBackup) {
		this.hasBackup = hasBackup;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSourceTime(long sourceTime) {
		this.sourceTime = sourceTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setImageId(long imageId) {
		this.imageId = imageId;
	}

	public void setDownload(String download) {
		this.download = download;
	}

	public void setShareId(String shareId) {
		this.shareId = shareId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * Prints under the label FileBean and stops at updateTime. imageId, download, shareId, appId,
	 * progress, realFileName and the two need flags therefore do not appear in this output.
	 */
	@Override
	public String toString() {
		return "FileBean{" +
				"thumbnail='" + thumbnail + '\'' +
				", isTail=" + isTail +
				", thumbPath='" + thumbPath + '\'' +
				", date='" + date + '\'' +
				", filePath='" + filePath + '\'' +
				", select=" + select +
				", hasBackup=" + hasBackup +
				", sourceId='" + sourceId + '\'' +
				", nodeId='" + nodeId + '\'' +
				", userId=" + userId +
				", path='" + path + '\'' +
				", name='" + name + '\'' +
				", type='" + type + '\'' +
				", sourceTime=" + sourceTime +
				", createTime=" + createTime +
				", updateTime=" + updateTime +
				'}';
	}

	public boolean isNeedBackup() {
		return needBackup;
	}

	public void setNeedBackup(boolean needBackup) {
		this.needBackup = needBackup;
	}

	public boolean isNeedCommit() {
		return needCommit;
	}

	public void setNeedCommit(boolean needCommit) {
		this.needCommit = needCommit;
	}

	public String getRealFileName() {
		return realFileName;
	}

	public void setRealFileName(String realFileName) {
		this.realFileName = realFileName;
	}
}
