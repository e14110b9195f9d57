/*
 * Runs a password-recovery request against the user store and reports the outcome as the project's
 * Result type instead of letting errors escape.
 */
package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.request.RecoverPasswordRequest
import userfiles.UserFileStore

/**
 * Use-case для восстановления пароля.
 *
 * @property userRepository репозиторий для работы с пользователем
 */
class RecoverPasswordUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<Unit>, RecoverPasswordRequest>() {
    override suspend fun execute(param: RecoverPasswordRequest): Result<Unit> {
        return try {
            // Any Throwable thrown here is caught below and returned as Result.Failure, so callers
            // never see an exception from this use case.
            userRepository.updateRecord(param)
            // Success is built only after updateRecord returns normally, and any value it returns
            // is discarded.
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
