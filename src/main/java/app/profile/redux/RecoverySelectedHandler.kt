package app.profile.redux

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class RecoverySelectedHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler {
    /**
     * The casts throw ClassCastException for any other action or state type; until user properties
     * are Loaded, nothing happens.
     */
    override suspend fun reduce(action: InputState, state: S) {
        action as OpenSectionAction
        state as GlobalState
        val userPropertiesState = state.userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            // Feature access is built from the whole state at dispatch time.
            viewModel.repository.openSection(
                section = action.section,
                userProperties = userPropertiesState,
                usrSkipOnboardingRecovery = state.healthMetricsState.skipOnboardingRecovery,
                featureAccessState = FeatureAccessStateFactory.create(state)
            )
        }
    }
}
