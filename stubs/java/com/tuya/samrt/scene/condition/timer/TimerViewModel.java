/*
 * Stand-in for Tuya's scene bundle (not served): TimerViewModel: adds a timer condition.
 */
package com.tuya.samrt.scene.condition.timer;

import java.util.HashMap;
import java.util.Map;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

@HiltViewModel
public class TimerViewModel extends ViewModel {

    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateEditConditionUseCase updateEditConditionUseCase;
    private final Context context;

    @Inject
    public TimerViewModel(LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditConditionUseCase updateEditConditionUseCase, Context context) {
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateEditConditionUseCase = updateEditConditionUseCase;
        this.context = context;
    }

    /** time is "HH:mm"; loops holds seven 0/1 digits, Sunday first. */
    public Result<NormalScene> addTimer(String time, String loops) {
        if (time == null || !time.matches("\\d{2}:\\d{2}") || loops == null || !loops.matches("[01]{7}")) {
            return new Result.Error<>(new IllegalArgumentException("bad timer " + time + " " + loops));
        }
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(6);
        condition.setEntitySubIds("timer");
        Map<String, Object> expr = new HashMap<>();
        expr.put("time", time);
        expr.put("loops", loops);
        expr.put("timeZoneId", java.util.TimeZone.getDefault().getID());
        condition.setExpr(expr);
        condition.setExprDisplay(time);
        return updateEditConditionUseCase.invoke(condition, null);
    }
}
