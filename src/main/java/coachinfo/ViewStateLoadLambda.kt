/*
 * Returns a suspend action that dispatches LearnMoreClicked on each run.
 */
package coachinfo

import app.jaldalin.store.JaldaLinAction

internal fun ViewStateMapper.learnMoreClickedAction(): suspend () -> Unit = {
    actionDispatcher.dispatch(JaldaLinAction.LearnMoreClicked)
}
