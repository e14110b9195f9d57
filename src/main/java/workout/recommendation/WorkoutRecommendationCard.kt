/*
 * Draws one workout recommendation as a rounded, clickable row: a cropped remote image, a title
 * over a duration-and-type subtitle, and a trailing icon chosen from the workout status. Taps go
 * to WorkoutRecommendationClickHandler, which shares a remembered last-click timestamp with this
 * composable and launches the props' click action in the composition's coroutine scope. The
 * subtitle's separator is an inline placeholder drawn by the shared divider composable.
 */
package workout.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colorsLocal
import app.theme.typographyLocal
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString

@Composable
fun WorkoutRecommendationCard(
    props: WorkoutRecommendationProps,
    modifier: Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the debounce timestamp survives recomposition; null means no click has been
    // accepted yet, so the first tap always goes through.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    // A fresh handler object is built on each recomposition, but it reads and writes the
    // remembered state, so recomposing does not reset the debounce.
    val clickHandler =
        WorkoutRecommendationClickHandler(lastClickTime, coroutineScope, props)

    // Theme values come from composition locals, so the card follows whichever theme encloses it.
    val typography = typographyLocal.current
    val colors = colorsLocal.current
    // Read here because stringResource is composable and cannot be called inside
    // buildAnnotatedString's plain builder block below.
    val minutesString = localizedString(R.string.minutes_short)

    // clip comes before background so the card color fills only the 12 dp rounded shape, and
    // clickable comes before padding so the whole card, including its 6 dp inset, takes taps. The
    // row stays clickable for every status, locked included.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .background(color = colors.cardBackground)
            .clickable(
                onClick = clickHandler
            )
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image has no content description, so accessibility services treat it as decorative;
        // Crop fills the 80 dp square and cuts off any overflow.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(props.imageUrl)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.imageBackground)
                .testTag("imageRecommendationTestTag"),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // A weight with fill set to true gives this column all width left after the image, spacer
        // and icon, which keeps the icon at the right edge.
        Column(modifier = Modifier.wrapContentHeight().weight(1f, true)) {
            Text(
                text = props.title,
                style = typography.headlineSmall,
                color = colors.primaryText,
                modifier = Modifier.testTag("titleRecommendationTestTag")
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The 17 by 12 sp placeholder matches the divider it holds: 8 sp padding on each side
            // plus a 1 sp line is 17 sp wide, and the line is 12 sp tall.
            Text(
                text = buildAnnotatedString {
                    // durationMinutes is already text, so it is inserted as given, followed by a
                    // space and the localized short minutes unit.
                    append("${props.durationMinutes} $minutesString")
                    // The id must match the key in the inlineContent map below; alternateText
                    // gives the plain-text form of this slot.
                    appendInlineContent(
                        id = "separator",
                        alternateText = " | "
                    )
                    append(props.activityType)
                },
                inlineContent = mapOf(
                    "separator" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 17.sp,
                            height = 12.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        ),
                        WorkoutRecommendationSingletons.dividerContent
                    )
                ),
                color = colors.secondaryText,
                modifier = Modifier.testTag("subtitleRecommendationTestTag"),
                style = typography.subheadlineSmall
            )
        }
        // Only COMPLETED, AVAILABLE and LOCKED draw an icon; any other status leaves the trailing
        // slot empty. All three icons share one test tag.
        when (props.status) {
            // Only this icon uses the completed tint; the other two use the secondary icon color.
            WorkoutStatus.COMPLETED ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkbox_fill),
                    contentDescription = "Completed",
                    tint = colors.completedIcon,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .testTag("iconRecommendationTestTag")
                )
            // The chevron has a null content description, so it is treated as decorative, unlike
            // the completed and locked icons.
            WorkoutStatus.AVAILABLE ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron),
                    contentDescription = null,
                    tint = colors.secondaryIcon,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .testTag("iconRecommendationTestTag")
                )
            WorkoutStatus.LOCKED ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock_fill),
                    contentDescription = "Locked",
                    tint = colors.secondaryIcon,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .testTag("iconRecommendationTestTag")
                )
            else -> {}
        }
    }
}
