/*
 * Draws one collection card inside a ConstraintLayout: an asynchronously loaded, cropped
 * thumbnail, a title and workout-count line, an optional downloaded-count row, and a trailing
 * chevron. createRefs hands out one reference per child, and each child's constraint object is
 * built from the references of the siblings it is positioned against. Those constraint objects are
 * remembered and keyed on the references they use, so they are rebuilt only when those references
 * change. Every child except the downloaded row carries a test tag, and inside that row only the
 * count text is tagged.
 */
package app.trainings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.workoutme.R
import coil3.request.crossfade
import divider.Divider
import app.designsystem.placeholder.rememberPlaceholderPainter
import resources.localizedStringResource as appStringResource
import trainings.collection.TitleConstraints
import trainings.collection.DurationConstraints
import app.theme.ThemeAccessors as AppTheme

@Composable
fun CollectionCardContent(
    item: CollectionItemProps,
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // Five references are created on every pass, but `downloaded` is attached to a child only
        // when the downloaded count is positive.
        val (image, title, duration, downloaded, chevron) = createRefs()

        // Coil needs the Android context to build the request; the request is filled in step by
        // step and built only when it is passed to the painter.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
        val downloadedWorkoutsCount: Int = item.downloadedWorkoutsCount
        imageRequest.data(item.imageUrl)
        imageRequest.crossfade(true)
        // The placeholder painter is drawn until the image from item.imageUrl finishes loading;
        // crossfade then blends it into the loaded image.
        val painter = rememberAsyncImagePainter(
            model = imageRequest.build(),
            placeholder = rememberPlaceholderPainter()
        )

        // Modifier order matters here: the padding comes first, so the 72dp rounded background
        // sits inside the 20dp start and 12dp vertical gaps, and clip then cuts the cropped image
        // to the same 8dp corners.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp)
                .padding(vertical = 12.dp)
                .background(color = AppTheme.colors.backgroundSecondary, shape = RoundedCornerShape(8.dp))
                .size(72.dp, 72.dp)
                .clip(RoundedCornerShape(8.dp))
                .constrainAs(image, ImageConstraints)
                .testTag("imageCollectionTestTag"),
            contentScale = ContentScale.Crop
        )
        // Title and duration are linked into one vertical chain, so the layout places them as a
        // stacked pair instead of placing each one independently.
        createVerticalChain(title, duration)

        // The title is positioned from the image and chevron references, so it fills the space
        // between the thumbnail and the arrow.
        val titleConstraints = remember(image, chevron) { TitleConstraints(image, chevron) }
        Text(
            text = item.title,
            modifier = Modifier.constrainAs(title, titleConstraints).testTag("titleCollectionTestTag"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )

        // The text shows totalWorkoutsCount formatted through the program_workouts string
        // resource.
        val durationText = appStringResource(R.string.program_workouts, item.totalWorkoutsCount)
        val durationConstraints = remember(title, image) { DurationConstraints(title, image) }
        Text(
            text = durationText,
            modifier = Modifier.constrainAs(duration, durationConstraints).testTag("durationCollectionTestTag"),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption
        )

        // A count of zero or less hides the whole row, including its divider.
        if (downloadedWorkoutsCount > 0) {
            val downloadedConstraints = remember(duration) { DownloadedConstraints(duration) }
            Row(
                modifier = Modifier.constrainAs(downloaded, downloadedConstraints),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16dp vertical divider separates the downloaded count from the workout-count
                // text placed before it.
                Divider(
                    color = AppTheme.colors.divider,
                    modifier = Modifier.height(16.dp),
                    orientation = DividerOrientation.Vertical
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_download_fill_18),
                    contentDescription = "Downloaded",
                    tint = AppTheme.colors.iconPrimary
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = downloadedWorkoutsCount.toString(),
                    modifier = Modifier.testTag("downloadedWorkoutsCollectionTestTag"),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption
                )
            }
        }

        // The chevron's constraints depend only on the image reference, so they are rebuilt only
        // when that reference changes.
        val chevronConstraints = remember(image) { ChevronConstraints(image) }
        // The 20dp end padding mirrors the image's 20dp start padding, so both edges of the card
        // have the same inset.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .constrainAs(chevron, chevronConstraints)
                .testTag("arrowCollectionTestTag"),
            tint = AppTheme.colors.iconPrimary
        )
    }
}
