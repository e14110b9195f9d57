package app.user.usecase

import usecase.ParamUseCase
import usecase.Result
import user.request.AcceptAgreementRequest
import userfiles.UserCacheStore

/**
 * Use-case для изменения статуса принятия соглашения пользователем.
 *
 * @property userAgreementRepository репозиторий для работы с данными пользователя
 */
class ChangeUserAgreementUseCase(
    private val userAgreementRepository: UserCacheStore,
) : ParamUseCase<Result<Unit>, AcceptAgreementRequest>() {
    /**
     * Passes the whole request to writeUser and returns its Result unchanged. No exception is
     * caught here.
     */
    override suspend fun execute(param: AcceptAgreementRequest): Result<Unit> =
        userAgreementRepository.writeUser(param)
}
