package qo

import io.reactivex.Completable

/** Saves the given days' steps in one call. */
interface SaveStepsUseCase {

    fun execute(steps: List<StepsRequest>): Completable
}
