/*
 * Turns the global state into the settings screen's view state. The NorteTix focus check comes
 * first. Content must then be loaded or loading and progress must be loaded; error states become
 * error view states and any other state becomes Initial. When a program can be read from the
 * content, the mapper builds the stages view state and puts together the loaded state, whose
 * restart and back actions use the same injected mapper.
 */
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
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.extractProgram
import braratix.sourceOf

internal class SettingsStateMapper(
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
                throwable = IllegalStateException("NorteTix isn't available in $fendaDexState")
            )
        }

        // Content that is still Loading passes this gate as long as progress is Loaded, and
        // sourceOf below then decides whether a program can be shown.
        if ((contentState !is NorteTixState.Loaded && contentState !is NorteTixState.Loading) || progressState !is ProgramProgressState.Loaded) {
            // A content error wins over a progress error. For example, content Loaded with
            // progress still Loading matches neither branch and returns Initial.
            return when {
                contentState is NorteTixState.Error -> mapper.createErrorState(contentState.throwable)
                progressState is ProgramProgressState.Error -> mapper.createErrorState(progressState.throwable)
                else -> SettingsViewState.Initial
            }
        }

        // If no program can be read from the content state, the screen stays Initial instead of
        // showing partial data.
        val program =
            contentState.sourceOf()
                ?: return SettingsViewState.Initial

        val stagesViewState = mapper.programStagesViewStateMapper.mapToViewState(
            featureAccessState = featureAccessState,
            programEntry = program,
            progress = progressState.progress,
            programProgressSession = progressState.sessionState.extractProgram()
        )

        // The progress count comes from countCompleted over the raw progress and the program. Each
        // call creates new restart and back action flows.
        return SettingsViewState.Loaded(
            programName = program.name,
            programSummaryImageUrl = program.summaryImageUrl,
            stagesViewState = stagesViewState,
            restartClick = ActionFlow(StartOver(mapper)),
            programProgress = countCompleted(progressState.progress, program),
            programDescription = program.summary,
            settingsViewState = mapper.createViewState(pridaTroState, program, featureAccessState),
            backClick = ActionFlow(GoBack(mapper))
        )
    }
}
