package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения местоположения пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetUserLocationUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns countEntries()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? = userRepository.countEntries()
}
