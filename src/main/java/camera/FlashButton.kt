/*
 * A round torch toggle for the camera screens, where FlashButtonState pairs the button's
 * visibility with the torch state. FlashButton holds no state, so its look changes only when the
 * caller passes a new flashEnabled.
 */
package camera

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

/** Whether the camera has a flash (the button shows) and whether the torch is on. */
data class FlashButtonState(
    val isVisible: Boolean,
    val isEnabled: Boolean,
)

/** A round torch button, filled while the torch is on; a tap runs onClick. */
@Composable
fun FlashButton(
    flashEnabled: Boolean,
    onClick: () -> Unit,
) {
    with(ThemeAccessors) {
        // Clip comes before background and clickable so the fill and the ripple stay circular, and
        // selected mirrors the torch state for accessibility and tests.
        Box(
            modifier = Modifier
                .testTag("flashButtonTestTag")
                .semantics { selected = flashEnabled }
                .size(56.dp)
                .clip(CircleShape)
                .background(if (flashEnabled) colors.backgroundPrimary else colors.iconSecondary, CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // Tint and fill swap colors, which keeps the icon visible in both states. The
            // description never changes, so selected alone tells on from off.
            Icon(
                painter = painterResource(if (flashEnabled) R.drawable.ic_flashlight_on else R.drawable.ic_flashlight_off),
                contentDescription = stringResource(R.string.a11y_flashlight),
                tint = if (flashEnabled) colors.iconPrimary else colors.backgroundPrimary,
            )
        }
    }
}
