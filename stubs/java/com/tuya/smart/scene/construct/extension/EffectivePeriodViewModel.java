/*
 * Stand-in for Tuya's scene bundle (not served): EffectivePeriodViewModel: the effective period (precondition) being edited.
 */
package com.tuya.smart.scene.construct.extension;

import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.edit.PreCondition;
import com.tuya.smart.scene.model.edit.PreConditionExpr;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.tuya.smart.scene.core.domain.extension.LocateCityByCityIdUseCase;

@HiltViewModel
public class EffectivePeriodViewModel extends ViewModel {

    private final LocateCityByCoordinateUseCase locateCityByCoordinateUseCase;
    private final LocateCityByCityIdUseCase locateCityByCityIdUseCase;

    @Inject
    public EffectivePeriodViewModel(LocateCityByCoordinateUseCase locateCityByCoordinateUseCase, LocateCityByCityIdUseCase locateCityByCityIdUseCase) {
        this.locateCityByCoordinateUseCase = locateCityByCoordinateUseCase;
        this.locateCityByCityIdUseCase = locateCityByCityIdUseCase;
    }

    private final MutableStateFlow<PreCondition> preCondition = StateFlowKt.MutableStateFlow(new PreCondition());

    public StateFlow<PreCondition> getPreCondition() {
        return preCondition;
    }

    public void loadEffectiveTime(PreCondition condition) {
        preCondition.setValue(condition == null ? new PreCondition() : condition);
    }

    public Result<LocationCity> locateCityByCityId(long cityId) {
        return locateCityByCityIdUseCase.invoke(cityId);
    }

    /** Locates the city at a coordinate; forceName, when given, replaces the found name. */
    public void locateCity(String lon, String lat, String forceName) {
        Result<LocationCity> result;
        try {
            result = locateCityByCoordinateUseCase.invoke(Double.parseDouble(lon), Double.parseDouble(lat));
        } catch (NumberFormatException e) {
            return;
        }
        if (result.isSuccess()) {
            LocationCity city = result.getData();
            applyEffectiveTime(null, null, null, null, forceName != null ? forceName : city.getCity(), city.getCityId());
        }
    }

    /** New state with the given fields changed; null leaves a field as it was. */
    public void applyEffectiveTime(String timeInterval, String start, String end, String loops, String cityName, String cityId) {
        PreCondition old = preCondition.getValue();
        PreCondition next = new PreCondition();
        next.setId(old.getId());
        next.setCondType(old.getCondType());
        PreConditionExpr expr = new PreConditionExpr();
        PreConditionExpr oldExpr = old.getExpr() == null ? new PreConditionExpr() : old.getExpr();
        expr.setTimeInterval(timeInterval != null ? timeInterval : oldExpr.getTimeInterval());
        expr.setStart(start != null ? start : oldExpr.getStart());
        expr.setEnd(end != null ? end : oldExpr.getEnd());
        expr.setLoops(loops != null ? loops : oldExpr.getLoops());
        expr.setCityName(cityName != null ? cityName : oldExpr.getCityName());
        expr.setCityId(cityId != null ? cityId : oldExpr.getCityId());
        expr.setTimeZoneId(oldExpr.getTimeZoneId());
        next.setExpr(expr);
        preCondition.setValue(next);
    }
}
