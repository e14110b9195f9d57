package app.referral.ui

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.referral.ReferralProgramState.ReferralCodeState
import app.referral.model.ReferralInfoSource
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper
import com.jalvivo.obvibex.usercommon.models.Gender
import redux.UiEffectsProvider

/**
 * Written from its callers alone (ReferralFactory, ReferralProgramFragment, ReferralProgramContent): the referral
 * program screen's view state from the global store. A loaded code or gift info shows the program, a loading error
 * shows the error state, anything else (not started, loading) shows loading.
 */
class ReferralProgramViewModel(
    store: GlobalStateMachine,
    mapper: ReferralProgramViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, ReferralProgramViewState>(store.state, ReferralProgramViewStateFunction(mapper))

private class ReferralProgramViewStateFunction(
    private val mapper: ReferralProgramViewStateMapper,
) : (GlobalState) -> ReferralProgramViewState {

    override fun invoke(state: GlobalState): ReferralProgramViewState =
        when (val codeState = state.referralProgramState.codeState) {
            is ReferralCodeState.ErrorState -> mapper.createErrorState()
            is ReferralInfoSource -> mapper.createLoadedState(
                codeState.toGiftInfoModel(),
                // As elsewhere in the app, a user who is not loaded counts as not male.
                state.userState.userPropertiesState.getLoadedOrNull()?.user?.gender ?: Gender.FEMALE,
            )
            else -> ReferralProgramViewState.Loading
        }
}
