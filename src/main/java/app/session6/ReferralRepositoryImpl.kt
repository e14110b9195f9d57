/*
 * Fetches a referral code or gift details for a locale and wraps the outcome in Result. Both
 * methods build the same language_COUNTRY key, query ReferralRestStore, convert through
 * ReferralMapper and turn every thrown error into Result.Failure2.
 */
package app.session6

import app.referral.model.GiftInfo
import app.referral.model.ReferralCode
import app.referraldomain.ReferralRepository
import app.usecase.Result
import com.jalvivo.obvibex.domain.referral.ReferralProgramNotAvailableException
import com.jalvivo.obvibex.networkcore.DataState

class ReferralRepositoryImpl(
    private val restStore: ReferralRestStore,
    private val mapper: ReferralMapper
) : ReferralRepository {

    override suspend fun getReferralCode(language: String, country: String): Result<ReferralCode> = try {
        // Replaces the legacy Java codes "in" and "iw" with "id" and "he"; any other language
        // passes unchanged.
        val lang = when (language) {
            "in" -> "id"
            "iw" -> "he"
            else -> language
        }
        // Country is uppercased, so "iw" with "il" yields "he_IL".
        val countryCode = "${lang}_${country.uppercase()}"
        val container = restStore.getReferralCode(countryCode)
        // Fresh and not-modified responses use the first listed code, which is null when none come
        // back; an error with status 204 also gives null, and other errors are rethrown.
        val restCode = when (container.dataState) {
            DataState.NOT_MODIFIED,
            DataState.FRESH -> container.data?.codes?.firstOrNull()
            DataState.ERROR -> {
                // 204 means no code exists yet, so one is created below
                when (container.statusCode) {
                    204 -> null
                    else -> throw container.throwable!!
                }
            }
        }
        // A null code triggers creation, and a failed creation is rethrown into the catch below.
        val createdCode = if (restCode == null) {
            when (val result = restStore.createRestCode(countryCode)) {
                is Result.Failure2 -> throw result.exception
                is Result.Success -> result.value
            }
        } else restCode
        Result.Success(mapper.toReferralCode(createdCode))
    } catch (throwable: Throwable) {
        Result.Failure2(throwable)
    }

    override suspend fun getGiftInfo(language: String, country: String): Result<GiftInfo> = try {
        val lang = when (language) {
            "in" -> "id"
            "iw" -> "he"
            else -> language
        }
        val countryCode = "${lang}_${country.uppercase()}"
        val gifts = restStore.getGiftInfo(countryCode).gifts
        // The last gift in the list is used; an empty list becomes
        // ReferralProgramNotAvailableException, returned as Failure2.
        val restGift = gifts.lastOrNull() ?: throw ReferralProgramNotAvailableException()
        Result.Success(GiftInfo(mapper.toGift(restGift)))
    } catch (throwable: Throwable) {
        Result.Failure2(throwable)
    }
}
