/*
 * Adapts a DalnoLorViewStateMapper into a no-argument suspend function, the shape that click
 * ActionFlows in CyclePhaseItem and PeriodCircleViewState carry.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

/**
 * Retry handler that dispatches DalnoLorRetryClicked on every invocation.
 */
internal class MapToViewState17Lambda(private val viewModel: DalnoLorViewStateMapper) : suspend () -> Unit {
	override suspend operator fun invoke() {
		viewModel.actionDispatcher.dispatch(DalnoLorAction.DalnoLorRetryClicked)
	}
}
