package app.referraldomain

import app.referral.model.GiftInfo
import app.referral.model.ReferralCode
import app.usecase.Result

/**
 * The user's referral code and the gift on offer, by the user's language and country.
 */
interface ReferralRepository {
    suspend fun getReferralCode(language: String, country: String): Result<ReferralCode>
    suspend fun getGiftInfo(language: String, country: String): Result<GiftInfo>
}
