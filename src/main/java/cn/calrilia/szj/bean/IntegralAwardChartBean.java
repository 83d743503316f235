/*
 * Holds chart data for integral awards: a list of date labels and a list of maps, each map going
 * from a string key to a list of float values.
 */
package cn.calrilia.szj.bean;

import java.util.ArrayList;
import java.util.Map;

public class IntegralAwardChartBean {
    /**
     * Both lists start empty, so a fresh bean returns empty lists rather than null, though the
     * setters can still replace them with null. These fields are package-private.
     */
    ArrayList<String> dateList = new ArrayList<>();
    ArrayList<Map<String, ArrayList<Float>>> nodeIntegralList = new ArrayList<>();

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public ArrayList<Map<String, ArrayList<Float>>> getNodeIntegralList() {
        return nodeIntegralList;
    }

    public void setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
    }

    public void setNodeIntegralList(ArrayList<Map<String, ArrayList<Float>>> nodeIntegralList) {
        this.nodeIntegralList = nodeIntegralList;
    }

    @Override
    public String toString() {
        return "IntegralAwardChartBean{" +
                "dateList=" + dateList +
                ", nodeIntegralList=" + nodeIntegralList +
                '}';
    }
}
