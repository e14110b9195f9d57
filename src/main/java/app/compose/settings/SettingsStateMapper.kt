package app.compose.settings

import actions.ActionFlow
import app.binding.factory.countCompleted
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import quavivo.NorteTixState
import braratix.ProgramProgressState
import quavivo.program
import quavivo.source

/**
 * A plain function from global state to the settings view state, so the store can take it directly
 * as its mapper.
 */
class SettingsStateMapper(
    private val mapper: NorteTixSettingsViewStateMapper
) : (GlobalState) -> SettingsViewState {
    override fun invoke(globalState: GlobalState): SettingsViewState {

        val contentState = globalState.norteTixState.versionedContentState
        val progressState = globalState.norteTixState.versionedProgressState
        val pridaTroState = globalState.pridaTroState

        val featureAccessState = FeatureAccessStateFactory.create(globalState)
        val fendaDexState = resolveFendaDexState(globalState)
        // Settings only make sense while the personal program is the focused feature
        val norteTixFocus = (fendaDexState as? FocusLoadState.LoadedFocusState)
            ?.mode as? FendaDexTabs.NorteTix
        // The focus check runs first, so a missing NorteTix focus is an error even when
        // content and progress are already loaded.
        if (norteTixFocus == null) {
            return mapper.createErrorState(
                error = IllegalStateException("NorteTix isn't available in $fendaDexState")
            )
        }

        // Content may be loading or loaded, but progress must be loaded. A content error wins over
        // a progress error, and any other case shows Initial.
        if ((contentState !is NorteTixState.LoadedState && contentState !is NorteTixState.LoadingState) || progressState !is ProgramProgressState.Loaded) {
            return when {
                contentState is NorteTixState.ErrorState -> mapper.createErrorState(contentState.throwable)
                progressState is ProgramProgressState.Error -> mapper.createErrorState(progressState.throwable)
                else -> SettingsViewState.Initial
            }
        }

        // Content that is still loading may have no source yet, which also yields Initial.
        val program =
            contentState.source
                ?: return SettingsViewState.Initial

        val stagesViewState = mapper.programStagesViewStateMapper.mapToViewState(
            featureAccessState = featureAccessState,
            program = program,
            progress = progressState.progress,
            current = progressState.sessionState.program
        )

        return SettingsViewState.Loaded(
            programName = program.name,
            programSummaryImageUrl = program.summaryImageUrl,
            stagesViewState = stagesViewState,
            onRestartProgramClick = ActionFlow(flow = StartOver()),
            programProgress = progressState.progress.countCompleted(program),
            programDescription = program.summary,
            settingsViewState = mapper.createViewState(pridaTroState, program, featureAccessState),
            onBackClick = ActionFlow(flow = GoBack())
        )
    }
}
