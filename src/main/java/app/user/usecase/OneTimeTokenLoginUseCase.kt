package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.User2
import user.request.OneTimeTokenRequest
import userfiles.UserFileStore

/**
 * Use-case для входа по одноразовому коду.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class OneTimeTokenLoginUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<User2>, OneTimeTokenRequest>() {
    override suspend fun execute(param: OneTimeTokenRequest): Result<User2> =
        try {
            // Only the token is passed on. Whatever findByKey returns is wrapped as success.
            Result.Success(userRepository.findByKey(param.token))
        } catch (throwable: Throwable) {
            // Any Throwable, cancellation included, becomes Failure2 instead of propagating.
            Result.Failure(throwable)
        }
}
