package app.referral.ui

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.referral.ReferralAction
import app.referral.model.GiftInfoModel
import app.referral.model.ReferralInfoSource
import com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState
import kotlinx.coroutines.flow.StateFlow

/**
 * Written from its callers alone (ReferralProgramLogInFragment, its sheet content, ReferralLogInViewModel_Factory):
 * the referral log-in sheet's state from the global state. While a referral code or gift info is loaded, the sheet
 * shows the gift (an Amazon card in the card's own domain, a store amount or a store discount) with log-in, register
 * and dismiss sending their referral actions; else it is empty.
 */
class ReferralLogInViewModel(
    dependencies: ReferralDependencies,
    state: StateFlow<GlobalState>,
) : MappedStateViewModel<GlobalState, ReferralProgramState>(state, ReferralLogInStateMapper(dependencies))

private class ReferralLogInStateMapper(private val dependencies: ReferralDependencies) : (GlobalState) -> ReferralProgramState {

    override fun invoke(state: GlobalState): ReferralProgramState {
        val gift = (state.referralProgramState.codeState as? ReferralInfoSource)?.toGiftInfoModel()
            ?: return ReferralProgramState.Empty
        val formatter = dependencies.currencyFormatter
        val dispatcher = dependencies.actionDispatcher
        return ReferralProgramState.Loaded(
            logInClicked = ActionFlow { dispatcher.dispatch(ReferralAction.LogInClicked) },
            registerClicked = ActionFlow { dispatcher.dispatch(ReferralAction.RegisterClicked) },
            dismissed = ActionFlow { dispatcher.dispatch(ReferralAction.LogInPopUpDismissed) },
            metadata = when (gift) {
                is GiftInfoModel.Amazon -> ReferralProgramState.Metadata.AmazonMetadata(
                    formatter.format(gift.amount, gift.currency, gift.amazonSuffix),
                    gift.amazonSuffix,
                )
                is GiftInfoModel.StoreAmount -> ReferralProgramState.Metadata.GiftCardMetadata(
                    formatter.format(gift.amount, gift.currency, ""),
                )
                is GiftInfoModel.StorePercent -> ReferralProgramState.Metadata.DiscountMetadata(gift.percent)
            },
        )
    }
}
