package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения текущего состояния пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetUserStateUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns observeChanges()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? =
        userRepository.observeChanges()
}
