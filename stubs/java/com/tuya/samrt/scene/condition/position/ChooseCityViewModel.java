/*
 * Stand-in for Tuya's scene bundle (not served): ChooseCityViewModel: city list and locating the nearest city.
 */
package com.tuya.samrt.scene.condition.position;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;

@HiltViewModel
public class ChooseCityViewModel extends ViewModel {

    private final LocateCityByCoordinateUseCase locateCityByCoordinateUseCase;
    private final LoadCityListUseCase loadCityListUseCase;
    private final Context context;

    @Inject
    public ChooseCityViewModel(LocateCityByCoordinateUseCase locateCityByCoordinateUseCase, LoadCityListUseCase loadCityListUseCase, Context context) {
        this.locateCityByCoordinateUseCase = locateCityByCoordinateUseCase;
        this.loadCityListUseCase = loadCityListUseCase;
        this.context = context;
    }

    public final MutableLiveData<List<LocationCity>> cities = new MutableLiveData<>();
    public final MutableLiveData<LocationCity> located = new MutableLiveData<>();

    public void load() {
        Result<List<LocationCity>> result = loadCityListUseCase.invoke();
        cities.setValue(result.isSuccess() ? result.getData() : new ArrayList<LocationCity>());
    }

    public void locate(double lon, double lat) {
        located.setValue(locateCityByCoordinateUseCase.invoke(lon, lat).getData());
    }
}
