package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения настроек пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetUserSettingsUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns loadCache()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? = userRepository.loadCache()
}
