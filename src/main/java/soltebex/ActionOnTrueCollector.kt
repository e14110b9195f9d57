/*
 * Builds a collector that dispatches SwitchToCalendarPlan for each true value and ignores false
 * values.
 */
package soltebex

import androidx.lifecycle.viewModelScope
import app.home.actions.HomeAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun TodayViewModel.SwitchToCalendarPlanCollector(): FlowCollector<Boolean> = FlowCollector { if (it) viewModelScope.launch {
                // Each true value launches its own coroutine in viewModelScope, so repeated true
                // values dispatch repeatedly.
                actionDispatcher.dispatch(action = HomeAction.SwitchToCalendarPlan)
            } }
