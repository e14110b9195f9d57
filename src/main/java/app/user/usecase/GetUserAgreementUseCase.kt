package app.user.usecase

import usecase.UseCase as UseCase2
import user.AgreementState
import userfiles.UserCacheStore

/**
 * Use-case для получения текущего состояния соглашения.
 *
 * @property userAgreementRepository репозиторий для работы с данными пользователя
 */
class GetUserAgreementUseCase(
    private val userAgreementRepository: UserCacheStore,
) : UseCase2<AgreementState?>() {
    /**
     * A null from readUser is returned as null. No exception is caught here.
     */
    override suspend fun execute(): AgreementState? = userAgreementRepository.readUser()
}
