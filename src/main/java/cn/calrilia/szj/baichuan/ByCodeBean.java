/*
 * Holds plain data with no logic: a code string with params and trackParams strings, plus two
 * nested holders, one for display values (id, image URL, name, type) and one for a set of id
 * strings such as pid and adzoneId. All values travel only through the getters and setters, and
 * nothing is validated or defaulted, so any field may be null.
 */
package cn.calrilia.szj.baichuan;

import androidx.annotation.Keep;

@Keep
public class ByCodeBean {

    private String code;
    private String params;
    /**
     * Nested object; stays null when the source has no showParams entry, so readers must check
     * before calling its getters.
     */
    private ShowParamsBean showParams;
    private TaokeParamsBean taokeParams;
    private String trackParams;

    public String getCode() {
        return code;
    }

    public String getParams() {
        return params;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setParams(String params) {
        this.params = params;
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

    /**
     * Static nested class, so it can be built without an outer ByCodeBean, which reflective
     * deserializers need. It is a separate type from ByUrlBean.ShowParamsBean despite the same
     * shape, so the two aren't assignable to each other.
     */
    public static class ShowParamsBean {

        private String id;
        private String imageUrl;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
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

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Static for the same reason; all five ids are kept as strings and are stored and returned
     * unchanged.
     */
    public static class TaokeParamsBean {

        private String adzoneId;
        private String pid;
        private String relationId;
        private String subPid;
        private String unionId;

        public String getAdzoneId() {
            return adzoneId;
        }

        public String getPid() {
            return pid;
        }

        public String getRelationId() {
            return relationId;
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
