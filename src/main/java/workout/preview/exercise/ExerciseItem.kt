/*
 * Renders one row of a workout preview's exercise list: a thumbnail, then a title above a duration
 * line, all taken from ExerciseItemProps. The props' image source decides whether the thumbnail is
 * a local drawable or an image loaded from a URL. When the props carry a click action, tapping the
 * row launches that suspend action in a coroutine scope tied to this composable.
 */
package workout.preview.exercise

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.shimmer.rememberShimmerPainter
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import kotlinx.coroutines.launch
import app.ui3.painterItem
import app.today.soltebex.ImageSource

@Composable
fun ExerciseItem(
    props: ExerciseItemProps,
    modifier: Modifier,
) {
    // The scope is remembered across recompositions and cancelled when the item leaves the
    // composition, so a click action still running stops with it.
    val scrollScope = rememberCoroutineScope()
    // Items without a click action keep the plain modifier
    val clickableModifier = if (props.clicked != null) {
        // Clickable is applied to the caller's modifier before the minimum height and padding, so
        // the whole padded row reacts to taps, not only its content.
        modifier.clickable {
            scrollScope.launch {
                // The action is a suspend function, which is why it runs in a launched coroutine
                // rather than directly in the click callback.
                props.clicked.action()
            }
        }
    } else {
        modifier
    }
    Row(
        modifier = clickableModifier
            .heightIn(min = 80.dp)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Local images get a narrower 48 by 56 dp box with Fit scaling, while URL images get 72 by
        // 56 dp with Crop, so remote pictures fill their box edge to edge.
        when (val source = props.image) {
            is ImageSource.ImageFromLocalSource ->
                Image(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .size(width = 48.dp, height = 56.dp),
                    contentScale = ContentScale.Fit,
                    painter = painterResource(source.imageResourceId),
                    contentDescription = null,
                )
            is ImageSource.ImageFromUrl -> {
                // These painters are passed to painterItem as the placeholder and the error
                // painter for the remote image.
                val placeholder = rememberShimmerPainter()
                val errorPlaceholder = painterResource(R.drawable.image_no_connection)
                Image(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .size(width = 72.dp, height = 56.dp),
                    contentScale = ContentScale.Crop,
                    painter = painterItem(
                        url = source.imageUrl,
                        placeholder = placeholder,
                        errorPlaceholder = errorPlaceholder
                    ),
                    contentDescription = null,
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1 gives the text column all the width left after the thumbnail and the 16 dp
        // spacer, so a long title wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and duration texts carry test tags so UI tests can find them.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("workout_preview_exercise_item_title_test_tag"),
                text = props.title,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.subheadlineMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("workout_preview_exercise_item_duration_test_tag"),
                text = props.duration,
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.subheadlineSmall,
            )
        }
    }
}
