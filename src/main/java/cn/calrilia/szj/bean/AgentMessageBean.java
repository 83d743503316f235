/*
 * Holds one response built from three nested parts (node counts with a list of areas, a set of
 * benefit amounts kept as text, and a user profile) plus a version string. Each part is a plain
 * holder, filled through its setters and read back through its getters, and no method checks or
 * converts the values. The only logic is in AgentInfoBean.getSignAreaString, which turns the area
 * list into at most three lines and keeps that text for later calls. Every field starts at null or
 * zero until it is set, so callers must handle null parts.
 */
package cn.calrilia.szj.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The androidx Keep annotation asks code shrinking to leave this class in place.
 */
@Keep
public class AgentMessageBean {

    /**
     * agentInfo : {"activateNodeNum":0,"onlineNodeNum":0,"signArea":["string"],"totalNodeNum":0}
     * benefitInfo : {"lastMonthBenefitAccess":"string","thisMonthBenefitAccess":"string","toSettleAmount":"string","todayBenefitAccess":"string","totalBenefitAccess":"string","userId":"string"}
     * resultUser : {"agentNum":0,"aliPayNum":"string","balance":"string","haveWithdrawalAmount":"string","head":"http://**.png","id":"1","inviteCode":"string","nickname":"string","phone":"string","realName":"string","role":"2","toSettleAmount":"string","totalRebate":"string","userIdentity":"string","userLevel":0,"wallet":"string","weixinNumber":"string","withdrawText":"string"}
     * version : string
     */

    private AgentInfoBean agentInfo;
    /**
     * The benefit amounts are held as strings, so any arithmetic or formatting is left to the
     * caller.
     */
    private BenefitInfoBean benefitInfo;
    /**
     * Mixes int fields (agentNum, role, userLevel), which read 0 until set, with string fields,
     * which read null until set.
     */
    private ResultUserBean resultUser;
    private String version;

    /**
     * Returns the stored object itself, not a copy, so changes made through it show up in this
     * bean. It is null until setAgentInfo runs.
     */
    public AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    public BenefitInfoBean getBenefitInfo() {
        return benefitInfo;
    }

    public ResultUserBean getResultUser() {
        return resultUser;
    }

    public void setAgentInfo(AgentInfoBean agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setBenefitInfo(BenefitInfoBean benefitInfo) {
        this.benefitInfo = benefitInfo;
    }

    public void setResultUser(ResultUserBean resultUser) {
        this.resultUser = resultUser;
    }

    /**
     * The node counts are ints that default to 0. signArea holds the raw area list, and
     * signAreaString holds the text built from that list the first time it is asked for.
     */
    public static class AgentInfoBean {
        /**
         * activateNodeNum : 0
         * onlineNodeNum : 0
         * signArea : ["string"]
         * totalNodeNum : 0
         */

        private int activateNodeNum;
        private int onlineNodeNum;
        /**
         * May be null or empty, and getSignAreaString treats both cases as having no areas.
         */
        private List<String> signArea;
        /**
         * Cache for getSignAreaString. It has no setter, so only that method writes it, and it
         * stays null or empty until a non-empty text has been built.
         */
        private String signAreaString;
        private int totalNodeNum;

        public int getActivateNodeNum() {
            return activateNodeNum;
        }

        public int getOnlineNodeNum() {
            return onlineNodeNum;
        }

        public List<String> getSignArea() {
            return signArea;
        }

        /**
         * Builds display text from at most the first three areas, one per line, with no trailing
         * newline, and stores it in signAreaString. For ["A","B","C","D"] the loop runs three
         * times and gives "A\nB\nC". For ["A"] it gives "A".
         */
        public String getSignAreaString() {
            // A build happens only when the cache is null or has length zero. Any other cached
            // text is returned as it is.
            if (TextUtils.isEmpty(signAreaString)){
                // Returns without storing anything, so each call with a null or empty list checks
                // the list again.
                if (getSignArea()==null||getSignArea().isEmpty()) return "";
                // Caps the loop at three entries; a shorter list uses its own size, so a list of
                // two gives num 2.
                int num = getSignArea().size()>3?3:getSignArea().size();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < num; i++) {
                    // StringBuilder appends a null element as the text "null".
                    stringBuilder.append(getSignArea().get(i));
                    // The separator goes only between entries and is skipped after the entry at
                    // index num-1.
                    if (i!=num-1)stringBuilder.append("\n");
                }
                // If every entry was an empty string, the result is "". TextUtils.isEmpty still
                // counts that as empty, so the next call builds the text again.
                signAreaString = stringBuilder.toString();
            }
            return signAreaString;
        }

        public int getTotalNodeNum() {
            return totalNodeNum;
        }

        public void setActivateNodeNum(int activateNodeNum) {
            this.activateNodeNum = activateNodeNum;
        }

        public void setOnlineNodeNum(int onlineNodeNum) {
            this.onlineNodeNum = onlineNodeNum;
        }

        /**
         * Does not clear signAreaString. Once text has been built, getSignAreaString keeps
         * returning it after this call, even if the new list differs.
         */
        public void setSignArea(List<String> signArea) {
            this.signArea = signArea;
        }

        public void setTotalNodeNum(int totalNodeNum) {
            this.totalNodeNum = totalNodeNum;
        }
    }

