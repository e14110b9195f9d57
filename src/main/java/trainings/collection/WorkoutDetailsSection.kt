/*
 * Builds one workout entry inside a ConstraintLayout scope. The entry has a 72 dp cropped image, a
 * title and an optional duration in a vertical chain, a download button whose test tag follows the
 * download status, and a chevron icon. Constraint blocks and click handlers are remembered against
 * the values they capture, so the same objects are reused across recompositions. The scope's
 * helper hash is read before and after the layout is built, and onLayoutChanged is scheduled only
 * when it differs.
 */
package trainings.collection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.training.model.SecondsAttribute
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import kotlinx.coroutines.CoroutineScope
import com.jalvivo.workoutme.R
import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.stringResource
import numbers.roundMinutes
import placeholders.placeholderPainter
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun WorkoutDetailsSection(
    refreshState: MutableState<Unit>,
    constraintScope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    workout: CaltaTix,
    coroutineScope: CoroutineScope,
    onDeleteClick: (CaltaTix) -> Unit
) {
    refreshState.value = Unit
    // Captured before reset() so that the hash produced by this pass can be compared with the
    // previous one.
    val previousHelpersHashCode = constraintScope.helpersHashCode
    with(constraintScope) {
        // Clears the scope's previous state so that this pass declares its refs and helpers anew.
        reset()
        // Five refs are destructured here: image, title, duration, arrow and download. Each is
        // bound below through constrainAs.
        val (imageRef, titleRef, durationRef, arrowRef, downloadRef) = createRefs()
        val context = LocalContext.current

        // The image load is keyed to the workout's URL with a crossfade, and the placeholder
        // painter is shown until the load resolves.
        val imageRequest = ImageRequest.Builder(context)
            .data(workout.imageUrl)
            .crossfade(true)
            .build()
        val painter = rememberAsyncImagePainter(
            model = imageRequest,
            placeholder = placeholderPainter()
        )

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(LocalColors.current.imageBackground, RoundedCornerShape(8.dp))
                .constrainAs(imageRef, EdgeConstraints)
                .testTag("imageDetailsCollectionTestTag"),
            contentScale = ContentScale.Crop
        )

        // Title and duration are chained as a group. The duration ref stays in the chain even when
        // no duration Text is composed.
        createVerticalChain(titleRef, durationRef)

        Text(
            text = workout.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 2.dp)
                .constrainAs(titleRef, remember(imageRef, arrowRef) { TitleConstraints(imageRef, arrowRef) })
                .testTag("titleDetailsCollectionTestTag"),
            color = LocalColors.current.titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.titleStyle
        )

        // Only the first SecondsAttribute is used. If there is none, no duration text is shown.
        val durationAttribute = workout.attributes
            .filterIsInstance<SecondsAttribute>()
            .firstOrNull()

        if (durationAttribute != null) {
            Text(
                text = stringResource(
                    R.string.distance_workout_total_duration_new,
                    NumberFormatter.format(roundMinutes(durationAttribute.value / 60f))
                ),
                modifier = Modifier
                    .constrainAs(durationRef, remember(titleRef, imageRef) { DurationConstraints(titleRef, imageRef) })
                    .testTag("durationDetailsCollectionTestTag"),
                color = LocalColors.current.subtitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.subtitleStyle
            )
        }

        val downloadStatus = workout.downloadStatus
        // The download button's constraint block takes the duration and arrow refs and is
        // remembered on them.
        val downloadModifier = Modifier.constrainAs(
            downloadRef,
            remember(durationRef, arrowRef) { DownloadButtonConstraints(durationRef, arrowRef) }
        )
        // NotDownloaded and Downloaded are matched by equality and Downloading is matched by type.
        // Any other status falls through to the else branch's tag.
        val statusKey = when {
            workout.downloadStatus == DownloadStatus.NotDownloaded -> "downloadDetailsCollectionTestTag"
            workout.downloadStatus is DownloadStatus.Downloading -> "cancelDetailsCollectionTestTag"
            workout.downloadStatus == DownloadStatus.Downloaded -> "deleteDetailsCollectionTestTag"
            else -> ""
        }

        // Each handler is remembered on the values it captures, so the same instances are passed
        // until the scope, the workout or the delete callback changes.
        DownloadButton(
            downloadStatus,
            downloadModifier.testTag(statusKey),
            remember(coroutineScope, workout) { DownloadClickAction(coroutineScope, workout) },
            remember(coroutineScope, workout) { CancelDownloadClickAction(coroutineScope, workout) },
            remember(onDeleteClick, workout) { DeleteClickAction(onDeleteClick, workout) }
        )

        // The chevron's constraint block depends only on the image ref.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(arrowRef, remember(imageRef) { ArrowConstraints(imageRef) })
                .testTag("arrowDetailsCollectionTestTag"),
            tint = LocalColors.current.arrowTint
        )
    }

    // Helpers declared during this pass differ from the last one, so constraints must be rebuilt.
    if (constraintScope.helpersHashCode != previousHelpersHashCode) {
        // SideEffect runs onLayoutChanged after this composition is applied, so the layout is not
        // updated in the middle of composing.
        SideEffect(onLayoutChanged)
    }
}
