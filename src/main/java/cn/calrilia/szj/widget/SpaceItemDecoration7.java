/*
 * The same even item gaps as SpaceItemDecoration5, used by the KMall goods grids.
 */
package cn.calrilia.szj.widget;

public class SpaceItemDecoration7 extends SpaceItemDecoration5 {

    public SpaceItemDecoration7(int space) {
        super(space);
    }
}