    /**
     * Every amount and the user id are strings that are null until set; nothing here parses them
     * as numbers.
     */
    public static class BenefitInfoBean {
        /**
         * lastMonthBenefitAccess : string
         * thisMonthBenefitAccess : string
         * toSettleAmount : string
         * todayBenefitAccess : string
         * totalBenefitAccess : string
         * userId : string
         */

        private String lastMonthBenefitAccess;
        private String thisMonthBenefitAccess;
        /**
         * ResultUserBean has a field with the same name, but the two are separate values, and
         * nothing here links them.
         */
        private String toSettleAmount;
        private String todayBenefitAccess;
        private String totalBenefitAccess;
        private String userId;

        public String getLastMonthBenefitAccess() {
            return lastMonthBenefitAccess;
        }

        public String getThisMonthBenefitAccess() {
            return thisMonthBenefitAccess;
        }

        public String getToSettleAmount() {
            return toSettleAmount;
        }

        public String getTodayBenefitAccess() {
            return todayBenefitAccess;
        }

        public String getTotalBenefitAccess() {
            return totalBenefitAccess;
        }

        public String getUserId() {
            return userId;
        }

        public void setLastMonthBenefitAccess(String lastMonthBenefitAccess) {
            this.lastMonthBenefitAccess = lastMonthBenefitAccess;
        }

        public void setThisMonthBenefitAccess(String thisMonthBenefitAccess) {
            this.thisMonthBenefitAccess = thisMonthBenefitAccess;
        }

        public void setToSettleAmount(String toSettleAmount) {
            this.toSettleAmount = toSettleAmount;
        }

        public void setTodayBenefitAccess(String todayBenefitAccess) {
            this.todayBenefitAccess = todayBenefitAccess;
        }

        public void setTotalBenefitAccess(String totalBenefitAccess) {
            this.totalBenefitAccess = totalBenefitAccess;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Holds the user profile and account figures. The money fields (balance, haveWithdrawalAmount,
     * toSettleAmount, totalRebate, wallet) are strings. agentNum, role and userLevel are ints that
     * read 0 when never set, so a real 0 looks the same as a missing value.
     */
    public static class ResultUserBean {
        /**
         * agentNum : 0
         * aliPayNum : string
         * balance : string
         * haveWithdrawalAmount : string
         * head : http://**.png
         * id : 1
         * inviteCode : string
         * nickname : string
         * phone : string
         * realName : string
         * role : 2
         * toSettleAmount : string
         * totalRebate : string
         * userIdentity : string
         * userLevel : 0
         * wallet : string
         * weixinNumber : string
         * withdrawText : string
         */

        private int agentNum;
        private String aliPayNum;
        private String balance;
        private String haveWithdrawalAmount;
        private String head;
        private String id;
        private String inviteCode;
        private String nickname;
        private String phone;
        private String realName;
        /**
         * role is held as an int, while the sample above shows it quoted as "2".
         */
        private int role;
        private String toSettleAmount;
        private String totalRebate;
        private String userIdentity;
        private int userLevel;
        private String wallet;
        private String weixinNumber;
        private String withdrawText;

        public int getAgentNum() {
            return agentNum;
        }

        public String getAliPayNum() {
            return aliPayNum;
        }

        public String getBalance() {
            return balance;
        }

        public String getHaveWithdrawalAmount() {
            return haveWithdrawalAmount;
        }

        /**
         * Returns the stored text unchanged, and nothing here checks its form before it is used as
         * an image source.
         */
        public String getHead() {
            return head;
        }

        public String getId() {
            return id;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public int getRole() {
            return role;
        }

        public String getToSettleAmount() {
            return toSettleAmount;
        }

        public String getTotalRebate() {
            return totalRebate;
        }

        public String getUserIdentity() {
            return userIdentity;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getWallet() {
            return wallet;
        }

        public String getWeixinNumber() {
            return weixinNumber;
        }

        public String getWithdrawText() {
            return withdrawText;
        }

        public void setAgentNum(int agentNum) {
            this.agentNum = agentNum;
        }

        public void setAliPayNum(String aliPayNum) {
            this.aliPayNum = aliPayNum;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setHaveWithdrawalAmount(String haveWithdrawalAmount) {
            this.haveWithdrawalAmount = haveWithdrawalAmount;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setToSettleAmount(String toSettleAmount) {
            this.toSettleAmount = toSettleAmount;
        }

        public void setTotalRebate(String totalRebate) {
            this.totalRebate = totalRebate;
        }

        public void setUserIdentity(String userIdentity) {
            this.userIdentity = userIdentity;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public void setWeixinNumber(String weixinNumber) {
            this.weixinNumber = weixinNumber;
        }

        public void setWithdrawText(String withdrawText) {
            this.withdrawText = withdrawText;
        }
    }
}
