package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier sizes under the names their Java callers use (written from its callers; only the forms built callers call; the
 * library's Dp-taking functions have no Java-callable name): [fillMaxSize] and [fillWidth] with a fraction, [size] in dp.
 */
object SizeModifiers {
    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun size(modifier: Modifier, sizeDp: Int): Modifier = modifier.size(sizeDp.dp)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
