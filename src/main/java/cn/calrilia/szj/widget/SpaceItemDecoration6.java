/*
 * The same even item gaps as SpaceItemDecoration5, used by the KMall goods grids.
 */
package cn.calrilia.szj.widget;

public class SpaceItemDecoration6 extends SpaceItemDecoration5 {

    public SpaceItemDecoration6(int space) {
        super(space);
    }
}
