package app.nortetix.stories

import actions.ActionFlow
import app.stories2.ProgramViewState

/**
 * The members the chair workouts stories' view state overrides: the phone mock-up's screen, the
 * primary button, back and close. The first commit's type that declares them stands nowhere; these
 * are the members as that view state gives them.
 */
internal interface ProgramPreviewButtonsViewState {
    val programPreviewScreenType: ProgramViewState
    val primaryButton: NorteTixStoriesButtonProps
    val backClicked: ActionFlow<suspend () -> Unit>?
    val closeClicked: ActionFlow<suspend () -> Unit>
}
