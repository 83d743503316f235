/*
 * Holds level-up data: an indirect count, an isPop flag kept as an int, a remaining count leftNum,
 * and the level name and levalScale as text.
 */
package cn.calrilia.szj.bean;

public class LevelUpBean {
    /**
     * indirectNum : 0
     * isPop : 0
     * leftNum : 0
     * levalScale : string
     * levelName : string
     */

    private int indirectNum;
    /**
     * isPop is an int, not a boolean, so callers must compare it to a number; an unset value reads
     * 0.
     */
    private int isPop;
    private int leftNum;
    private String levalScale;
    private String levelName;

    public int getIndirectNum() {
        return indirectNum;
    }

    public int getIsPop() {
        return isPop;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public String getLevalScale() {
        return levalScale;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setIndirectNum(int indirectNum) {
        this.indirectNum = indirectNum;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public void setLevalScale(String levalScale) {
        this.levalScale = levalScale;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
