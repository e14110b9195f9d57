/*
 * Draws one full-screen story page on the theme background: a centred title and description at the
 * top and a full-width image at the bottom. Insets from holder pad the top and bottom. The
 * attached pointer handler detects horizontal drags, but its callback does nothing with them.
 * Title, description and image are resource ids that callers can override.
 */
package app.stories4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The three Int parameters are resource ids: string ids for title and description and a drawable
 * id for image. holder must be non-null, because its bottom inset is read with !!.
 */
@Composable
internal fun `KnowYourPlateStory`(
    holder: PaddingValues?,
    title: Int = R.string.calorie_tracker_stories_know_your_plate_title,
    description: Int = R.string.calorie_tracker_stories_know_your_plate_description,
    image: Int = R.drawable.ai_calorie_tracker_plate_ivory,
) {
    // SpaceBetween pins the text block to the top edge and the image to the bottom edge, leaving
    // any spare height between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(bottom = holder!!.calculateBottomPadding())
            .pointerInput(Unit, NoOpPointerInputHandler),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Top padding adds 16.dp to the holder's top inset, so a 24.dp inset gives 40.dp. holder
        // is already smart-cast to non-null here by the !! above.
        Column(
            modifier = Modifier.padding(top = holder.calculateTopPadding() + 16.dp,
                                        bottom = 40.dp)
                .padding(horizontal = 20.dp),
        ) {
            Text(
                text = localizedString(title),
                modifier = Modifier.fillMaxWidth().testTag("storiesWelcomeTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline,
            )
            Text(
                text = localizedString(description),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("storiesDescriptionTestTag"),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }
        // FillWidth scales the drawable to the full width and keeps its aspect ratio, so its
        // height follows from that width.
        Image(
            painter = painterResource(image),
            contentDescription = "Know what's on your plate",
            modifier = Modifier.fillMaxWidth().testTag("storiesImageTestTag"),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
    }
}
