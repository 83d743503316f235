/*
 * Stand-in for Tuya's scene bundle (not served): in-memory scene service: scenes per home, execution logs and a city table; one instance per process.
 * Saved and deleted scenes are also kept in the SDK stand-in's cloud (StandInCloud), where the app's scene lists read them;
 * a home's list follows the cloud's scenes of that home on each read.
 */
package com.tuya.smart.scene.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.log.ExecuteLogItem;

public final class MemorySceneService implements ISceneService {

    private static final MemorySceneService INSTANCE = new MemorySceneService();

    private final Map<Long, List<NormalScene>> scenesByHome = new LinkedHashMap<>();
    private final Map<String, Long> homeOfScene = new HashMap<>();
    private final List<ExecuteLogItem> logs = new ArrayList<>();
    private final List<LocationCity> cities = new ArrayList<>();
    private long currentHomeId;
    private int nextId = 1;

    private MemorySceneService() {
        String[][] table = {
                {"101010100", "北京", "北京"}, {"101020100", "上海", "上海"}, {"101280101", "广州", "广东"},
                {"101280601", "深圳", "广东"}, {"101210101", "杭州", "浙江"}, {"101190101", "南京", "江苏"},
                {"101270101", "成都", "四川"}, {"101200101", "武汉", "湖北"}, {"101110101", "西安", "陕西"},
                {"101030100", "天津", "天津"}, {"101040100", "重庆", "重庆"}, {"101250101", "长沙", "湖南"}};
        for (String[] row : table) {
            LocationCity city = new LocationCity();
            city.setCityId(row[0]);
            city.setCity(row[1]);
            city.setProvince(row[2]);
            cities.add(city);
        }
    }

    public static MemorySceneService getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized long getCurrentHomeId() {
        return currentHomeId;
    }

    @Override
    public synchronized void setCurrentHomeId(long homeId) {
        this.currentHomeId = homeId;
    }

    @Override
    public synchronized List<NormalScene> getSceneList(final long homeId) {
        List<NormalScene> list = scenesByHome.get(homeId);
        if (list == null) {
            list = new ArrayList<>();
            scenesByHome.put(homeId, list);
        }
        List<SceneBean> cloud = StandInCloud.get().getScenes(homeId);
        if (cloud != null) {
            // Scenes made or deleted through the SDK since the last read are taken in or dropped.
            List<String> ids = new ArrayList<>();
            for (SceneBean bean : cloud) {
                ids.add(bean.getId());
                if (bean.getId() != null && !homeOfScene.containsKey(bean.getId())) {
                    list.add(fromSceneBean(bean, homeId, list.size()));
                    homeOfScene.put(bean.getId(), homeId);
                }
            }
            for (java.util.Iterator<NormalScene> it = list.iterator(); it.hasNext(); ) {
                NormalScene scene = it.next();
                if (!ids.contains(scene.getId())) {
                    it.remove();
                    homeOfScene.remove(scene.getId());
                }
            }
        }
        List<NormalScene> copy = new ArrayList<>();
        for (NormalScene scene : list) {
            copy.add(scene.copy());
        }
        return copy;
    }

    /** Turns an SDK scene into a bundle scene; each SDK condition becomes one condition row. */
    public static NormalScene fromSceneBean(SceneBean bean, long homeId, int index) {
        NormalScene scene = new NormalScene();
        scene.setId(bean.getId());
        scene.setName(bean.getName());
        scene.setOwnerId(String.valueOf(homeId));
        scene.setIndex(index);
        if (bean.getConditions() != null) {
            for (Object ignored : bean.getConditions()) {
                SceneCondition condition = new SceneCondition();
                condition.setEntityName(bean.getName());
                scene.getConditions().add(condition);
            }
        }
        return scene;
    }

    @Override
    public synchronized NormalScene getScene(String sceneId) {
        NormalScene scene = find(sceneId);
        return scene == null ? null : scene.copy();
    }

    private NormalScene find(String sceneId) {
        if (sceneId == null) {
            return null;
        }
        for (List<NormalScene> list : scenesByHome.values()) {
            for (NormalScene scene : list) {
                if (sceneId.equals(scene.getId())) {
                    return scene;
                }
            }
        }
        return null;
    }

    @Override
    public synchronized NormalScene saveScene(long homeId, NormalScene scene) {
        List<NormalScene> list = scenesByHome.get(homeId);
        if (list == null) {
            getSceneList(homeId);
            list = scenesByHome.get(homeId);
        }
        NormalScene stored = scene.copy();
        stored.setOwnerId(String.valueOf(homeId));
        NormalScene old = find(stored.getId());
        if (old != null) {
            List<NormalScene> owner = scenesByHome.get(homeOfScene.get(stored.getId()));
            int pos = owner.indexOf(old);
            stored.setIndex(old.getIndex());
            owner.set(pos, stored);
        } else {
            if (stored.getId() == null || stored.getId().isEmpty()) {
                stored.setId("scene_" + homeId + "_" + (nextId++));
            }
            stored.setIndex(list.size());
            list.add(stored);
            homeOfScene.put(stored.getId(), homeId);
        }
        StandInCloud.get().putScene(homeOfScene.get(stored.getId()), stored.getId(), stored.getName(),
                stored.getConditions() == null ? 0 : stored.getConditions().size());
        return stored.copy();
    }

    @Override
    public synchronized boolean deleteScene(String sceneId) {
        NormalScene old = find(sceneId);
        if (old == null) {
            return false;
        }
        scenesByHome.get(homeOfScene.remove(sceneId)).remove(old);
        StandInCloud.get().removeScene(sceneId);
        return true;
    }

    @Override
    public synchronized void sortScenes(long homeId, List<String> sceneIds) {
        List<NormalScene> list = scenesByHome.get(homeId);
        if (list == null) {
            return;
        }
        for (NormalScene scene : list) {
            int pos = sceneIds.indexOf(scene.getId());
            scene.setIndex(pos < 0 ? sceneIds.size() + list.indexOf(scene) : pos);
        }
        Collections.sort(list, new Comparator<NormalScene>() {
            @Override
            public int compare(NormalScene a, NormalScene b) {
                return Integer.compare(a.getIndex(), b.getIndex());
            }
        });
    }

    @Override
    public synchronized boolean enableScene(String sceneId, boolean enable) {
        NormalScene scene = find(sceneId);
        if (scene == null) {
            return false;
        }
        scene.setEnabled(enable);
        return true;
    }

    @Override
    public synchronized void addLog(ExecuteLogItem item) {
        logs.add(0, item);
    }

    @Override
    public synchronized List<ExecuteLogItem> getLogs(long homeId) {
        List<ExecuteLogItem> out = new ArrayList<>();
        for (ExecuteLogItem item : logs) {
            Long home = homeOfScene.get(item.getRuleId());
            if (home == null || home == homeId) {
                out.add(item);
            }
        }
        return out;
    }

    @Override
    public List<LocationCity> getCities() {
        return new ArrayList<>(cities);
    }

    @Override
    public List<DeviceBean> getDevices(long homeId) {
        HomeBean home = TuyaHomeSdk.newHomeInstance(homeId).getHomeBean();
        if (home == null || home.getDeviceList() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(home.getDeviceList());
    }

    @Override
    public DeviceBean getDevice(String devId) {
        for (DeviceBean device : getDevices(getCurrentHomeId())) {
            if (device.getDevId() != null && device.getDevId().equals(devId)) {
                return device;
            }
        }
        return null;
    }
}
