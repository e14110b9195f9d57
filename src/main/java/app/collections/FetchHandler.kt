/*
 * When sound settings are closed, asks the workout sounds middleware to prepare audio from six
 * state inputs. One of them is a feature access state built fresh from the global state on each
 * call.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

@Suppress("UnusedPrivateMember")
internal class FetchHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<SoundSettingsAction.CloseSoundSettings, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SoundSettingsAction.CloseSoundSettings, state: GlobalState) {
        // Arguments are evaluated before prepareAudio runs, so the access state reflects the state
        // given to this reduce; the locale input comes from the imported settings extension.
        deps.workoutSoundsMiddleware.prepareAudio(
            currentTrainingsState = state.trainingsState,
            currentNorteTixState = state.norteTixState.versionedContentState,
            currentFeatureAccessState = FeatureAccessStateFactory.create(state),
            currentWorkoutLocaleState = state.deviceSettingsState.settings,
            currentPridaTroState = state.pridaTroState,
            currentRemoteConfigState = state.remoteConfigState
        )
    }
}
