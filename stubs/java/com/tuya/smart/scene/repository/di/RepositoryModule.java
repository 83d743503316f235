/*
 * Stand-in for Tuya's scene bundle (not served): builds the scene bundle's service, database and repositories (one of each per component).
 */
package com.tuya.smart.scene.repository.di;

import android.content.Context;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.repository.db.SceneDataBase;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.RecommendRepository;
import com.tuya.smart.scene.repository.api.ConditionRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;
import com.tuya.smart.scene.repository.api.LogRepository;
import com.tuya.smart.scene.repository.api.ActionRepository;
import com.tuya.smart.scene.repository.api.PreferenceStorage;
import com.tuya.smart.scene.repository.repository.DefaultSceneRepository;
import com.tuya.smart.scene.repository.repository.DefaultEditSceneRepository;
import com.tuya.smart.scene.repository.repository.DefaultDeviceRepository;
import com.tuya.smart.scene.repository.repository.DefaultRecommendRepository;
import com.tuya.smart.scene.repository.repository.DefaultConditionRepository;
import com.tuya.smart.scene.repository.repository.DefaultExtRepository;
import com.tuya.smart.scene.repository.repository.DefaultLogRepository;
import com.tuya.smart.scene.repository.repository.DefaultActionRepository;
import com.tuya.smart.scene.repository.repository.MemoryPreferenceStorage;

public class RepositoryModule {

    public ISceneService provideSceneService() {
        return MemorySceneService.getInstance();
    }

    public SceneDataBase provideSceneDb(Context context) {
        return new SceneDataBase();
    }

    public SceneRepository provideSceneRepository(ISceneService sceneService, SceneDataBase sceneDataBase, Context context) {
        return new DefaultSceneRepository(sceneService, sceneDataBase, context);
    }

    public EditSceneRepository provideEditSceneRepository() {
        return new DefaultEditSceneRepository();
    }

    public DeviceRepository provideDeviceRepository(ISceneService sceneService) {
        return new DefaultDeviceRepository(sceneService);
    }

    public RecommendRepository provideRecommendRepository(ISceneService sceneService) {
        return new DefaultRecommendRepository(sceneService);
    }

    public ConditionRepository provideConditionRepository(ISceneService sceneService, SceneDataBase sceneDataBase) {
        return new DefaultConditionRepository(sceneService, sceneDataBase);
    }

    public ExtRepository provideExtRepository(ISceneService sceneService) {
        return new DefaultExtRepository(sceneService);
    }

    public LogRepository provideLogRepository(ISceneService sceneService, SceneDataBase sceneDataBase) {
        return new DefaultLogRepository(sceneService, sceneDataBase);
    }

    public ActionRepository provideActionRepository(ISceneService sceneService) {
        return new DefaultActionRepository(sceneService);
    }

    public PreferenceStorage providerPreferenceStorage() {
        return new MemoryPreferenceStorage();
    }
}
