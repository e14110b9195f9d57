/*
 * Checks the tap debounce on a sleep history row using Robolectric's shadow system clock.
 * ClickDebounceAction wraps a view state whose item-click callback records the tapped id. The taps
 * are spaced apart by advancing the shadow clock. A tap 500 ms after the first is dropped. A tap
 * 1501 ms after the first goes through.
 */
package app.sleephistory

import actions.ActionFlow
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** A sleep history row opens its entry once per second at most, however fast it is tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickDebounceActionTest {

    @Test
    fun aSecondTapWithinASecondIsIgnored() {
        val opened = mutableListOf<String>()
        // The id recorded on each accepted tap is session-1.
        val item = SleepDataItemProps("session-1", "22:00 - 06:00", "8h", HealthDataPointSource.MANUAL)
        val viewState = SleepHistoryViewState.Available(
            screenViewed = ActionFlow(action = {}),
            backButtonClicked = ActionFlow(action = {}),
            addButtonClicked = ActionFlow(action = {}),
            sleepData = arrayListOf(),
            sleepItemClicked = ActionFlow(action = { clicked: SleepDataItemProps -> opened += clicked.id }),
        )
        // Unconfined runs launched work in the calling thread up to its first suspension, so each
        // tap's effect is in opened before the next line.
        val tap = ClickDebounceAction(mutableStateOf(null), CoroutineScope(Dispatchers.Unconfined), viewState, item)

        tap()
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        tap()
        assertEquals(listOf("session-1"), opened)

        // After this step, 1501 ms have passed since the accepted first tap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001))
        tap()
        assertEquals(listOf("session-1", "session-1"), opened)
    }
}
