/*
 * Stand-in for Tuya's scene bundle (not served): WeatherDetailViewModel: options of one weather kind.
 */
package com.tuya.samrt.scene.condition.weather.detail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;

@HiltViewModel
public class WeatherDetailViewModel extends ViewModel {

    private final LocateCityByCoordinateUseCase locateCityByCoordinateUseCase;
    private final LoadWeatherDetailUseCase loadWeatherDetailUseCase;
    private final LoadEditWeatherDetailUseCase loadEditWeatherDetailUseCase;
    private final UpdateEditConditionUseCase updateEditConditionUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;

    @Inject
    public WeatherDetailViewModel(LocateCityByCoordinateUseCase locateCityByCoordinateUseCase, LoadWeatherDetailUseCase loadWeatherDetailUseCase, LoadEditWeatherDetailUseCase loadEditWeatherDetailUseCase, UpdateEditConditionUseCase updateEditConditionUseCase, LoadEditSceneUseCase loadEditSceneUseCase) {
        this.locateCityByCoordinateUseCase = locateCityByCoordinateUseCase;
        this.loadWeatherDetailUseCase = loadWeatherDetailUseCase;
        this.loadEditWeatherDetailUseCase = loadEditWeatherDetailUseCase;
        this.updateEditConditionUseCase = updateEditConditionUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
    }

    public final MutableLiveData<List<String>> options = new MutableLiveData<>();

    public void load(String type) {
        Result<List<String>> result = loadWeatherDetailUseCase.invoke(type);
        options.setValue(result.isSuccess() ? result.getData() : new ArrayList<String>());
    }

    public Result<NormalScene> choose(String type, String option, LocationCity city) {
        if (city == null) {
            return new Result.Error<>(new IllegalArgumentException("no city"));
        }
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(3);
        condition.setEntityId(city.getCityId());
        condition.setEntityName(city.getCity());
        condition.setEntitySubIds(type);
        condition.setExpr(Arrays.asList("$" + type, "==", option));
        condition.setExprDisplay(city.getCity() + " " + option);
        return updateEditConditionUseCase.invoke(condition, null);
    }
}
