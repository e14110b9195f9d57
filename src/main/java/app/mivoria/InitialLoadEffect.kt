/*
 * Each invocation dispatches the NavigateBack action through the mapper's dispatcher, taking no
 * input and returning nothing.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction.NavigateBack

internal class InitialLoadEffect(
    private val viewModel: QuameVexMapper,
) {

    suspend operator fun invoke() {
        viewModel.dispatcher.dispatch(NavigateBack)
    }
}
