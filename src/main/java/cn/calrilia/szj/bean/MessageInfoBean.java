/*
 * Holds one page of messages: a total count and a list of PageBean entries, each with a title,
 * type, content and creation time.
 */
package cn.calrilia.szj.bean;

import java.util.List;

public class MessageInfoBean {

    /**
     * total : 0
     * page : [{"title":"string","type":0,"content":"string","createTime":0}]
     */

    private int total;
    /**
     * page holds the entries, while total is set separately, and nothing ties total to
     * page.size().
     */
    private List<PageBean> page;

    public List<PageBean> getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(List<PageBean> page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Printing the bean calls toString on each PageBean in the list, so the output nests those
        // entries.
        return "MessageInfoBean{" +
                "total=" + total +
                ", page=" + page +
                '}';
    }

    public static class PageBean {
        /**
         * title : string
         * type : 0
         * content : string
         * createTime : 0
         */

        private String content;
        /**
         * createTime is a long, and the class attaches no unit or time zone to it.
         */
        private long createTime;
        private String title;
        private int type;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // The printed label is "NodeBean", not PageBean, and createTime is wrapped in quotes
            // even though it is a number.
            return "NodeBean{" +
                    "title='" + title + '\'' +
                    ", type=" + type +
                    ", content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
