/*
 * Supplies the fixed theme values and thin Material wrappers that the withdraw consent screen
 * draws with. The styles and shape are plain values. The composables pass their arguments straight
 * to Material components, adding only resource lookups for icons and labels.
 */
package app.personaldata.consent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's text styles as the withdraw screen reads them. */
object ObviBexTheme {
    /**
     * There is one instance, built with the constructor defaults, so every reader shares the same
     * styles.
     */
    val typography = ObviBexTypography()
}

/**
 * Both action-button styles default to the same 16 sp semibold text and differ only if a caller
 * passes other values.
 */
class ObviBexTypography(
    val headline1: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    val body1: TextStyle = TextStyle(fontSize = 16.sp),
    val actionButtonPrimary: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    val actionButtonSecondary: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
)

val buttonShapeAllRounded20: Shape = RoundedCornerShape(20.dp)

/** A bar with no title, only [leftIcon] at its start. */
@Composable
fun Toolbar(leftIcon: @Composable () -> Unit, backgroundColor: Color, elevation: Dp) {
    /**
     * The empty title slot leaves only the navigation icon drawn.
     */
    TopAppBar(title = {}, navigationIcon = leftIcon, backgroundColor = backgroundColor, elevation = elevation)
}

@Composable
fun ImageButton(@DrawableRes icon: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // A null content description marks the icon as decorative for accessibility.
        Icon(painter = painterResource(icon), contentDescription = null)
    }
}

/** The outlined secondary button, its label read from [text]. */
@Composable
fun Button(
    @StringRes text: Int,
    textStyle: TextStyle,
    buttonShape: Shape,
    enabled: Boolean,
    onClick: () -> Unit,
    padding: PaddingValues,
    elevation: Dp,
    modifier: Modifier,
) {
    // The same elevation is given for the default, pressed and disabled states, so the button's
    // elevation never changes.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        shape = buttonShape,
        elevation = ButtonDefaults.elevation(elevation, elevation, elevation),
        contentPadding = padding,
        modifier = modifier,
    ) {
        // Zero padding adds nothing here; the space around the label comes from contentPadding.
        Text(text = stringResource(text), style = textStyle, modifier = Modifier.padding(0.dp))
    }
}
