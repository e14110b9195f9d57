@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.injection

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Compose under Robolectric with many test classes in one JVM: Compose's UI dispatcher is kept per thread, and a
 * dispatch an earlier test left pending is dropped with the main looper's queue, after which that dispatcher runs
 * nothing. A window recomposer on the main looper's own dispatcher, with a frame clock of its own, lets the clicks and
 * effects that launch in the composition's scope run in the test that draws them.
 */
object MainLooperRecomposer {
    fun install() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
        view.createLifecycleAwareWindowRecomposer(Dispatchers.Main + FrameClock)
    })

    fun restore() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    private object FrameClock : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }
}
