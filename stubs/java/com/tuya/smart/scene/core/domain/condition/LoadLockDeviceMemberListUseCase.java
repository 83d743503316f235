/*
 * Stand-in for Tuya's scene bundle (not served): LoadLockDeviceMemberListUseCase: members of a lock device.
 */
package com.tuya.smart.scene.core.domain.condition;

import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadLockDeviceMemberListUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadLockDeviceMemberListUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke(String devId) {
        try {
            if (devId == null) {
                throw new IllegalArgumentException("devId is null");
            }
            return new Result.Success<List<String>>(conditionRepository.getLockMembers(devId));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
