/*
 * While the activity is at least CREATED, it routes the home view model's dispatched actions
 * through FilterIsInstanceFailedFlow and ErrorTypeFlow into ErrorToastCollector.
 */
package home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

internal class LogoutEventsObserver2(
    private val activity: HomeActivity,
) {
    /**
     * repeatOnLifecycle suspends until the activity is destroyed and cancels the block when the
     * activity leaves CREATED, so observe must be launched from a coroutine.
     */
    suspend fun observe() = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        val homeViewModel = activity.homeViewModel
        // shareIn runs the sharing coroutine in viewModelScope rather than in this block, starting
        // at once. With replay 0, values emitted before collect subscribes are not replayed.
        ErrorTypeFlow(
            FilterIsInstanceFailedFlow(homeViewModel.actionDispatcher.actions.asSharedFlow()),
            homeViewModel
        )
            .shareIn(homeViewModel.viewModelScope, SharingStarted.Eagerly, 0)
            .collect(ErrorToastCollector(activity))
    }
}
