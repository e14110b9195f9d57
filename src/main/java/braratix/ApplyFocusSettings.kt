/*
 * Gates a single middleware call behind a chain of load checks on the shared GlobalState. Each
 * check returns early, so nothing is dispatched until every slice has reached its loaded variant.
 * The narrowed values are then handed to startWorkout together.
 */
package braratix

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import profilesync.LoadState

/**
 * Starts a workout for the NorteTix focus tab once user, web tags, content, progress and
 * focus are all loaded.
 */
internal class ApplyFocusSettings<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, OutputState, Action> {
    @Suppress("BracesOnIfStatements")
    override suspend fun reduce(action: InputState, state: OutputState) {
        // The cast assumes the store passes GlobalState as the output state; any other type throws
        // ClassCastException before any check runs.
        val globalState = state as GlobalState
        val currentState = globalState.norteTixState

        val personalState = currentState.versionedContentState
        // Each guard smart-casts its value, which is why the narrowed variables, not the raw
        // GlobalState fields, are passed on below.
        if (personalState !is NorteTixState.Loaded) return

        val progressState = currentState.versionedProgressState
        if (progressState !is ProgramProgressState.Loaded) return

        val userState = globalState.userState.userPropertiesState
        if (userState !is LoadState.Loaded) return

        val pridaTroState = globalState.pridaTroState
        if (pridaTroState !is PridaTroState.Resolved.Loaded) return

        // Focus is resolved from the whole GlobalState rather than read from norteTixState, so it
        // can block the call even when all NorteTix data is loaded.
        val focusState = globalState.resolveFendaDexState()
        if (focusState !is FocusLoadState.LoadedFocusState) return

        // Only the NorteTix tab starts a workout; every other tab is ignored even when all
        // data is loaded.
        when (val mode = focusState.mode) {
            is FendaDexTabs.NorteTix -> deps.norteTixCoreMiddleware.startWorkout(
                featureTab = mode,
                loadedProgram = personalState,
                progressState = progressState,
                pridaTro = pridaTroState,
                remoteConfig = globalState.remoteConfigState,
                loadState = userState,
                featureAccess = globalState.toFeatureAccessState()
            )
            else -> Unit
        }
    }
}
