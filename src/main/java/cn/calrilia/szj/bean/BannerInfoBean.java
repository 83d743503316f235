/*
 * Carries two lists of banner pages, an education list and a normal list, each made of PageBean
 * entries. Each entry pairs display text and an image with a landing type and value. The lists are
 * stored and returned as the same references, null until set, and toString prints both lists
 * through PageBean.toString.
 */
package cn.calrilia.szj.bean;

import java.util.List;

public class BannerInfoBean {

    /**
     * Null if never set, so callers must check it before iterating; the same holds for
     * normalBanner.
     */
    private List<PageBean> educationBanner;
    private List<PageBean> normalBanner;

    public List<PageBean> getEducationBanner() {
        return educationBanner;
    }

    public List<PageBean> getNormalBanner() {
        return normalBanner;
    }

    public void setEducationBanner(List<PageBean> educationBanner) {
        this.educationBanner = educationBanner;
    }

    public void setNormalBanner(List<PageBean> normalBanner) {
        this.normalBanner = normalBanner;
    }

    @Override
    public String toString() {
        return "BannerInfoBean{" +
                ", normalBanner=" + normalBanner +
                ", educationBanner=" + educationBanner +
                '}';
    }

    /**
     * Describes one banner page. The titles and the image are text. activityId, isReceiveGoods and
     * landType are int codes that read 0 until set. landValue is kept as plain text, and nothing
     * here enforces any tie between it and landType.
     */
    public static class PageBean {
        /**
         * activityId : 1
         * isReceiveGoods : 1
         * showTitle : 房车自驾
         * subTitle : 一站式服务平台
         * title : 房车自驾
         * landType : 1
         */

        private int activityId;
        private int isReceiveGoods;
        private String showTitle;
        private String subTitle;
        private String title;
        /**
         * image, landValue and landType do not appear in the sample above, but they are filled and
         * read like the other fields.
         */
        private String image;
        private String landValue;
        private int landType;

        public int getActivityId() {
            return activityId;
        }

        public int getIsReceiveGoods() {
            return isReceiveGoods;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLandValue() {
            return landValue;
        }

        public int getLandType() {
            return landType;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setIsReceiveGoods(int isReceiveGoods) {
            this.isReceiveGoods = isReceiveGoods;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLandValue(String landValue) {
            this.landValue = landValue;
        }

        public void setLandType(int landType) {
            this.landType = landType;
        }

        /**
         * Prints every field in declaration order and quotes the text fields, so a logged banner
         * list can be read entry by entry.
         */
        @Override
        public String toString() {
            return "PageBean{" +
                    "activityId=" + activityId +
                    ", isReceiveGoods=" + isReceiveGoods +
                    ", showTitle='" + showTitle + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", landValue='" + landValue + '\'' +
                    ", landType=" + landType +
                    '}';
        }
    }
}
