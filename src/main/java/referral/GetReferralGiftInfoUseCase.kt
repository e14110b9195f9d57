package referral

import app.referral.model.GiftInfo
import app.referraldomain.ReferralRepository
import app.usecase.Result

/**
 * The gift a referral brings for the language and country given.
 */
class GetReferralGiftInfoUseCase(
    private val referralRepository: ReferralRepository,
) {
    suspend operator fun invoke(language: String, country: String): Result<GiftInfo> =
        referralRepository.getGiftInfo(language, country)
}
