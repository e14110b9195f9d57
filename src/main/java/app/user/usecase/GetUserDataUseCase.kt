package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения данных пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetUserDataUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns saveCache()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? = userRepository.saveCache()
}
