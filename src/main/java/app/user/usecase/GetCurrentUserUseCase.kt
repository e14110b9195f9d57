package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения текущего сохраненного пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetCurrentUserUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns clearCache()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? = userRepository.clearCache()
}
