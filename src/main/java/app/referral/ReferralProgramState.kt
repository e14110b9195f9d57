/*
 * Models the referral screen as a code state plus an optional source string; the code state is one
 * of five cases: initial, loading, two loaded forms and error.
 */
package app.referral

import app.referral.model.GiftInfo
import app.referral.model.GiftInfoModel
import app.referral.model.ReferralCode
import app.referral.model.ReferralInfoSource
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType

data class ReferralProgramState constructor(
    val codeState: ReferralCodeState,
    val source: String?
) {

    /**
     * Only the two loaded cases implement ReferralInfoSource, so a gift model can be asked for
     * only after matching one of them; each builds it from its own payload.
     */
    sealed class ReferralCodeState {
        data object InitialState : ReferralCodeState()
        data object LoadingState : ReferralCodeState()
        data class ReferralCodeLoadedState(val code: ReferralCode) : ReferralCodeState(),
            ReferralInfoSource {
            override fun toGiftInfoModel(): GiftInfoModel = code.gift
        }

        data class GiftInfoLoadedState(val giftInfo: GiftInfo) : ReferralCodeState(),
            ReferralInfoSource {
            override fun toGiftInfoModel(): GiftInfoModel = giftInfo.giftInfoModel
        }
        data class ErrorState(val errorType: ReferralProgramLoadingErrorType) : ReferralCodeState()
    }
}
