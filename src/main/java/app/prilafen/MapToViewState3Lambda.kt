/*
 * A suspend retry callback. When the global consents list is empty, it first dispatches
 * ConsentsAction.RefreshConsents. In every case it then dispatches DalnoLorRetryClicked, so any
 * consent refresh goes out before the retry.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import app.chat.factory.GlobalState

internal class MapToViewState3Lambda(
	private val holder: GlobalState,
	private val viewModel: DalnoLorViewStateMapper,
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		if (holder.consentsState.consents.isEmpty()) {
			viewModel.actionDispatcher.dispatch(ConsentsAction.RefreshConsents)
		}
		viewModel.actionDispatcher.dispatch(DalnoLorAction.DalnoLorRetryClicked)
	}
}
