/*
 * Holds one name for TestAdapter rows; the name stays null until setName is called.
 */
package cn.calrilia.szj.test;

public class TestBean {
    private String name;

    public TestBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
