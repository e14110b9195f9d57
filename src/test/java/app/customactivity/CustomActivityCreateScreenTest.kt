/*
 * Opens CustomActivityCreateScreen in a Robolectric ComponentActivity and asserts that nothing
 * reaches the thread's uncaught-exception handler while the main looper advances one second. The
 * previous handler is saved first. It is put back in the finally block, after MainLooperRecomposer
 * is restored, so the swap cannot outlive this test even when setup or idling throws.
 */
package app.customactivity

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import actions.ActionFlow
import app.injection.MainLooperRecomposer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomActivityCreateScreenTest {

    @Test
    fun theScreenOpensWithoutAnErrorAndOutlastsItsOpeningFocus() {
        // Both ActionFlow callbacks are empty, so any collected throwable comes from the screen
        // itself.
        val viewState = CustomActivityCreateViewState("Cycling", 30, false, null, ActionFlow<suspend (Int) -> Unit> { }, ActionFlow<suspend () -> Unit> { })
        // A failed effect reaches the thread's uncaught-exception handler, which on a device ends the app.
        val thrown = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        MainLooperRecomposer.install()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { CustomActivityCreateScreen(viewState) }
            // Past the 150 ms wait, after which the screen asks for focus.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            MainLooperRecomposer.restore()
            thread.uncaughtExceptionHandler = handler
        }
        // Comparing with an empty list prints every collected throwable when the check fails.
        assertEquals(emptyList<Throwable>(), thrown)
    }
}
