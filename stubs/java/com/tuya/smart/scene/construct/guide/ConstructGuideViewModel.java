/*
 * Stand-in for Tuya's scene bundle (not served): ConstructGuideViewModel: first step of a new scene: pick how it starts.
 */
package com.tuya.smart.scene.construct.guide;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.condition.ConditionItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.Dispatchers;
import com.tuya.smart.scene.construct.service.SceneConstructServiceImpl;
import dagger.hilt.android.EntryPointAccessors;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;

@HiltViewModel
public class ConstructGuideViewModel extends ViewModel {

    private final LoadRecommendListUseCase loadRecommendListUseCase;
    private final LoadConditionItemUseCase loadConditionItemUseCase;
    private final LoadConditionAllUseCase loadConditionAllUseCase;
    private final LoadSceneCreateLimitUseCase loadSceneCreateLimitUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateEditConditionUseCase updateEditConditionUseCase;
    private final ClearEditSceneUseCase clearEditSceneUseCase;
    private final Context context;
    private final UpdateEditSceneUseCase updateEditSceneUseCase;

    @Inject
    public ConstructGuideViewModel(LoadRecommendListUseCase loadRecommendListUseCase, LoadConditionItemUseCase loadConditionItemUseCase, LoadConditionAllUseCase loadConditionAllUseCase, LoadSceneCreateLimitUseCase loadSceneCreateLimitUseCase, LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditConditionUseCase updateEditConditionUseCase, ClearEditSceneUseCase clearEditSceneUseCase, Context context) {
        this.loadRecommendListUseCase = loadRecommendListUseCase;
        this.loadConditionItemUseCase = loadConditionItemUseCase;
        this.loadConditionAllUseCase = loadConditionAllUseCase;
        this.loadSceneCreateLimitUseCase = loadSceneCreateLimitUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateEditConditionUseCase = updateEditConditionUseCase;
        this.clearEditSceneUseCase = clearEditSceneUseCase;
        this.context = context;
        this.updateEditSceneUseCase = new UpdateEditSceneUseCase(
                EntryPointAccessors.fromApplication(context, SceneConstructServiceImpl.RouterEntryPoint.class).getEditSceneRepository(), Dispatchers.getIO());
    }

    public final MutableLiveData<List<ConditionItem>> conditions = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canCreate = new MutableLiveData<>();

    /** Starts a new empty scene under edit and lists the condition kinds. */
    public void start(long homeId) {
        clearEditSceneUseCase.invoke();
        Result<Boolean> limit = loadSceneCreateLimitUseCase.invoke(homeId);
        canCreate.setValue(limit.isSuccess() && Boolean.TRUE.equals(limit.getData()));
        if (editSceneRepositoryEmpty()) {
            NormalScene scene = new NormalScene();
            scene.setOwnerId(String.valueOf(homeId));
            startEdit(scene);
        }
        Result<List<ConditionItem>> result = loadConditionAllUseCase.invoke();
        conditions.setValue(result.isSuccess() ? result.getData() : new ArrayList<ConditionItem>());
    }

    /** Lists the condition kinds for the scene already under edit. */
    public void list() {
        canCreate.setValue(true);
        Result<List<ConditionItem>> result = loadConditionAllUseCase.invoke();
        conditions.setValue(result.isSuccess() ? result.getData() : new ArrayList<ConditionItem>());
    }

    private boolean editSceneRepositoryEmpty() {
        return !loadEditSceneUseCase.invoke().isSuccess();
    }

    private void startEdit(NormalScene scene) {
        updateEditSceneUseCase.invoke(scene);
    }

    /** A chosen condition other than "manual" is added to the new scene. */
    public Result<NormalScene> choose(ConditionItem item) {
        if ("manual".equals(item.getType())) {
            return loadEditSceneUseCase.invoke();
        }
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(item.getEntityType());
        condition.setEntitySubIds(item.getType());
        condition.setEntityName(item.getName());
        condition.setExprDisplay(item.getName());
        return updateEditConditionUseCase.invoke(condition, null);
    }
}
