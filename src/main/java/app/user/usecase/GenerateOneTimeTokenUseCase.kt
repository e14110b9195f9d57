package app.user.usecase

import usecase.Result
import usecase.UseCase
import user.OneTimeToken
import userfiles.UserFileStore

/**
 * Use-case для получения одноразового токена пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GenerateOneTimeTokenUseCase(
    private val userRepository: UserFileStore,
) : UseCase<Result<OneTimeToken>>() {
    /**
     * Returns the repository's Result unchanged.
     */
    override suspend fun execute(): Result<OneTimeToken> = userRepository.generateOneTimeToken()
}
