/*
 * Shows a four-column grid of workout preview images under a title and description, with each tile
 * marked as unlocked or locked. WorkoutPreviewsSection passes the URLs into StoriesWelcomeLayout
 * as the content of WorkoutPreviewsRow. The row picks each tile's opacity and lock state from its
 * index. CaltaTixImage loads the URL with Coil and stacks a tinted overlay and a check or lock
 * icon on top of it.
 */
package app.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Scale
import com.jalvivo.obvibex.storiescore.ui.StoriesWelcomeLayout
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors

@Composable
fun WorkoutPreviewsSection(
    innerPadding: PaddingValues,
    title: String,
    description: String,
    workoutPreviews: List<String>,
) {
    StoriesWelcomeLayout(innerPadding, Modifier, title, description) {
        WorkoutPreviewsRow(
            workouts = workoutPreviews,
            modifier = Modifier,
        )
    }
}

@Composable
fun WorkoutPreviewsRow(
    workouts: List<String>,
    modifier: Modifier,
) {
    // With four fixed columns, twelve URLs fill three rows. Scroll gestures are off, so the grid
    // shows only what fits in the height it is given.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The child's measured size is reported unchanged and the child is placed at the
                // origin, so this step changes neither size nor position.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            },
        state = rememberLazyGridState(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false,
    ) {
        items(workouts.size) { index ->
            val previewUrl = workouts[index]
            // Opacity depends only on position. Indices 1, 2, 5 and 6, and any index from 12 up,
            // stay fully opaque. For example, index 7 is drawn at 0.3 and index 9 at 0.56.
            val itemAlpha = when (index) {
                0, 3 -> 0.4f
                9, 10 -> 0.56f
                7, 8, 11 -> 0.3f
                4 -> 0.3f
                else -> 1f
            }

            // Only the first six previews are shown as unlocked
            val isUnlocked = index < 6

            // Index 2 therefore gets full opacity and a check icon, while index 7 is drawn at 30%
            // with a lock icon. The alpha dims the whole tile, overlay included.
            CaltaTixImage(
                imageUrl = previewUrl,
                isUnlocked = isUnlocked,
                modifier = Modifier
                    .alpha(itemAlpha),
            )
        }
    }
}

@Composable
internal fun CaltaTixImage(
    imageUrl: String,
    isUnlocked: Boolean,
    modifier: Modifier,
) {
    val colors = LocalColors.current
    // Unlocked tiles get a 30% accent wash over the photo, and locked tiles get a 60% surface
    // wash, which dims them more.
    val backgroundColor = if (isUnlocked) {
        colors.accent.copy(alpha = 0.3F)
    } else {
        colors.surface.copy(alpha = 0.6F)
    }

    // Children stack in order. The photo is drawn over the surfaceVariant fill, which shows while
    // the image loads or if it fails, and the overlay box is drawn last.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(15))
            .background(colors.surfaceVariant),
    ) {
        // The FILL scale on the request and the Crop content scale together make the picture cover
        // the square tile, trimming any edges that don't fit the 1:1 ratio.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .scale(Scale.FILL)
            .build()
        Image(
            painter = rememberAsyncImagePainter(model = request, contentScale = ContentScale.Crop),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            if (isUnlocked) {
                // Only the check icon sits on an accentBackground circle. The lock icon below has
                // no backdrop.
                Icon(
                    painter = painterResource(R.drawable.ic_checkbox_fill),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(0.4f)
                        .background(colors.accentBackground, CircleShape),
                    tint = colors.accent,
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_lock_fill),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(0.4f),
                    tint = colors.lockIconTint,
                )
            }
        }
    }
}
