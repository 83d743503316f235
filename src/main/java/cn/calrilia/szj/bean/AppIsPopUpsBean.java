/*
 * Holds one pop-up setting from a response: an image text, a jump target text, and two int codes
 * for position and whether to pop up. All four fields are plain get and set pairs with no checks,
 * and the ints read 0 until they are set.
 */
package cn.calrilia.szj.bean;

public class AppIsPopUpsBean {

    /**
     * imageUrl : string
     * jumpUrl : string
     * popPosition : 0
     * whetherPopUps : 0
     */

    private String imageUrl;
    private String jumpUrl;
    private int popPosition;
    private int whetherPopUps;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getPopPosition() {
        return popPosition;
    }

    public int getWhetherPopUps() {
        return whetherPopUps;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPopPosition(int popPosition) {
        this.popPosition = popPosition;
    }

    public void setWhetherPopUps(int whetherPopUps) {
        this.whetherPopUps = whetherPopUps;
    }
}
