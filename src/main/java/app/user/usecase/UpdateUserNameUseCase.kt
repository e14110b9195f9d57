package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.request.UpdateProfilePhotoRequest
import userfiles.UserFileStore

/**
 * Use-case для изменения имени пользователя.
 *
 * @property userRepository репозиторий для работы с данными пользователя
 */
class UpdateUserNameUseCase(
    private val userRepository: UserFileStore,
) : ParamUseCase<Result<Unit>, UpdateProfilePhotoRequest>() {
    /**
     * Only the request's file is passed on. The repository's Result is returned as is.
     */
    override suspend fun execute(param: UpdateProfilePhotoRequest): Result<Unit> =
        userRepository.readFile(param.file)
}
