package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения текущего токена пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetUserTokenUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns trimCache()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? = userRepository.trimCache()
}
