package com.jalvivo.obvibex.trainings.screens.trainings

import androidx.compose.runtime.Composable
import delegates.lazyDelegate
import events.TrainingsEventsHost
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import routing.TrainingsBottomSheetRouter
import trainingsscreen.TrainingsViewModel

class TrainingsFragment : ComposeFragment(), TrainingsEventsHost {

    @Inject
    lateinit var viewModel: TrainingsViewModel

    @Inject
    lateinit var router: TrainingsBottomSheetRouter

    /**
     * Created on first access from the injected viewModel, so injection must finish before
     * stateHolder is read.
     */
    private val stateHolder by lazyDelegate {
        viewModelCreation<TrainingsViewModel> { viewModel }
    }

    /**
     * Default settings keep no replay and no buffer, so events emitted while nothing collects are
     * dropped.
     */
    private val events = MutableSharedFlow<TrainingsEvent>()
    override fun getEvents(): MutableSharedFlow<TrainingsEvent> {
        return events
    }

    override val content: @Composable () -> Unit get() = { TrainingsScreenContent() }
}
