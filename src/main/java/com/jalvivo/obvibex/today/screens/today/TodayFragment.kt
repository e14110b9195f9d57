/*
 * Hosts the Today screen composable and hands it the fragment itself. The composable reaches the
 * events flow, the view model and the review prompt through that fragment. The factory and
 * navigator must be injected before the view model or the review is used.
 */
package com.jalvivo.obvibex.today.screens.today

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import events.EventsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import soltebex.TodayScreenComposable
import soltebex.TodayViewModel
import soltebex.TodayViewModelFactory
import review.ReviewNavigator
import androidx.compose.runtime.currentComposer
import common.viewmodel.SimpleViewModelProviderFactory
import events.EventsProvider.Event
import javax.inject.Provider

class TodayFragment : ComposeFragment(), EventsProvider {
    @Inject
    lateinit var factory: TodayViewModelFactory
    @Inject
    lateinit var navigator: ReviewNavigator

    /**
     * It has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    override val eventsFlow: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * It holds the Lazy itself, not its value; callers read viewModel.value. The factory is
     * reached only on that first read.
     */
    @JvmField val viewModel = viewModels<TodayViewModel> { SimpleViewModelProviderFactory(Provider { factory.get() as TodayViewModel }) }

    /** The plan's feedback request: the in-app review (the screen's onFeedbackDismiss). */
    fun showFeedbackReview() {
        navigator.showReview(requireActivity())
    }

    override val content: @Composable () -> Unit get() = {
        TodayScreenComposable(this).invoke(currentComposer, 0)
    }
}
