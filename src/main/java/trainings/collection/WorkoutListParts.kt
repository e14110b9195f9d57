/*
 * Draws the collection workout list: its rows, its back-button top bar, its retry error, and the
 * confirm sheet for deleting a download. Each row shows an image, a title, an optional duration, a
 * download button and a chevron. Taps on a row are throttled, and the row's download actions run
 * in coroutines launched from the composition. Deleting a downloaded workout goes through
 * onExpandClick to the caller, which opens CaltaTix. CaltaTix then launches the delete and closes
 * the sheet.
 */
package trainings.collection

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import actions.invoke
import app.appbar.TitledTopAppBar
import app.error2.ErrorState
import app.training.model.SecondsAttribute
import app.ui.components3.NavAction
import band.settings.localizedNumber
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

// The pieces WorkoutListScreen draws that no file holds, written from it and from the compiled row beside it
// (CollectionWorkoutListItem with WorkoutDetailsSection, a ConstraintLayout that reads the library's internals).

/**
 * One workout row, 96dp high: the image, the title over the duration, the download button and the arrow. A tap opens
 * the workout (at most once a second); the delete of a downloaded workout asks first ([onExpandClick]).
 */
@Composable
fun WorkoutListItem(item: CollectionWorkoutListItemProps, onClick: () -> Unit, onExpandClick: () -> Unit) {
    // Download and cancel run in this scope, so they are cancelled if the row leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // Holds the uptime of the last accepted tap. It is remembered per row and resets when the row
    // is recomposed from scratch.
    val lastClick = remember { mutableStateOf<Long?>(null) }
    Row(
        modifier = Modifier
            .height(96.dp)
            .fillMaxWidth()
            .clickable {
                // SystemClock.uptimeMillis is monotonic, so a wall-clock change cannot block or
                // double a tap.
                val now = SystemClock.uptimeMillis()
                // A tap counts only when it is the first one or comes more than 1000ms after the
                // last accepted tap. For example, accepted at 5000, a tap at 5800 is ignored (800
                // ≤ 1000), and a tap at 6100 is accepted (1100).
                if (lastClick.value.let { it == null || now - it > 1000 }) {
                    // Only accepted taps update the timestamp, so ignored taps do not stretch the
                    // window.
                    lastClick.value = now
                    onClick()
                }
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The request is rebuilt on every recomposition with crossfade enabled. The image is
        // cropped into a 72dp rounded square, and the background shows until the image loads.
        val request = ImageRequest.Builder(LocalContext.current).data(item.imageUrl).crossfade(true).build()
        Image(
            painter = rememberAsyncImagePainter(model = request),
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(LocalColors.current.imageBackground, RoundedCornerShape(8.dp))
                .testTag("imageDetailsCollectionTestTag"),
            contentScale = ContentScale.Crop,
        )
        // The weighted column takes the width between the image and the trailing buttons, so the
        // title wraps to two lines before it pushes them aside.
        Column(Modifier.weight(1f)) {
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp).testTag("titleDetailsCollectionTestTag"),
                color = LocalColors.current.titleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.titleStyle,
            )
            // Only the first SecondsAttribute is used, and rows without one show no duration line.
            // The value is divided by 60 and rounded to the nearest whole number, so 150 gives 3
            // and 90 gives 2.
            item.attributes.filterIsInstance<SecondsAttribute>().firstOrNull()?.let { duration ->
                Text(
                    text = stringResource(
                        R.string.distance_workout_total_duration_new,
                        localizedNumber((duration.value / 60f).roundToInt()),
                    ),
                    modifier = Modifier.testTag("durationDetailsCollectionTestTag"),
                    color = LocalColors.current.subtitleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.subtitleStyle,
                )
            }
        }
        // Each download state gets its own test tag on the same button. Downloading is matched by
        // type and the other two states by equality.
        val statusTag = when {
            item.downloadStatus == DownloadStatus.NotDownloaded -> "downloadDetailsCollectionTestTag"
            item.downloadStatus is DownloadStatus.Downloading -> "cancelDetailsCollectionTestTag"
            item.downloadStatus == DownloadStatus.Downloaded -> "deleteDetailsCollectionTestTag"
            else -> ""
        }
        // Download and cancel are launched here, but delete is handed to onExpandClick so the
        // caller can ask for confirmation first.
        DownloadButton(
            item.downloadStatus,
            Modifier.testTag(statusTag),
            { scope.launch { item.download() } },
            { scope.launch { item.cancel() } },
            onExpandClick,
        )
        // The chevron is decorative, so it has no content description.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.testTag("arrowDetailsCollectionTestTag"),
            tint = LocalColors.current.arrowTint,
        )
    }
}

/** The collection's title with the back button. */
@Composable
internal fun TopBar(title: String, onBackClick: () -> Unit) {
    // Only the navigation action is given, so the bar shows the title and the back button with no
    // end action.
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
        ),
    )
}

/** A failed load: the app's error with its retry. */
@Composable
internal fun ErrorContent(onRetryClicked: () -> Unit) {
    // The error type shown is always UNKNOWN, whatever the load actually failed with.
    ErrorState(errorType = ErrorType.UNKNOWN, onRetry = onRetryClicked)
}

/** The sheet the delete of a downloaded workout opens: removing the download asks first. */
@Composable
internal fun CaltaTix(workout: CollectionWorkoutListItemProps, onClose: () -> Unit) {
    // The delete is launched in this composable's scope, and onClose runs right after without
    // waiting for it to finish.
    val scope = rememberCoroutineScope()
    DeleteDownloadDialog(
        onDeleteClick = {
            scope.launch { workout.delete() }
            onClose()
        },
        onCancelClick = onClose,
    )
}
