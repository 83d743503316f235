/*
 * Stand-in for Tuya's scene bundle (not served): MessagePushViewModel: notification channels for a push action.
 */
package com.tuya.smart.scene.action.push;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobilePushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsPushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadPushListUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobileStatusUseCase;

@HiltViewModel
public class MessagePushViewModel extends ViewModel {

    private final LoadPushListUseCase loadPushListUseCase;
    private final UpdateEditActionUseCase updateEditActionUseCase;
    private final LoadMobilePushUseCase loadMobilePushUseCase;
    private final LoadSmsPushUseCase loadSmsPushUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final LoadMobileStatusUseCase loadMobileStatusUseCase;
    private final LoadSmsStatusUseCase loadSmsStatusUseCase;

    @Inject
    public MessagePushViewModel(LoadPushListUseCase loadPushListUseCase, UpdateEditActionUseCase updateEditActionUseCase, LoadMobilePushUseCase loadMobilePushUseCase, LoadSmsPushUseCase loadSmsPushUseCase, LoadEditSceneUseCase loadEditSceneUseCase, LoadMobileStatusUseCase loadMobileStatusUseCase, LoadSmsStatusUseCase loadSmsStatusUseCase) {
        this.loadPushListUseCase = loadPushListUseCase;
        this.updateEditActionUseCase = updateEditActionUseCase;
        this.loadMobilePushUseCase = loadMobilePushUseCase;
        this.loadSmsPushUseCase = loadSmsPushUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.loadMobileStatusUseCase = loadMobileStatusUseCase;
        this.loadSmsStatusUseCase = loadSmsStatusUseCase;
    }

    public final MutableLiveData<List<String>> channels = new MutableLiveData<>();

    public void load() {
        Result<List<String>> result = loadPushListUseCase.invoke();
        channels.setValue(result.isSuccess() ? result.getData() : new ArrayList<String>());
    }

    /** The message centre is free; SMS and calls need a paid package, which no one has here. */
    public Result<NormalScene> choose(String channel) {
        boolean paid = !"消息中心".equals(channel);
        if (paid && !Boolean.TRUE.equals(loadSmsStatusUseCase.invoke().getData())
                && !Boolean.TRUE.equals(loadMobileStatusUseCase.invoke().getData())) {
            return new Result.Error<>(new IllegalStateException(channel + " is not opened"));
        }
        SceneAction action = new SceneAction();
        action.setActionExecutor(paid ? "sms" : "appPushTrigger");
        action.setActionDisplay(channel);
        return updateEditActionUseCase.invoke(action, null);
    }
}
