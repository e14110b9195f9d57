package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import userfiles.UserFileStore

/**
 * Use-case для очистки данных пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class ClearUserDataUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<Unit>, ClearUserDataRequest>() {
    /**
     * The flag goes straight to setEnabled. Its Result is returned unchanged, and errors are not
     * caught.
     */
    override suspend fun execute(param: ClearUserDataRequest): Result<Unit> =
        userRepository.setEnabled(param.shouldResetDeviceData)
}
