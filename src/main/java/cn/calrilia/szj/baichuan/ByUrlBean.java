/*
 * Holds plain data shaped like ByCodeBean, but keyed by a url and a name instead of a code string.
 * It has the same two nested holders, one for display values and one for id strings, plus
 * trackParams. There is no logic, so every field is whatever was set or deserialized and may be
 * null.
 */
package cn.calrilia.szj.baichuan;

import androidx.annotation.Keep;

@Keep
public class ByUrlBean {

    private String name;
    private ShowParamsBean showParams;
    private TaokeParamsBean taokeParams;
    private String trackParams;
    private String url;

    public String getName() {
        return name;
    }

    public ShowParamsBean getShowParams() {
        return showParams;
    }

    public TaokeParamsBean getTaokeParams() {
        return taokeParams;
    }

    public String getTrackParams() {
        return trackParams;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowParams(ShowParamsBean showParams) {
        this.showParams = showParams;
    }

    public void setTaokeParams(TaokeParamsBean taokeParams) {
        this.taokeParams = taokeParams;
    }

    public void setTrackParams(String trackParams) {
        this.trackParams = trackParams;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static nested type, separate from ByCodeBean.ShowParamsBean; its accessors for the name
     * field are called getName2/setName2.
     */
    public static class ShowParamsBean {

        private String imageUrl;
        private String id;
        private String type;
        /**
         * A field-based mapper such as Gson still binds this to the JSON key "name"; the accessor
         * names getName2/setName2 don't affect that.
         */
        private String name;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the name field; no field called name2 exists.
         */
        public String getName2() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName2(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Static nested holder of five id strings with plain accessors; nothing is checked or trimmed.
     */
    public static class TaokeParamsBean {

        private String pid;
        private String unionId;
        private String adzoneId;
        private String relationId;
        private String subPid;

        public String getAdzoneId() {
            return adzoneId;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getPid() {
            return pid;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getSubPid() {
            return subPid;
        }

        public void setAdzoneId(String adzoneId) {
            this.adzoneId = adzoneId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setSubPid(String subPid) {
            this.subPid = subPid;
        }
    }
}
