package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.User2
import user.request.EmailAuthRequest
import userfiles.UserFileStore

/**
 * Use-case для установки настроек пользователя.
 *
 * @property userRepository репозиторий для работы с пользователем
 */
class SetUserPreferencesUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<User2>, EmailAuthRequest>() {
    /**
     * Passes the whole request to writeBatch. Its Result is returned unchanged, and errors are not
     * caught.
     */
    override suspend fun execute(param: EmailAuthRequest): Result<User2> =
        userRepository.writeBatch(param)
}
