/*
 * Declares the remote operations the repository needs: reading existing codes with a response
 * state, creating a code, and reading gift offers, each keyed by a locale string.
 */
package app.session6

import app.network8.DataContainer
import app.usecase.Result
import com.jalvivo.obvibex.data.referral.rest.ReferralGifts
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCode
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCodes

interface ReferralRestStore {
    suspend fun getReferralCode(language: String): DataContainer<ReferralRestCodes>
    suspend fun createRestCode(language: String): Result<ReferralRestCode>
    suspend fun getGiftInfo(language: String): ReferralGifts
}
