/*
 * Stand-in for Tuya's scene bundle (not served): ExceptionDetailViewModel: one failed run of a scene.
 */
package com.tuya.smart.scene.record.exception;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailUseCase;

@HiltViewModel
public class ExceptionDetailViewModel extends ViewModel {

    private final SceneLogDetailUseCase sceneLogDetailUseCase;

    @Inject
    public ExceptionDetailViewModel(SceneLogDetailUseCase sceneLogDetailUseCase) {
        this.sceneLogDetailUseCase = sceneLogDetailUseCase;
    }

    public final MutableLiveData<ExecuteLogItem> log = new MutableLiveData<>();

    public void load(String eventId) {
        log.setValue(sceneLogDetailUseCase.invoke(eventId).getData());
    }
}
