/*
 * Shows a finished-plan cover: a remote image, cropped and tinted with an overlay color, with a
 * checkbox icon, a title, a subtitle and a button stacked on top near its bottom edge.
 * onPreviewShown fires once when the card enters the composition, and onButtonClick is wired to
 * the button; either may be null. Test tags on the image and the button let UI tests locate them.
 */
package app.planpreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.BaseButton
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun CompletedPlanPreviewCard(
    imageUrl: String?,
    previewCoverTitle: String,
    previewCoverSubtitle: String,
    previewButtonText: String,
    onButtonClick: (() -> Unit)?,
    onPreviewShown: (() -> Unit)?
) {
    // Keyed on Unit, the effect runs once per entry into the composition, not on recomposition; a
    // null callback makes it a no-op.
    LaunchedEffect(Unit) { onPreviewShown?.invoke() }
    // Children are drawn in order, so the Column lies over the image and is aligned to its bottom
    // center.
    Box(contentAlignment = Alignment.BottomCenter) {
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build()
        // aspectRatio sets height from width, so 300dp wide gives 300 / 1.6666666 ≈ 180dp tall.
        // ContentScale.Crop fills that box and cuts off whatever part of the image does not fit.
        // The SrcOver tint draws the imageOverlay color on top of every image pixel.
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6666666f)
                .clip(RoundedCornerShape(16.dp))
                .testTag("CalendarPlanCardPreviewImageTestTag"),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(LocaleTheme.colorsLocal.current.imageOverlay, BlendMode.SrcOver),
        )
        Column(
            modifier = Modifier.padding(top = 26.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Icon(
                painter = painterResource(R.drawable.ic_checkbox_fill),
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.checkboxTint
            )
            Text(
                text = previewCoverTitle,
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                color = LocaleTheme.colorsLocal.current.previewText,
                style = LocaleTheme.typographyLocal.current.titleSmall
            )
            Text(
                text = previewCoverSubtitle,
                color = LocaleTheme.colorsLocal.current.previewText,
                style = LocaleTheme.typographyLocal.current.bodyMedium
            )
            // A null onButtonClick becomes an empty lambda, so the button still shows and accepts
            // taps but does nothing.
            BaseButton(
                text = previewButtonText,
                modifier = Modifier
                    .padding(20.dp)
                    .testTag("personal_program_restart_plan_button_test_tag"),
                onClick = onButtonClick ?: {}
            )
        }
    }
}
