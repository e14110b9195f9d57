/*
 * Renders the card for a locked workout. A rounded 5:3 cover image carries a Column stretched to
 * the image height, which puts a lock badge at the top end and the cover label on a bottom
 * gradient. The title, the subtitle and the call to action follow below. Every parameter is
 * nullable: null strings are shown as empty text, and a null onCardClick still leaves the card
 * clickable but does nothing. As in the completed card, one interaction source makes presses on
 * the whole card draw their indication only on the image.
 */
package app.planpreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.jalvivo.workoutme.R

import coil3.request.crossfade

import designsystem.LocalExtendedColorScheme
import designsystem.LocalExtendedTypographyScheme

/**
 * Locked-workout preview card: 5:3 cover image with a lock badge in the
 * top end corner and the cover label on a bottom gradient, followed by
 * title, subtitle and the call to action.
 */
@Composable
public fun LockedCaltaTixCard(
    imageUrl: String?,
    coverLabel: String?,
    title: String?,
    subtitle: String?,
    toPlanLabel: String?,
    onCardClick: (() -> Unit)?,
) {
    // Shared between the Column's clickable and the image's indication, and remembered so both
    // keep the same instance.
    val interactionSource = remember { MutableInteractionSource() }

    // The click stays enabled even when onCardClick is null, so presses still show the indication
    // on the image; the safe call turns them into no-ops.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCardClick?.invoke() },
            )
            .testTag("CalendarPlanCardPreviewContainerTestTag"),
    ) {
        // Intrinsic height lets the overlay column span exactly the image.
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            // Unlike the completed card, no placeholder or error painter is given, so the image
            // area draws nothing while loading or after a failure. Its size still comes from the
            // aspect ratio.
            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current).data(imageUrl)
            // The call's return value is ignored because the builder is changed in place.
            imageRequestBuilder.crossfade(true)
            // Width fills the card and height follows from 5:3; for example, a 300dp wide card
            // gives a 180dp tall image.
            Image(
                painter = rememberAsyncImagePainter(model = imageRequestBuilder.build()),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5f / 3f)
                    .clip(RoundedCornerShape(16.dp))
                    .indication(interactionSource, LocalIndication.current)
                    .testTag("CalendarPlanCardPreviewImageTestTag"),
                contentScale = ContentScale.Crop,
            )
            // Inside the Box's intrinsic minimum height, fillMaxHeight makes this Column as tall
            // as the image, 180dp in the example above. SpaceBetween then pins the badge to the
            // top and the label to the bottom.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Full width is needed for TopEnd to reach the end edge. The badge therefore sits
                // at the right edge in left-to-right layouts and at the left edge in right-to-left
                // ones.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("CalendarPlanCardLockedIconTestTag"),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    // The order of modifiers matters. The outer 16dp padding sets the badge off
                    // from the corner, the circle background is drawn inside it, and the inner 8dp
                    // padding leaves a ring between the circle's edge and the lock glyph.
                    Icon(
                        painter = painterResource(R.drawable.ic_lock_fill),
                        contentDescription = "Workout locked",
                        modifier = Modifier
                            .padding(16.dp)
                            .background(LocalExtendedColorScheme.current.lockBadgeBackground, CircleShape)
                            .padding(8.dp),
                        tint = LocalExtendedColorScheme.current.lockIcon,
                    )
                }
                // The gradient runs from transparent to the scrim at half alpha behind the label.
                // The 34dp top padding gives the fade room above the text, and clipping only the
                // bottom corners matches the image's 16dp radius. A null coverLabel still draws
                // this padded strip with empty text.
                Text(
                    text = coverLabel.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    LocalExtendedColorScheme.current.imageScrim.copy(alpha = 0.5f),
                                ),
                            ),
                        )
                        .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 10.dp),
                    color = LocalExtendedColorScheme.current.labelPrimary,
                    style = LocalExtendedTypographyScheme.current.bodyMedium,
                )
            }
        }
        // A long title is capped at two lines and ends with an ellipsis.
        Text(
            text = title.orEmpty(),
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("CalendarPlanCardTitleTestTag"),
            color = LocalExtendedColorScheme.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalExtendedTypographyScheme.current.bodySmall,
        )
        // The subtitle has no line limit, so a long one makes the card taller.
        Text(
            text = subtitle.orEmpty(),
            modifier = Modifier
                .padding(top = 6.dp)
                .testTag("CalendarPlanCardSubtitleTestTag"),
            color = LocalExtendedColorScheme.current.textSecondary,
            style = LocalExtendedTypographyScheme.current.bodyRegular,
        )
        // The nullable click handler and label are passed on unchanged, and PreviewCardCta decides
        // how null values are shown.
        PreviewCardCta(
            onClick = onCardClick,
            label = toPlanLabel,
        )
    }
}
