/*
 * Lays out one story page with a centered title and description above a camera preview picture
 * that has an animated frame drawn on top. An outer column pushes the text block to the top and
 * the picture box to the bottom. The top and bottom insets come from the caller's padding values.
 * The title, description and picture can be swapped through parameters, while the frame drawable
 * and the animation stay fixed.
 */
package app.stories4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.camera.PlateBarcodeAnimation
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun ScanWithCameraContent(
    paddingValues: PaddingValues,
    @StringRes titleRes: Int = R.string.calorie_tracker_stories_scan_with_camera_title,
    @StringRes descriptionRes: Int = R.string.calorie_tracker_stories_scan_with_camera_description,
    @DrawableRes imageRes: Int = R.drawable.ai_calorie_tracker_stories_camera_preview
) {
    // Only the bottom inset is applied here, and the top inset goes to the text block instead, so
    // the background still reaches the top edge. SpaceBetween puts any spare height between the
    // text and the picture.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .padding(bottom = paddingValues.calculateBottomPadding())
            .pointerInput(Unit) {},
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The top padding is the caller's inset plus 16dp, so a 24dp inset gives 40dp; the 40dp
        // bottom padding keeps a gap of at least that size above the picture.
        Column(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding() + 16.dp,
                    bottom = 40.dp
                )
                .padding(horizontal = 20.dp),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("storiesWelcomeTitleTestTag"),
                text = stringResource(titleRes),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag("storiesDescriptionTestTag"),
                text = stringResource(descriptionRes),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }

        // The picture's drawn height scales with the screen width because of FillWidth, but the
        // overlay below is placed by fixed dp offsets, so the two do not move together.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("storiesImageTestTag"),
                painter = painterResource(imageRes),
                contentDescription = "One AI camera for meals and barcodes",
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
            )

            // The padding comes after alignment, so the box measures 188dp wide. Its 180dp content
            // starts 8dp in, which puts the frame's center 4dp right of the picture's center. The
            // frame's top sits 145dp below the picture's top.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopCenter)
                    .padding(start = 8.dp, top = 145.dp),
            ) {
                Image(
                    modifier = Modifier.size(180.dp),
                    painter = painterResource(R.drawable.ai_calorie_tracker_stories_camera_preview_frame),
                    contentDescription = "Camera preview frame",
                    contentScale = ContentScale.Fit,
                )
                // Declared after the frame, so it paints over it, centered in the frame's area.
                PlateBarcodeAnimation(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}
