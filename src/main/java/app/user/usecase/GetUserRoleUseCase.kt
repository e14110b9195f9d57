package app.user.usecase

import usecase.UseCase as UseCase2
import userfiles.UserFileStore

/**
 * Use-case для получения текущей роли пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class GetUserRoleUseCase(
    private val userRepository: UserFileStore,
) : UseCase2<Any?>() {
    /**
     * Returns getCachedItems()'s result unchanged, typed only as Any?.
     */
    override suspend fun execute(): Any? = userRepository.getCachedItems()
}
