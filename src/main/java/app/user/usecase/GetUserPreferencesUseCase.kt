package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.User2
import user.request.EmailAuthRequest
import userfiles.UserFileStore

/**
 * Use-case для получения настроек пользователя.
 *
 * @property userRepository репозиторий для работы с пользователем
 */
class GetUserPreferencesUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<User2>, EmailAuthRequest>() {
    /**
     * Passes the whole request to writeFile. Its Result is returned unchanged, and errors are not
     * caught.
     */
    override suspend fun execute(param: EmailAuthRequest): Result<User2> =
        userRepository.writeFile(param)
}
