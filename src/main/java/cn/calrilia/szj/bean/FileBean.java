/*
 * Persists one album file as a Room entity in table album_files_2, keyed by the combination of
 * appId, userId and nodeId, so two rows may share a nodeId as long as appId or userId differ.
 * Annotated columns carry names, paths, type, three timestamps and ten free-text reserve slots.
 * Fields marked @Ignore (selection, progress, status, display date and others) live only in memory
 * and come back as defaults on every load. getDate derives display text from sourceTime on first
 * use and caches it, and @Keep stops code shrinking from removing the class.
 */
package cn.calrilia.szj.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import cn.calrilia.szj.util.DateTimeUtils;

@Keep
@Entity( primaryKeys = { "appId", "userId", "nodeId" }, tableName = "album_files_2" )
public class FileBean {

	// String markers whose names point at the reserve and reserve1 columns; this class never reads
	// or checks them, so those columns accept any text.
	public static final String RESERVE_REMOTE = "remote";
	public static final String RESERVE_LOCAL = "local";
	public static final String RESERVE1_SAVE_REMOTE = "1";
	public static final String RESERVE1_SAVE_HDD = "2";

	// Int codes whose names match the in-memory status field; nothing in this class compares
	// status against them.
	public static final int STATUS_BACKUP = 1;
	public static final int STATUS_DELETE = 2;

	// Int counterparts of RESERVE1_SAVE_REMOTE and RESERVE1_SAVE_HDD with the same digits as
	// numbers, so comparing reserve1 with them needs a parse or the String constants instead.
	public static final int SAVE_REMOTE = 1;
	public static final int SAVE_HDD = 2;
	@Ignore
	private boolean needUpdateUI;

	@NonNull
	@ColumnInfo( name = "appId" )
	private String appId = "default";
	@NonNull
	@ColumnInfo( name = "userId" )
	private long   userId;
	// Part of the primary key and marked @NonNull, so the column is NOT NULL and inserting a bean
	// whose nodeId is unset fails.
	@NonNull
	@ColumnInfo( name = "nodeId" )
	private String nodeId;
	@ColumnInfo( name = "name" )
	private String name;
	@ColumnInfo( name = "path" )
	private String path;
	@ColumnInfo( name = "thumbPath" )
	private String thumbPath;
	@ColumnInfo( name = "filePath" )
	private String filePath;
	@ColumnInfo( name = "type" )
	private String type;
	@ColumnInfo( name = "createTime" )
	private long   createTime;
	@ColumnInfo( name = "updateTime" )
	private long   updateTime;

	@ColumnInfo( name = "sourceTime" )
	private long   sourceTime;

	@ColumnInfo( name = "reserve" )
	private String reserve;

	@ColumnInfo( name = "reserve1" )
	private String reserve1;

	@ColumnInfo( name = "reserve2" )
	private String reserve2;

	@ColumnInfo( name = "reserve3" )
	private String reserve3;

	@ColumnInfo( name = "reserve4" )
	private String reserve4;

	@ColumnInfo( name = "reserve5" )
	private String reserve5;

	@ColumnInfo( name = "reserve6" )
	private String reserve6;

	@ColumnInfo( name = "reserve7" )
	private String reserve7;

	@ColumnInfo( name = "reserve8" )
	private String reserve8;

	@ColumnInfo( name = "reserve9" )
	private String reserve9;

	@Ignore
	private long imageId;

	@ColumnInfo( name = "thumbnail" )
	private String thumbnail;

	@Ignore
	private int  status;
	@Ignore
	private int  progress;
	@Ignore
	private int  backUpedStatus;
	@Ignore
	private boolean isCheck;

	@Ignore
	private boolean isTail;

	@Ignore
	private String  date;
	@Ignore
	private String  download;
	@Ignore
	private String  tempNodeId;

	public String getAppId( ) {
		return appId;
	}

	public int getBackUpedStatus( ) {
		return backUpedStatus;
	}

	public long getCreateTime( ) {
		return createTime;
	}

	public String getDate( ) {

		// formatted lazily from sourceTime
		if ( TextUtils.isEmpty( date ) ) {

			// TextUtils.isEmpty treats null and empty text alike, so the format runs on the first
			// call and again whenever the cached text is empty; because the result stays in date,
			// a later setSourceTime keeps returning the old text until setDate(null) clears it.
			date = DateTimeUtils.formatDate( sourceTime );
		}

		return date;

	}

