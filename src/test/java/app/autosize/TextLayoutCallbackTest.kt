/*
 * Measures a one-line text in a 40 by 4 px box so that it overflows, then hands that same layout
 * to TextLayoutCallback twenty times. It checks that the scaled 16 sp size never falls below the
 * 12 sp floor.
 */
package app.autosize

import android.app.Application
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextLayoutCallbackTest {

    @Test
    fun textThatOverflowsAtEverySizeStopsShrinkingAtTheLowestSize() {
        // With Density(1f) and the default font scale of 1, one sp equals one pixel.
        val measurer = TextMeasurer(createFontFamilyResolver(ApplicationProvider.getApplicationContext()), Density(1f), LayoutDirection.Ltr)
        val layout = measurer.measure(
            "A title far too long for one line", TextStyle(fontSize = 16.sp), maxLines = 1,
            constraints = Constraints(maxWidth = 40, maxHeight = 4),
        )
        // This precondition ensures that every callback call below sees an overflowing layout.
        assertTrue(layout.hasVisualOverflow)
        val scale = mutableFloatStateOf(1f)
        val callback = TextLayoutCallback(scale, 16.sp, 12.sp)

        // The layout is never remeasured, so the overflow persists through all twenty calls.
        repeat(20) { callback(layout) }

        // For 16 × scale ≥ 12 to hold, the scale must stay at 0.75 or above.
        assertTrue("scale ${scale.floatValue}", 16f * scale.floatValue >= 12f)
    }
}
