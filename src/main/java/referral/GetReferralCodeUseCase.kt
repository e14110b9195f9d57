package referral

import app.referral.model.ReferralCode
import app.referraldomain.ReferralRepository
import app.usecase.Result

/**
 * The user's referral code for the language and country given (one is created when none exists).
 */
class GetReferralCodeUseCase(
    private val referralRepository: ReferralRepository,
) {
    suspend operator fun invoke(language: String, country: String): Result<ReferralCode> =
        referralRepository.getReferralCode(language, country)
}
