/*
 * Holds one day of a seven-day sign-in list: a date string, a growth value string and three int
 * flags for past, signed and special.
 */
package cn.calrilia.szj.bean;

public class UserSevenSignBean {

    private String dateStr;

    private String growthValue;

    /**
     * isPast, isSign and isSpecial are independent ints defaulting to 0; nothing here limits them
     * to 0 or 1 or ties one to another.
     */
    private int isPast;

    private int isSign;

    private int isSpecial;

    public String getDateStr() {
        return dateStr;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public int getIsPast() {
        return isPast;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setIsPast(int isPast) {
        this.isPast = isPast;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }
}
