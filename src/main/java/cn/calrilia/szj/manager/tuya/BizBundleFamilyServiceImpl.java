/*
 * Keeps the home ID and name last passed to shiftCurrentFamily, after the superclass has handled
 * the switch, and returns that ID from getCurrentHomeId; the ID is zero until the first switch.
 */
package cn.calrilia.szj.manager.tuya;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

public class BizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {

    private long homeId;

    private String familyName;

    @Override
    public long getCurrentHomeId() {
        return homeId;
    }

    @Override
    public void shiftCurrentFamily(long homeId, String name) {
        super.shiftCurrentFamily(homeId, name);
        this.homeId = homeId;
        this.familyName = name;
    }
}
