/*
 * Holds the action dispatcher that both click coroutines use to send their actions.
 */
package band.delete

import androidx.lifecycle.ViewModel
import app.redux.ActionDispatcher

class DeleteBandViewModel(
    val actionDispatcher: ActionDispatcher
) : ViewModel()
