/*
 * While the activity is at least CREATED, it passes the store state through NotNullBooleanFlow,
 * drops nulls, and hands each Boolean to OrientationToggleCollector.
 */
package home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn

internal class OrientationObserver(
    private val activity: HomeActivity,
) {
    suspend fun observe() = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        val homeViewModel = activity.homeViewModel
        // With replay 1, a new subscriber gets the latest flag at once. The sharing runs eagerly
        // in viewModelScope, outside this block.
        NotNullBooleanFlow(homeViewModel.store.state)
            .filterNotNull()
            .shareIn(
                homeViewModel.viewModelScope,
                SharingStarted.Eagerly,
                1
            )
            .collect(OrientationToggleCollector(activity))
    }

}
