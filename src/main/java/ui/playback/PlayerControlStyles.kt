/*
 * Builds Compose styles for the playback controls. The play and pause buttons share the same
 * ImageShape(40f, 40f), Medium size and a 16f icon shape tinted with the theme's primaryColor, and
 * differ only in the drawable. The progress indicator takes its two colors from the theme. Every
 * function is @Composable because it reads LocaleTheme.colorsLocal.current, and the buttons also
 * call painterResource, so all three can only be called during composition.
 */
package ui.playback

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import ty1.ButtonStyle
import ty1.IconStyle
import ty1.ImageShape
import ty1.ImageSize
import ty1.ProgressIndicatorDimens
import ty1.ProgressIndicatorParams
import ty1.ProgressIndicatorStyle

@Composable
fun playButtonStyle(): ButtonStyle = ButtonStyle(
    shape = ImageShape(40f, 40f),
    size = ImageSize.Medium,
    icon = IconStyle(
        painter = painterResource(id = R.drawable.ic_play_fill),
        color = LocaleTheme.colorsLocal.current.primaryColor,
        shape = ImageShape(16f, 16f),
    )
)

@Composable
fun pauseButtonStyle(): ButtonStyle = ButtonStyle(
    shape = ImageShape(40f, 40f),
    size = ImageSize.Medium,
    icon = IconStyle(
        painter = painterResource(id = R.drawable.ic_pause_fill),
        color = LocaleTheme.colorsLocal.current.primaryColor,
        shape = ImageShape(16f, 16f),
    )
)

/**
 * Both constructors take positional arguments, so what each number and color sets rests on the
 * parameter order that ProgressIndicatorDimens and ProgressIndicatorParams declare.
 */
@Composable
fun progressIndicatorStyle(): ProgressIndicatorStyle = ProgressIndicatorStyle(
    ProgressIndicatorDimens(
        10f,
        10f,
        Color.Transparent,
        RoundedCornerShape(Dp(1f)),
        Color.Transparent,
        RoundedCornerShape(Dp(1f)),
        1f,
    ),
    ProgressIndicatorParams(
        4,
        0.5f,
        LocaleTheme.colorsLocal.current.primaryColor,
        LocaleTheme.colorsLocal.current.secondaryColor,
    ),
)
