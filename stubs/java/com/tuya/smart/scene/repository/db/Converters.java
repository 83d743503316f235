/*
 * Stand-in for Tuya's scene bundle (not served): turns condition, action and precondition lists into JSON text for the scene table and back.
 */
package com.tuya.smart.scene.repository.db;

import java.util.List;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;
import java.util.ArrayList;
import com.alibaba.fastjson.JSON;

public class Converters {

    public String fromConditionList(List<SceneCondition> list) {
        return list == null ? null : JSON.toJSONString(list);
    }

    public List<SceneCondition> toConditionList(String text) {
        return text == null ? new ArrayList<SceneCondition>() : JSON.parseArray(text, SceneCondition.class);
    }

    public String fromActionList(List<SceneAction> list) {
        return list == null ? null : JSON.toJSONString(list);
    }

    public List<SceneAction> toActionList(String text) {
        return text == null ? new ArrayList<SceneAction>() : JSON.parseArray(text, SceneAction.class);
    }

    public String fromPreConditionList(List<PreCondition> list) {
        return list == null ? null : JSON.toJSONString(list);
    }

    public List<PreCondition> toPreConditionList(String text) {
        return text == null ? new ArrayList<PreCondition>() : JSON.parseArray(text, PreCondition.class);
    }
}
