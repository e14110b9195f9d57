/*
 * Compose fragment for the trainings screen, acting as its own events host. The injected
 * SessionFactory is handed to viewModelCreation to build TrainingsViewModel, and
 * TrainingsScreenContent renders with this fragment.
 */
package com.jalvivo.obvibex.trainings.screens.trainings

import androidx.compose.runtime.Composable
import lazy.lazyNone as lazyDelegate
import delegates.viewModelCreation
import events.TrainingsEvent
import events.TrainingsEventsHost
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.factories3.UiEffectProvider as TrainingsBottomSheetRouter
import app.trainings.SessionFactory
import app.trainings.TrainingsScreenContent

class TrainingsFragment : ComposeFragment(), TrainingsEventsHost {

    @Inject
    lateinit var viewModel: SessionFactory

    @Inject
    lateinit var router: TrainingsBottomSheetRouter

    /**
     * Created on first access, which must come after injection has set viewModel.
     */
    internal val stateHolder by lazyDelegate {
        viewModelCreation<TrainingsViewModel> { viewModel }
    }

    /**
     * With no replay or buffer, emit suspends until every subscriber receives the event, and
     * events emitted with no subscribers are dropped.
     */
    private val events = MutableSharedFlow<TrainingsEvent>()
    override fun getEvents(): MutableSharedFlow<TrainingsEvent> {
        return events
    }

    override val content: @Composable () -> Unit get() = { TrainingsScreenContent(this) }
}