	public String getDownload( ) {
		return download;
	}

	public String getFilePath( ) {
		return filePath;
	}

	public long getImageId( ) {
		return imageId;
	}

	public String getName( ) {
		return name;
	}

	public String getNodeId( ) {
		return nodeId;
	}

	public String getPath( ) {
		return path;
	}

	public int getProgress( ) {
		return progress;
	}

	public String getReserve( ) {
		return reserve;
	}

	public String getReserve1( ) {
		return reserve1;
	}

	public String getReserve2( ) {
		return reserve2;
	}

	public String getReserve3( ) {
		return reserve3;
	}

	public String getReserve4( ) {
		return reserve4;
	}

	public String getReserve5( ) {
		return reserve5;
	}

	public String getReserve6( ) {
		return reserve6;
	}

	public String getReserve7( ) {
		return reserve7;
	}

	public String getReserve8( ) {
		return reserve8;
	}

	public String getReserve9( ) {
		return reserve9;
	}

	public long getSourceTime( ) {
		return sourceTime;
	}

	public int getStatus( ) {
		return status;
	}

	public String getTempNodeId( ) {
		return tempNodeId;
	}

	public String getThumbPath( ) {
		return thumbPath;
	}

	public String getThumbnail( ) {
		return thumbnail;
	}

	public String getType( ) {
		return type;
	}

	public long getUpdateTime( ) {
		return updateTime;
	}

	public long getUserId( ) {
		return userId;
	}

	public boolean isCheck( ) {
		return isCheck;
	}

	public boolean isNeedUpdateUI( ) {
		return needUpdateUI;
	}

	public boolean isTail( ) {
		return isTail;
	}

	public void setAppId( String appId ) {
		this.appId = appId;
	}

	public void setBackUpedStatus( int backUpedStatus ) {
		this.backUpedStatus = backUpedStatus;
	}

	public void setCheck( boolean check ) {
		isCheck = check;
	}

	public void setCreateTime( long createTime ) {
		this.createTime = createTime;
	}

	public void setDate( String date ) {
		this.date = date;
	}

	public void setDownload( String download ) {
		this.download = download;
	}

	public void setFilePath( String filePath ) {
		this.filePath = filePath;
	}

	public void setImageId( long imageId ) {
		this.imageId = imageId;
	}

	public void setName( String name ) {
		this.name = name;
	}

	// needUpdateUI is memory-only, so it is false on every freshly loaded row.
	public void setNeedUpdateUI( boolean needUpdateUI ) {
		this.needUpdateUI = needUpdateUI;
	}

	public void setNodeId( String nodeId ) {
		this.nodeId = nodeId;
	}

	public void setPath( String path ) {
		this.path = path;
	}

	public void setProgress( int progress ) {
		this.progress = progress;
	}

	public void setReserve( String reserve ) {
		this.reserve = reserve;
	}

	public void setReserve1( String reserve1 ) {
		this.reserve1 = reserve1;
	}

	public void setReserve2( String reserve2 ) {
		this.reserve2 = reserve2;
	}

	public void setReserve3( String reserve3 ) {
		this.reserve3 = reserve3;
	}

	public void setReserve4( String reserve4 ) {
		this.reserve4 = reserve4;
	}

	public void setReserve5( String reserve5 ) {
		this.reserve5 = reserve5;
	}

	public void setReserve6( String reserve6 ) {
		this.reserve6 = reserve6;
	}

	public void setReserve7( String reserve7 ) {
		this.reserve7 = reserve7;
	}

	public void setReserve8( String reserve8 ) {
		this.reserve8 = reserve8;
	}

	public void setReserve9( String reserve9 ) {
		this.reserve9 = reserve9;
	}

	public void setSourceTime( long sourceTime ) {
		this.sourceTime = sourceTime;
	}

	public void setStatus( int status ) {
		this.status = status;
	}

	public void setTail( boolean tail ) {
		isTail = tail;
	}

	public void setTempNodeId( String tempNodeId ) {
		this.tempNodeId = tempNodeId;
	}

	public void setThumbPath( String thumbPath ) {
		this.thumbPath = thumbPath;
	}

	public void setThumbnail( String thumbnail ) {
		this.thumbnail = thumbnail;
	}

	public void setType( String type ) {
		this.type = type;
	}

	public void setUpdateTime( long updateTime ) {
		this.updateTime = updateTime;
	}

	public void setUserId( long userId ) {
		this.userId = userId;
	}
}
