/*
 * Shows a small circular chevron button that fades and scales in or out as isVisible changes.
 * Three float animations run from the same flag, covering opacity, scale and shadow strength, with
 * the shadow timed separately. Once opacity reaches zero the button leaves composition entirely,
 * so a hidden button takes no space and receives no clicks.
 */
package aichat.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import com.jalvivo.workoutme.R
import shadow.dropShadow

@Composable
fun ScrollToBottomButton(
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "button_alpha",
    )
    val scale by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0.8f,
        animationSpec = tween(durationMillis = 200),
        label = "button_scale",
    )
    // The shadow lags on show, running from 100 to 300 ms. On hide it drops within 50 ms, so it is
    // gone while the body is still fading over 200 ms.
    val shadowAlpha by animateFloatAsState(
        targetValue = if (isVisible) 0.15f else 0f,
        animationSpec = if (isVisible) {
            tween(durationMillis = 200, delayMillis = 100)
        } else {
            tween(durationMillis = 50)
        },
        label = "shadow_alpha",
    )

    // During a fade-out alpha stays above zero, so the button is still drawn and clickable until
    // the 200 ms animation ends.
    if (alpha > 0f) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier.size(32.dp).graphicsLayer {
                this.alpha = alpha
                scaleX = scale
                scaleY = scale
            }.dropShadow(
                shape = CircleShape,
                color = Color.Black.copy(alpha = shadowAlpha),
                blur = 14.dp,
                offsetY = 0.dp,
            )
                .background(color = colorsLocal.current.backgroundElevated, shape = CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .testTag("scrollToBottomButtonTestTag"),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = colorsLocal.current.iconPrimary,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
