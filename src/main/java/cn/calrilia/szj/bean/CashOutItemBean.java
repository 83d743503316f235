/*
 * Holds one page of cash-out records: the items list plus the counts number, size, totalElements
 * and totalPages. Each ItemsBean is one record with a time, a price, a name and int fields, all
 * plain get and set pairs. Nothing here computes or checks the paging counts, so keeping them
 * consistent with each other is up to whatever fills the bean.
 */
package cn.calrilia.szj.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CashOutItemBean {

    /**
     * comm_time : string
     * integral : 0
     * price : string
     * specific_name : string
     * specific_type : 0
     * user_id : 0
     */

    private List<ItemsBean> items;
    /**
     * number : 0
     * size : 0
     * totalElements : 0
     * totalPages : 0
     */

    private int number;
    /**
     * The counts are stored as given. For example, with totalElements 45 and size 20, a consistent
     * totalPages would be 3 (45 / 20 rounded up), but nothing here enforces that.
     */
    private int size;
    private int totalElements;
    private int totalPages;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * The field names use underscores, and the getters and setters copy them, so renaming a field
     * also renames the accessors that callers use.
     */
    public static class ItemsBean {
        private String comm_time;
        private int integral;
        private String price;
        private String specific_name;
        private int specific_type;
        private int user_id;

        public String getComm_time() {
            return comm_time;
        }

        public int getIntegral() {
            return integral;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecific_name() {
            return specific_name;
        }

        public int getSpecific_type() {
            return specific_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setComm_time(String comm_time) {
            this.comm_time = comm_time;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSpecific_name(String specific_name) {
            this.specific_name = specific_name;
        }

        public void setSpecific_type(int specific_type) {
            this.specific_type = specific_type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
