/*
 * Suspending use case that passes the given set of strings to the repository's deleteFavorites and
 * returns its Result, and because the input is a Set, duplicate keys are already collapsed.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetNotificationKeysAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, Set<String>>() {

    override suspend fun execute(param: Set<String>): Result<Unit> {
        return repository.deleteFavorites(param)
    }

}
