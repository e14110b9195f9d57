package home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

// Observes logout events while the activity is at least created.
internal class LogoutEventsObserver(val activity: HomeActivity) {

    // On each logout event, clears both navigation holders, cancels workers and restarts the activity.
    suspend fun observe() {
        // The block is cancelled once the lifecycle drops below CREATED, so events arriving after
        // destruction are not handled.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = activity.homeViewModel
            val actions = viewModel.actionDispatcher.actions.asSharedFlow()
            FilterIsInstanceFlow(actions).shareIn(viewModel.viewModelScope, SharingStarted.Eagerly, 0)
                .collect {
                    // Both holders (the replayed last event of each navigation stream) are
                    // cleared and workers cancelled before the restart, which comes last.
                    val navigationMediator = activity.navigationMediator
                    navigationMediator.navControllerProxy.events.resetReplayCache()
                    navigationMediator.zendeskNavigatorProxy.eventChannel.resetReplayCache()
                    activity.reviewManager.cancelWorks()
                    activity.restartActivity()
                }
        }
    }
}
