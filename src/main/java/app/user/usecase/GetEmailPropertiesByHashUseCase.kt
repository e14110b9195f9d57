package app.user.usecase

import usecase.ParamUseCase
import kotlin.coroutines.cancellation.CancellationException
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
     * Result here is kotlin.Result. runCatching turns any Throwable from renameKey into a failure;
     * cancellation is rethrown.
     */
    override suspend fun execute(param: EmailByHashRequest): Result<EmailProperties> =
        runCatching { repository.renameKey(param.hash) }.onFailure { if (it is CancellationException) throw it }
}
