/*
 * Groups advertising slots, each either a single AdInfo or a list of them, and nests AdInfo, which
 * says what to show and where a tap should land.
 */
package cn.calrilia.szj.bean;

import java.util.List;

public class AdBean {

    /**
     * Single-entry slots, activityMainVenue, brandSale and flashSale, are null when absent, and
     * list slots are null rather than empty, so each needs its own null check.
     */
    private AdInfo activityMainVenue;
    private List<AdInfo> activitySecondVenue;
    private AdInfo brandSale;
    private List<AdInfo> carousel;
    private List<AdInfo> carouselBackground;
    private AdInfo flashSale;
    private List<AdInfo> quickEntry;
    private List<AdInfo> shoppingTopics;

    public AdInfo getActivityMainVenue() {
        return activityMainVenue;
    }

    public List<AdInfo> getActivitySecondVenue() {
        return activitySecondVenue;
    }

    public AdInfo getBrandSale() {
        return brandSale;
    }

    public List<AdInfo> getCarousel() {
        return carousel;
    }

    public List<AdInfo> getCarouselBackground() {
        return carouselBackground;
    }

    public AdInfo getFlashSale() {
        return flashSale;
    }

    public List<AdInfo> getQuickEntry() {
        return quickEntry;
    }

    public List<AdInfo> getShoppingTopics() {
        return shoppingTopics;
    }

    public void setActivityMainVenue(AdInfo activityMainVenue) {
        this.activityMainVenue = activityMainVenue;
    }

    public void setActivitySecondVenue(List<AdInfo> activitySecondVenue) {
        this.activitySecondVenue = activitySecondVenue;
    }

    public void setBrandSale(AdInfo brandSale) {
        this.brandSale = brandSale;
    }

    public void setCarousel(List<AdInfo> carousel) {
        this.carousel = carousel;
    }

    public void setCarouselBackground(List<AdInfo> carouselBackground) {
        this.carouselBackground = carouselBackground;
    }

    public void setFlashSale(AdInfo flashSale) {
        this.flashSale = flashSale;
    }

    public void setQuickEntry(List<AdInfo> quickEntry) {
        this.quickEntry = quickEntry;
    }

    public void setShoppingTopics(List<AdInfo> shoppingTopics) {
        this.shoppingTopics = shoppingTopics;
    }

    /**
     * One ad entry: image, title and subTitle to display, and landType with landValue describing
     * the target.
     */
    public static class AdInfo {

        /**
         * 【landType】
         * 1、skip 为本地
         * 2、HTML标签
         * 3、其他url
         * 4、淘宝单品url
         */
        public static final int TYPE_LOCAL = 1;
        public static final int TYPE_HTML = 2;
        public static final int TYPE_TB_OTHER = 3;
        public static final int TYPE_TB = 4;

        private String image;
        /**
         * Holds one of the TYPE_ constants above; nothing here rejects other ints, and an unset
         * value reads 0, which matches none of them.
         */
        private int landType;//跳转类型
        /**
         * Read together with landType: the same string may be a local skip value, HTML, or a URL,
         * depending on that type.
         */
        private String landValue;//目的地地址
        private String subTitle;//子标题
        private String title;//标题

        public String getImage() {
            return image;
        }

        public int getLandType() {
            return landType;
        }

        public String getLandValue() {
            return landValue;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLandType(int landType) {
            this.landType = landType;
        }

        public void setLandValue(String landValue) {
            this.landValue = landValue;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
