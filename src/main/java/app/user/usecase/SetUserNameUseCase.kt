package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import userfiles.UserFileStore

/**
 * Use-case для сохранения имени пользователя.
 *
 * @property userRepository репозиторий для работы с пользователем
 */
class SetUserNameUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<Unit>, String>() {
    /**
     * The string goes straight to removeKey. Its Result is returned unchanged.
     */
    override suspend fun execute(param: String): Result<Unit> =
        userRepository.removeKey(param)
}
