/*
 * Base for use cases that stream Result values: execute builds the flow, and invoke runs it on the
 * injected dispatcher, turning upstream exceptions into one final Result.Error emission.
 */
package com.tuya.smart.scene.core.domain

import com.tuya.smart.scene.model.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * catch sits upstream of flowOn, so it also runs on the dispatcher; exceptions thrown by
     * execute itself, before a flow exists, or by the collector are not caught.
     */
    operator fun invoke(parameters: P): Flow<Result<R>> {
        return execute(parameters)
            .catch { e -> emit(Result.Error(Exception(e))) }
            .flowOn(coroutineDispatcher)
    }

    protected abstract fun execute(parameters: P): Flow<Result<R>>
}
