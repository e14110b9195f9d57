package app.user.usecase

import usecase.Result
import usecase.UseCase as UseCase2
import user.AgreementAcceptance
import userfiles.UserCacheStore

/**
 * Use-case для получения статуса принятия соглашения.
 *
 * @property userAgreementRepository репозиторий для работы с данными пользователя
 */
class GetUserAgreementStatusUseCase(
    private val userAgreementRepository: UserCacheStore,
) : UseCase2<Result<AgreementAcceptance>>() {
    /**
     * clearUser's Result is returned as is. Exceptions it throws are not caught here.
     */
    override suspend fun execute(): Result<AgreementAcceptance> =
        userAgreementRepository.clearUser()
}
