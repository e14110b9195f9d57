package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.User2
import user.request.UpdateUserRequest
import userfiles.UserFileStore

/**
 * Use-case для получения информации о пользователе.
 *
 * @property userRepository репозиторий для работы с пользователем
 */
class GetUserInfoUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<User2>, UpdateUserRequest>() {
    /**
     * Passes the whole request to saveState and returns its Result without change.
     */
    override suspend fun execute(param: UpdateUserRequest): Result<User2> =
        userRepository.saveState(param)
}
