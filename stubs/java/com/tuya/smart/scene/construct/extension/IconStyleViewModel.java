/*
 * Stand-in for Tuya's scene bundle (not served): IconStyleViewModel: colours and icons a scene can wear.
 */
package com.tuya.smart.scene.construct.extension;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;

@HiltViewModel
public class IconStyleViewModel extends ViewModel {

    private final LoadIconStyleUseCase loadIconStyleUseCase;
    private final GenerateIconStyleUseCase generateIconStyleUseCase;

    @Inject
    public IconStyleViewModel(LoadIconStyleUseCase loadIconStyleUseCase, GenerateIconStyleUseCase generateIconStyleUseCase) {
        this.loadIconStyleUseCase = loadIconStyleUseCase;
        this.generateIconStyleUseCase = generateIconStyleUseCase;
    }

    public final MutableLiveData<List<String>> styles = new MutableLiveData<>();

    public void load() {
        Result<List<String>> result = loadIconStyleUseCase.invoke();
        styles.setValue(result.isSuccess() ? result.getData() : new ArrayList<String>());
    }

    public String generate(String name) {
        return generateIconStyleUseCase.invoke(name).getData();
    }
}
