/*
 * Stand-in for Tuya's scene bundle (not served): LinkageTypeViewModel: whether the scene under edit may link other scenes.
 */
package com.tuya.smart.scene.action.linkage;

import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;

@HiltViewModel
public class LinkageTypeViewModel extends ViewModel {

    private final LoadEditSceneUseCase loadEditSceneUseCase;

    @Inject
    public LinkageTypeViewModel(LoadEditSceneUseCase loadEditSceneUseCase) {
        this.loadEditSceneUseCase = loadEditSceneUseCase;
    }

    public NormalScene getEditScene() {
        return loadEditSceneUseCase.invoke().getData();
    }
}
