/*
 * Hosts the calendar plan screen as Compose content driven by a view model shared across the
 * navigation graph. The fragment also exposes a shared flow of screen events.
 */
package com.jalvivo.obvibex.nortetix.screens.plan

import androidx.compose.runtime.Composable
import androidx.navigation.navGraphViewModels
import base.BaseComposeFragment
import calendarcontent.CalendarPlanContent
import calendarfactory.ViewModelFactory
import calendarplan.CalendarPlanViewModel
import calendarscreen.CalendarPlanScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CalendarPlanFragment : BaseComposeFragment(), CalendarPlanScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Shared with the other screens of the personal program navigation graph
    private val viewModel: CalendarPlanViewModel by navGraphViewModels(R.id.NorteTixFlow) {
        // The factory is used only when no instance exists yet in the graph's store; the graph
        // must be on the back stack when the view model is first read.
        viewModelFactory
    }

    override val content: @Composable () -> Unit
        get() = { CalendarPlanContent(viewModel) }
    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    override val events: MutableSharedFlow<Event> = MutableSharedFlow()
}
