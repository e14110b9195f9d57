/*
 * Composes the letter avatar painter in a Robolectric activity at xhdpi with native graphics. It
 * then draws the painter into an 80 by 80 bitmap and samples two pixels.
 */
package ui.avatar2

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.user.mapping.Avatar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The letter avatar of the first commit's avatar painter: a circle of the avatar's placeholder colour, as large as
 * the avatar's size in pixels, with empty corners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarKtTest {

    @Test
    fun letterAvatarDrawsACircleOfItsColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var painter: Painter? = null
        activity.setContent {
            painter = createAvatarPainter(Avatar.LetterAvatar("A", Color.Red, Color.White), 40.dp, TextStyle(fontSize = 16.sp))
        }
        // Advancing the main looper lets the composition run, so painter is set before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // At xhdpi the density is 2, so the 40 dp size gives 80 by 80 pixels.
        assertEquals(Size(80f, 80f), painter!!.intrinsicSize)
        val image = ImageBitmap(80, 80)
        // A density of 1 makes the draw scope work in pixels, matching the bitmap.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(80f, 80f)) {
            with(painter!!) { draw(size) }
        }
        val pixels = image.asAndroidBitmap()
        // The point (1, 1) lies about 55 pixels from the centre (40, 40), outside the radius of
        // 40, so it stays fully transparent.
        assertEquals(0, pixels.getPixel(1, 1))
        // The point (40, 4) is 36 pixels above the centre, inside the circle and far from the
        // middle, so it has the placeholder red.
        assertEquals(Color.Red.toArgb(), pixels.getPixel(40, 4))
    }
}
