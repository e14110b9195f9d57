/*
 * Forwards one stored reading message to the view model's actions dispatcher each time it is
 * invoked.
 */
package app.congrats.state

import app.providers3.ReadingMessage
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsViewModel

class DispatchActionLambda(private val viewModel: CongratsViewModel, private val action: ReadingMessage) {
    suspend fun invoke() {
        this.viewModel.actionsDispatcher.dispatch(this.action)
    }
}
