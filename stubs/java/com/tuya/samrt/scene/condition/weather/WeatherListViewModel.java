/*
 * Stand-in for Tuya's scene bundle (not served): WeatherListViewModel: weather kinds.
 */
package com.tuya.samrt.scene.condition.weather;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.condition.ConditionItem;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherListUseCase;

@HiltViewModel
public class WeatherListViewModel extends ViewModel {

    private final LoadWeatherListUseCase loadWeatherListUseCase;

    @Inject
    public WeatherListViewModel(LoadWeatherListUseCase loadWeatherListUseCase) {
        this.loadWeatherListUseCase = loadWeatherListUseCase;
    }

    public final MutableLiveData<List<ConditionItem>> items = new MutableLiveData<>();

    public void load() {
        Result<List<ConditionItem>> result = loadWeatherListUseCase.invoke();
        items.setValue(result.isSuccess() ? result.getData() : new ArrayList<ConditionItem>());
    }
}
