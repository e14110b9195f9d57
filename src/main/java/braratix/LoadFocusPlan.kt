/*
 * Requests feedback from the workouts middleware only after all guards pass: content, progress,
 * calendar plan and settings must be loaded, and the resolved focus must be loaded and on the
 * NorteTix tab. Each failed guard returns silently, so the call is skipped rather than retried
 * here.
 */
package braratix

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * Loads the focus plan only when content, progress, calendar and settings are loaded and focus is
 * on NorteTix.
 */
internal class LoadFocusPlan<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    @Suppress("BracesOnIfStatements")
    override suspend fun reduce(action: InputState, state: OutputState) {
        val globalState = state as GlobalState
        val currentState = globalState.norteTixState

        val contentState = currentState.versionedContentState
        if (contentState !is NorteTixState.Loaded) return

        val progressState = currentState.versionedProgressState
        if (progressState !is ProgramProgressState.Loaded) return

        val calendarState = currentState.calendarPlanState
        if (calendarState !is ProgramState.Loaded) return

        val settingsState = currentState.settingsState
        // Settings must be loaded even though settingsState is not passed on below; without this
        // guard, feedback could be fetched before settings exist.
        if (settingsState !is ProgramSettingsState.Loaded) return

        val focusState = globalState.resolveFendaDexState()
        if (focusState !is FocusLoadState.LoadedFocusState) return

        val mode = focusState.mode
        if (mode !is FendaDexTabs.NorteTix) return

        // The loaded progress state fills the pridaTroState parameter, and feature access is
        // derived from GlobalState at the moment of the call.
        deps.norteTixWorkoutsMiddleware.fetchFeedback(
            norteTixState = contentState,
            pridaTroState = progressState,
            currentProgramState = calendarState,
            featureAccessState = globalState.toFeatureAccessState(),
        )
    }
}
