/*
 * Draws a DashedLine with stroke 2, dash 4 and gap 2 in a 20 by 4 dp box and copies its drawing
 * into a 20 by 4 pixel image. The mdpi qualifier makes one dp one pixel, and NATIVE graphics mode
 * makes Robolectric rasterize real pixels. Three pixels on the middle row are then sampled to find
 * the first dash, the gap and the second dash.
 */
package app.ui.components5

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A dashed line draws dashes of the given length with the given gap between them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashedLineTest {

    @Test
    fun secondDashStartsOneGapAfterTheFirst() {
        // The image size matches the modifier's size in pixels at mdpi.
        val image = ImageBitmap(20, 4)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DashedLine(
                strokeWidth = 2f,
                dashLength = 4f,
                gap = 2f,
                color = Color.Red,
                modifier = Modifier.size(20.dp, 4.dp).drawWithContent {
                    // drawWithContent never calls drawContent on the window's canvas; the line's
                    // content is drawn only into Canvas(image), at the same size.
                    draw(this, layoutDirection, Canvas(image), size) { this@drawWithContent.drawContent() }
                },
            )
        }
        // Advancing the main looper lets composition and layout run before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A software draw of the window runs the line's draw block into the image.
        activity.window.decorView.draw(android.graphics.Canvas(Bitmap.createBitmap(20, 4, Bitmap.Config.ARGB_8888)))

        // Row y = 2 lies inside the 2 px stroke of a 4 px tall box; x = 1 falls in the first dash,
        // x = 5 in the gap and x = 7 in the second dash.
        val pixels = image.asAndroidBitmap()
        // dash 0..4, gap 4..6, dash 6..10
        assertEquals(Color.Red.toArgb(), pixels.getPixel(1, 2))
        // 0 is fully transparent ARGB, which is what an untouched pixel of the image reads as.
        assertEquals(0, pixels.getPixel(5, 2))
        assertEquals(Color.Red.toArgb(), pixels.getPixel(7, 2))
    }
}
