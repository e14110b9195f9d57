/*
 * Keeps the activity's requested screen orientation in step with the store state. observe, called
 * from a coroutine, derives orientations through OrientationFlow while the activity is at least
 * created, drops repeats and passes each to setActivityOrientation, which maps it to the platform
 * ActivityInfo constant.
 */
package home

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

// Observes the view model's store and applies orientation requests to the activity.
internal class OrientationRequestsObserver(val activity: HomeActivity) {

    // Collects orientation requests shared in the view model's scope and calls setActivityOrientation, invoked inside coroutine scope.
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = activity.homeViewModel
            // distinctUntilChanged stops an unchanged orientation from being set again on every
            // state emission; shareIn starts eagerly in the view model scope with replay 0, so
            // values emitted before collect subscribes are not replayed.
            val orientations = OrientationFlow(viewModel.store.state).distinctUntilChanged().shareIn(
                viewModel.viewModelScope,
                SharingStarted.Eagerly,
                0,
            )
            orientations.collect { setActivityOrientation(activity, it) }
        }
    }

    private fun setActivityOrientation(activity: HomeActivity, orientation: ScreenOrientation) {
        Timber.d("setActivityOrientation: $orientation")
        // The when has no else branch, so a new ScreenOrientation case fails to compile until it
        // is mapped here.
        val screenOrientation = when (orientation) {
            ScreenOrientation.USER -> SCREEN_ORIENTATION_USER
            ScreenOrientation.PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
            ScreenOrientation.LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
            ScreenOrientation.SENSOR_LANDSCAPE -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            ScreenOrientation.REVERSE_LANDSCAPE -> SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
        activity.requestedOrientation = screenOrientation
    }
}
