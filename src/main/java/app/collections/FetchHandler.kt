package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

@Suppress("UnusedPrivateMember")
internal class FetchHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<SoundSettingsAction.CloseSoundSettings, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SoundSettingsAction.CloseSoundSettings, state: GlobalState) {
        // Closing sound settings builds feature access state from the whole global state on each
        // call and also passes device settings, unlike the other sound handlers.
        deps.workoutSoundsMiddleware.onSoundSettingsClosed(
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            featureAccessState = FeatureAccessStateFactory.create(state),
            deviceSettingsState = state.deviceSettingsState.settings,
            pridaTroState = state.pridaTroState,
            remoteConfigState = state.remoteConfigState
        )
    }
}
