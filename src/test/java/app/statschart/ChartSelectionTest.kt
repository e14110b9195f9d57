/*
 * Drives the stats chart tap handler directly, using a hand-built ChartState for a weekly chart,
 * and records what its callbacks receive. Each tap builds a fresh state and handler but reuses the
 * class fields. The selection list, the deselection count, the haptic count and selectedIndex
 * therefore accumulate across the taps of one test. Animations run on an Unconfined scope with a
 * fake frame clock, so they advance without a real display.
 */
package app.statschart

import android.app.Application
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stats chart's tap rule (the scale screen's weight chart): a tap selects the bar under it, tells its centre and
 * buzzes; a tap on the selected bar or below the bars clears the selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartSelectionTest {

    /**
     * These fields are shared by every handler built within a test, so a later tap sees what an
     * earlier tap recorded and selected.
     */
    private val selected = mutableListOf<Pair<Int, Float>>()
    private var deselected = 0
    private var buzzes = 0
    private val selectedIndex = mutableStateOf(-1)

    /** A frame clock for the bars' animations, 16 ms a frame. */
    private val frames = object : MonotonicFrameClock {
        private var nanos = 0L
        // Each frame advances by 16 ms. The prefix increment makes the first frame land at 16 ms
        // rather than 0.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L * ++nanos)
    }

    /** A weekly chart 280 px wide (7 columns of 40 px), bars between y 10 and 200. */
    private fun tap(x: Float, y: Float, selectedBar: Int? = null) {
        val density = Density(1f)
        val state = ChartState(
            Size(300f, 230f), StatsChartType.WEEKLY, List(7) { "$it" }, listOf("80", "70"), 10f, 20f, 30f, 190f,
            280f, 24f, 190f, 40f, 16f, selectedBar, Animatable(0f), List(7) { Animatable(1f) }, Animatable(0f),
            Animatable(0f), Animatable(0f), tween(200),
            TextMeasurer(createFontFamilyResolver(ApplicationProvider.getApplicationContext()), density, LayoutDirection.Ltr),
            false,
        )
        val haptics = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { buzzes++ }
        }
        val onTap = ChartSelectionHandler(
            LayoutDirection.Ltr, state.packedSize, true, state, density, haptics, { i, x -> selected += i to x },
            CoroutineScope(Dispatchers.Unconfined + frames), { deselected++ }, mutableStateOf(false), mutableStateOf(Rect.Zero),
            selectedIndex,
        )
        onTap(Offset(x, y))
    }

    @Test
    fun tapOnABarSelectsItAndTellsItsCentre() {
        // x 130 falls in the fourth 40 px column, 120 to 160, which is index 3 with a centre at
        // 140. y 100 lies between the bar limits 10 and 200.
        tap(130f, 100f)

        assertEquals(listOf(3 to 140f), selected)
        assertEquals(3, selectedIndex.value)
        assertEquals(1, buzzes)
        assertEquals(0, deselected)
    }

    @Test
    fun tapOnTheSelectedBarOrBelowTheBarsClearsTheSelection() {
        // Bar 3 is passed as already selected, so a tap on it clears the selection instead of
        // selecting it again.
        tap(130f, 100f, selectedBar = 3)
        // y 215 lies below the bars' lower limit of 200, which clears the selection rather than
        // picking a bar.
        tap(130f, 215f)

        assertEquals(emptyList<Pair<Int, Float>>(), selected)
        assertEquals(2, deselected)
        assertEquals(null, selectedIndex.value as Int?)
    }
}
