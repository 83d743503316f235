/*
 * Stand-in for Tuya's scene bundle (not served): LockMemberViewModel: members of a lock for an unlock condition.
 */
package com.tuya.samrt.scene.condition.member;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase;

@HiltViewModel
public class LockMemberViewModel extends ViewModel {

    private final LoadLockDeviceMemberListUseCase loadLockDeviceMemberListUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateEditConditionUseCase updateEditConditionUseCase;

    @Inject
    public LockMemberViewModel(LoadLockDeviceMemberListUseCase loadLockDeviceMemberListUseCase, LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditConditionUseCase updateEditConditionUseCase) {
        this.loadLockDeviceMemberListUseCase = loadLockDeviceMemberListUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateEditConditionUseCase = updateEditConditionUseCase;
    }

    public final MutableLiveData<List<String>> members = new MutableLiveData<>();

    public void load(String devId) {
        Result<List<String>> result = loadLockDeviceMemberListUseCase.invoke(devId);
        members.setValue(result.isSuccess() ? result.getData() : new ArrayList<String>());
    }

    public Result<NormalScene> choose(String devId, String member) {
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(1);
        condition.setEntityId(devId);
        condition.setEntityName(member);
        condition.setExprDisplay(member + " 开锁");
        return updateEditConditionUseCase.invoke(condition, null);
    }
}
