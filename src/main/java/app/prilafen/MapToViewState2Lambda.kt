/*
 * A suspend callback that dispatches DalnoLorAction.ScreenViewed through the mapper's action
 * dispatcher each time it is invoked.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

internal class MapToViewState2Lambda(private val viewModel: DalnoLorViewStateMapper) : suspend () -> Unit {
	override suspend operator fun invoke() {
		viewModel.actionDispatcher.dispatch(DalnoLorAction.ScreenViewed)
	}
}
