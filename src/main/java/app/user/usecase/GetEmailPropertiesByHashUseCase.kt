package app.user.usecase

import usecase.ParamUseCase
import user.EmailProperties
import user.request.EmailByHashRequest
import userfiles.UserFileStore

/**
 * Use-case для получения свойств почты по хэшу.
 *
 * @property repository репозиторий для работы с данными пользователя
 */
class GetEmailPropertiesByHashUseCase(
    private val repository: UserFileStore,
) : ParamUseCase<Result<EmailProperties>, EmailByHashRequest>() {
    /**
     * Result here is kotlin.Result. runCatching turns any Throwable from renameKey, cancellation
     * included, into a failure.
     */
    override suspend fun execute(param: EmailByHashRequest): Result<EmailProperties> =
        runCatching { repository.renameKey(param.hash) }
}
