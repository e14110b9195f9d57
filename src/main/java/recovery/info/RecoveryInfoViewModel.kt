/*
 * Builds the view state once at construction. Each ActionFlow gets null as its first argument and
 * a handler that dispatches through the shared mapper.
 */
package recovery.info

import androidx.lifecycle.ViewModel
import actions.ActionFlow

class RecoveryInfoViewModel(
    viewStateMapper: RecoveryInfoViewStateMapper,
) : ViewModel() {

    val viewState = RecoveryInfoViewState(
        backClicked = ActionFlow(
            null,
            BackClickedHandler(mapper = viewStateMapper),
        ),
        changePreferencesClicked = ActionFlow(
            null,
            ChangePreferencesClickedHandler(mapper = viewStateMapper),
        ),
    )
}
