/*
 * Holds a page of shared albums together with an overall total. Each ShareAlbumBean carries an id,
 * name, gallery type, owner, creation time, a list of files and its own file total. ShareAlbumBean
 * implements the adapter library's MultiItemEntity, so a multi-item list adapter calls getItemType
 * to choose the layout for each album.
 */
package cn.calrilia.szj.bean.file;

import cn.calrilia.szj.config.ConstConfig;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 分享相册：文件夹列表 bean
 */
public class ShareDirListCover {
	private int total;
	private List<ShareAlbumBean> page;

	public int getTotal() {
		return total;
	}

	public List<ShareAlbumBean> getPage() {
		return page;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setPage(List<ShareAlbumBean> page) {
		this.page = page;
	}

	@Override
	public String toString() {
		return "ShareDirListCover{" +
				"total=" + total +
				", page=" + page +
				'}';
	}

	public static class ShareAlbumBean implements MultiItemEntity {
		private long id;
		private String name;
		@ConstConfig.FamilyGalleryType
		private int type;
		private MemberBean user;
		private long createTime;
		private List<FilesBean> file;
		/**
		 * Stored separately from file, so it need not equal file.size().
		 */
		private int total;
		public long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public int getType() {
			return type;
		}

		public MemberBean getUser() {
			return user;
		}

		public long getCreateTime() {
			return createTime;
		}

		public List<FilesBean> getFile() {
			return file;
		}

		public int getTotal() {
			return total;
		}

		public void setId(long id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setUser(MemberBean user) {
			this.user = user;
		}
		public void setFile(List<FilesBean> file) {
			this.file = file;
		}
		public void setType(int type) {
			this.type = type;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		// 按文件数量决定列表项布局类型：5 张及以上、3 张及以上、其余
		@Override
		public int getItemType() {
			// A null list counts as having no files and gets the smallest layout. For example, 7
			// files give 5, 4 files give 3, and 2 files or a null list give 1. Every branch also
			// stores the result in type, replacing the ConstConfig.FamilyGalleryType value, so
			// getType returns the layout code after this call.
			if (file == null) {
				type = 1;
				return 1;
			} else {
				if (file.size() >= 5) {
					type = 5;
					return 5;
				} else {
					if (file.size() >= 3) {
						type = 3;
						return 3;
					} else {
						type = 1;
						return 1;
					}
				}
			}
		}

		/**
		 * Prints under the label PageBean and shows only name, user and file.
		 */
		@Override
		public String toString() {
			return "PageBean{" +
					"name='" + name + '\'' +
					", user=" + user +
					", file=" + file +
					'}';
		}
	}
}
