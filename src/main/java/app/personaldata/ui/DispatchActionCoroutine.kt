/*
 * Holds one action, fixed when the object is built, and dispatches it through the view model's
 * dispatcher each time it is invoked.
 */
package app.personaldata.ui

import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel
import redux.ReduxAction
import kotlinx.coroutines.CoroutineScope

class DispatchActionCoroutine(
    private val viewModel: PersonalDataViewModel,
    private val action: ReduxAction
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The same action instance is sent again on every invocation.
        viewModel.actionDispatcher.dispatch(action)
    }
}
