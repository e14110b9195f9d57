/*
 * Builds a story screen that shows a title and description over a bottom gradient, with a
 * scaled-down settings preview framed inside a phone image at the bottom. Both composables measure
 * sizes with onSizeChanged and store them in dp as float state. Paddings, fade height and image
 * height are derived from those sizes, so the first frame uses zero and a later composition
 * applies the measured values.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.nortetix.calendar.bottomGradient
import uikit.exposeTestTag
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R

/**
 * The Box takes its size from the phone image, because matchParentSize children do not contribute
 * to it. The preview Column is then fitted to that size and inset by fractions of the frame's
 * width.
 */
@Composable
internal fun ProgramSettingsImage(modifier: Modifier, imageRes: Int, screenParams: ProgramSettings) {

    // Width of the phone frame in dp, measured once it is laid out
    val phoneWidth = remember { mutableFloatStateOf(0f) }

    val density = LocalDensity.current

    Box(
        modifier = modifier.background(LocalAppColors.current.cardBackground, RoundedCornerShape(15))
    ) {
        // Padding example: a frame 300dp wide gives about 10.3dp at the start and 14.0dp at the
        // end. Before the first measurement both are 0dp.
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(
                    start = (phoneWidth.floatValue * 0.034398034f).dp,
                    top = 30.dp,
                    end = (0.046683047f * phoneWidth.floatValue).dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val currentDensity = LocalDensity.current
            // The content inside the phone frame is rendered with reduced metrics
            CompositionLocalProvider(
                LocalDensity provides Density(currentDensity.density * 0.75f, currentDensity.fontScale * 0.85f)
            ) {
                ProgramSettingsPreview(imageRes, screenParams)
            }
        }

        // Declared after the Column, so the frame is drawn over the preview. FillHeight scales it
        // to the parent's height and lets its width follow the aspect ratio, and that width is
        // what onSizeChanged reports.
        Image(
            painter = painterResource(R.drawable.img_stories_program_settings_phone_bg),
            contentDescription = null,
            modifier = Modifier
                .testTag("storiesImageTestTag")
                .exposeTestTag()
                .fillMaxHeight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                )
                .onSizeChanged { size ->
                    phoneWidth.floatValue = with(density) { size.width.toDp().value }
                },
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
internal fun StoriesWelcomeScreen(screenParams: ProgramSettings, gradientColor: Color, contentPadding: PaddingValues?) {

    // Height of the screen in dp, measured once it is laid out
    val screenHeight = remember { mutableFloatStateOf(0f) }

    val density = LocalDensity.current

    // The gradient stops take gradientColor from alpha 0 to 0.86. fadeHeight is 35% of the
    // measured height, so an 800dp screen gives 280dp. The product is a Double and is converted
    // back to Float.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .bottomGradient(
                *arrayOf(
                    0f to gradientColor.copy(alpha = 0f),
                    1f to gradientColor.copy(alpha = 0.86f),
                ),
                fadeHeight = (screenHeight.floatValue * 0.35).toFloat(),
            )
            .onSizeChanged { size ->
                screenHeight.floatValue = with(density) { size.height.toDp().value }
            }
    ) {
        // contentPadding must be non-null, because !! throws otherwise. Only its top inset is
        // used.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentPadding!!.calculateTopPadding())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = screenParams.title,
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleLarge,
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = screenParams.description,
                modifier = Modifier.testTag("storiesDescriptionTestTag"),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium,
            )
        }

        // Placed last in the Box and bottom-centred, so it is drawn over the text where they meet.
        // Its height is 70% of screenHeight, for example 560dp for an 800dp screen, and 0dp until
        // the first measurement.
        ProgramSettingsImage(
            modifier = Modifier
                .height((screenHeight.floatValue * 0.7f).dp)
                .align(Alignment.BottomCenter),
            imageRes = screenParams.imageRes,
            screenParams = screenParams,
        )
    }
}
