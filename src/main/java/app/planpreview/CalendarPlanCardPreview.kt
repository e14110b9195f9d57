/*
 * Draws a tappable workout preview card as a single column, top to bottom: a remotely loaded
 * cover, an optional label, the title, the subtitle and the caller's trailing content. Null
 * strings are handled in place, so callers can pass partly filled workout data.
 */
package app.planpreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import designsystem.LocalExtendedColorScheme
import designsystem.LocalExtendedTypographyScheme

/**
 * The available workout's preview card (written from its compiled caller, LabeledFieldComposable,
 * which holds its five strings, its click and its content; drawn as the locked card is, without
 * the lock): the 5:3 cover, the cover label when given, title and subtitle, then [content].
 */
@Composable
fun CalendarPlanCardPreview(
    imageUrl: String?,
    coverLabel: String?,
    title: String?,
    subtitle: String?,
    toPlanLabel: String?,
    onCardClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The clip comes before clickable, so the press ripple stays inside the 16 dp rounded corners;
    // the test tags let UI tests find the card and each of its parts.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onCardClick)
            .testTag("CalendarPlanCardPreviewContainerTestTag"),
    ) {
        // toPlanLabel is used only as the image's accessibility description, never as shown text;
        // at a 300 px width, aspectRatio 5/3 makes the box 180 px tall, and Crop fills it by
        // cutting the overflow.
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = toPlanLabel,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(5f / 3f)
                .clip(RoundedCornerShape(16.dp))
                .testTag("CalendarPlanCardPreviewImageTestTag"),
            contentScale = ContentScale.Crop,
        )
        // A null coverLabel skips this Text, and its 16 dp gap with it, so the title's own 16 dp
        // top padding then sits directly under the image.
        coverLabel?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 16.dp),
                color = LocalExtendedColorScheme.current.textSecondary,
                style = LocalExtendedTypographyScheme.current.bodyRegular,
            )
        }
        // orEmpty means a null title or subtitle still draws an empty Text with its padding, so
        // both slots are always laid out.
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
        Text(
            text = subtitle.orEmpty(),
            modifier = Modifier
                .padding(top = 6.dp)
                .testTag("CalendarPlanCardSubtitleTestTag"),
            color = LocalExtendedColorScheme.current.textSecondary,
            style = LocalExtendedTypographyScheme.current.bodyRegular,
        )
        // content runs in this Column's scope, so whatever the caller adds stacks below the
        // subtitle, inside the card's click area.
        content()
    }
}
