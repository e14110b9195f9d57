/*
 * Reduces PerformUpdateIntensity by calling startProgram on the core middleware with the action's
 * level, source and keepProgress flag, five state slices that must be Loaded, and three more that
 * are not checked.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState as selectFendaDex
import connectivity.isConnected
import profilesync.LoadState

internal class WorkoutSaveEffect(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.IntensityAction.PerformUpdateIntensity, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.IntensityAction.PerformUpdateIntensity, state: ProgramScreenState) {
        val norteTix = state.norteTixState

        // The guards run in order: settings, content, progress, PridaTro, profile. The first one
        // that is not Loaded ends the handler, so startProgram never runs on partly loaded state.
        // They cover the ReadyStatePredicate checks plus the profile.
        val settings = norteTix.settingsState as? ProgramSettingsState.Loaded ?: return
        val content = norteTix.versionedContentState as? NorteTixState.Loaded ?: return
        val progress = norteTix.versionedProgressState as? ProgramProgressState.Loaded ?: return
        val pridaTro = state.pridaTroState as? PridaTroState.Resolved.Loaded ?: return
        val profile = state.userState.userPropertiesState as? LoadState.Loaded ?: return

        // keepProgress is passed as isForced and trackGoal is the current connection flag, so
        // being offline does not block the start. Remote config and the FendaDex state are passed
        // as they are.
        owner.norteTixCoreMiddleware.startProgram(
            isForced = action.keepProgress,
            intensityLevel = action.level,
            intensitySource = action.source,
            loadedProgram = content,
            progressState = progress,
            pridaTro = pridaTro,
            settingsState = settings,
            remoteConfig = state.remoteConfigState,
            loadState = profile,
            program = state.selectFendaDex(),
            trackGoal = state.connectionState.isConnected,
        )
    }
}
