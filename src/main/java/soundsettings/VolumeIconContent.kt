/*
 * Draws the volume icon inside an animated content transition; the icon resource arrives per call,
 * while the volume is fixed at construction.
 */
package soundsettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.theme.colorsLocal as LocalBMColors

class VolumeIconContent(val volume: Float) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, value: Int) {
        Icon(
            painter = painterResource(value),
            contentDescription = if (volume <= 0F) "soundOff" else "soundOn",
            modifier = Modifier.testTag("VolumeTestTag"),
            tint = LocalBMColors.current.textPrimary1,
        )
    }
}
