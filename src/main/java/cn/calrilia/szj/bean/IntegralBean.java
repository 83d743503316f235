/*
 * Holds one user record for the integral screens: profile text (head, nickname, register time), an
 * id, a growth value, and a spent prize with its time. Values that the sample shape gives as 0 are
 * ints here, while amount and the two times are Strings, so callers must parse those before any
 * arithmetic. Only getters, setters and a toString are present.
 */
package cn.calrilia.szj.bean;

public class IntegralBean {
    /**
     * amount : string
     * growthValue : 0
     * head : string
     * id : 0
     * nickname : string
     * registerTime : string
     * spentPrize : 0
     * spentTime : string
     */

    private String amount;
    /**
     * growthValue, id and spentPrize are primitive ints, so an unset value reads as 0 and cannot
     * be told apart from a real zero.
     */
    private int growthValue;
    private String head;
    private int id;
    private String nickname;
    private String registerTime;
    private int spentPrize;
    private String spentTime;

    public String getAmount() {
        return amount;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getHead() {
        return head;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getSpentPrize() {
        return spentPrize;
    }

    public String getSpentTime() {
        return spentTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSpentPrize(int spentPrize) {
        this.spentPrize = spentPrize;
    }

    public void setSpentTime(String spentTime) {
        this.spentTime = spentTime;
    }

    @Override
    public String toString() {
        // toString quotes every String field and leaves the three ints unquoted, giving a
        // single-line dump for logs.
        return "IntegralBean{" +
                "amount='" + amount + '\'' +
                ", growthValue=" + growthValue +
                ", head='" + head + '\'' +
                ", id=" + id +
                ", nickname='" + nickname + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", spentPrize=" + spentPrize +
                ", spentTime='" + spentTime + '\'' +
                '}';
    }
}
