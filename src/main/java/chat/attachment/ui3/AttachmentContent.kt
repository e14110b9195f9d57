/*
 * Renders attachment content for a full-screen view: a zoomable, pannable image page inside a
 * pager, a video player covered by a tap-to-play thumbnail, and a placeholder for images that fail
 * to load. The image page keeps scale and offset in remembered state and updates them from pinch
 * and drag gestures. It clamps the offset with halfOfClampedDifference so the scaled image cannot
 * be dragged past the container edges. Both values reset on double tap or when the pager moves to
 * another page. The image's aspect ratio is applied only after the loader reports success, using
 * painter state that the content callback writes back.
 */
package chat.attachment.ui3

import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import com.jalvivo.workoutme.R
import components.AsyncImageContent
import components.simpleClickable
import io.getstream.chat.android.models.Attachment
import loading.LoadingIndicator
import player.VideoPlayer
import app.theme.colorsLocal as LocalAppColors
import theme.LocalVideoThumbnailsEnabled
import util.attachmentImageUrl

/**
 * Centered placeholder icon shown when an image fails to load.
 */
@Composable
internal fun loadFailedPlaceholder(modifier: Modifier) {
    // The icon fills 40% of this box in each dimension, centered.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = R.drawable.stream_compose_ic_image_picker),
            contentDescription = stringResource(R.string.stream_ui_message_list_attachment_load_failed),
            modifier = Modifier
                .fillMaxSize(0.4f),
            tint = LocalAppColors.current.iconTint,
        )
    }
}

/**
 * One pager page showing a single attachment image; index is this page's position, compared with
 * the pager's current page.
 */
@Composable
internal fun attachmentPager(
    attachment: Attachment,
    pagerState: PagerState,
    index: Int,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val imageUrl = attachmentImageUrl(attachment)
        val context = LocalContext.current
        // The request is rebuilt only when the URL changes, so recompositions from gestures do not
        // restart loading.
        val imageRequest = remember(imageUrl) {
            ImageRequest.Builder(context).data(imageUrl).build()
        }
        // Starts as Empty and is overwritten by the content callback of AsyncImageContent; only a
        // Success value changes the image modifier below.
        var painterState by remember {
            mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
        }
        val density = LocalDensity.current
        // Container bounds in pixels from the BoxWithConstraints maximum constraints, recomputed
        // each composition and used as the pan limit.
        val containerSize = Size(with(density) { maxWidth.toPx() }, with(density) { maxHeight.toPx() })
        // Laid-out size reported by onSizeChanged; graphicsLayer scaling does not change it. While
        // it is still 0, the pan limits stay at 0.
        var imageSize by remember { mutableStateOf(Size(0f, 0f)) }
        var scale by remember { mutableFloatStateOf(1f) }
        var offset by remember { mutableStateOf(Offset(0f, 0f)) }
        // Drawing uses the animated value, so resets to 1f ease back instead of jumping; the pan
        // limits use the target scale.
        val animatedScale by animateFloatAsState(targetValue = scale, label = "")

        // A 4000x3000 image gives ratio 1.333. Because height constraints are matched first, the
        // image fits the available height and then takes its width from that ratio.
        val imageModifier = if (painterState is AsyncImagePainter.State.Success) {
            val image = (painterState as AsyncImagePainter.State.Success).result.image
            val intrinsicSize = Size(image.width.toFloat(), image.height.toFloat())
            Modifier
                .aspectRatio(intrinsicSize.width / intrinsicSize.height, matchHeightConstraintsFirst = true)
                .background(LocalAppColors.current.imageBackground, RectangleShape)
        } else {
            Modifier
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            AsyncImageContent(
                imageRequest = imageRequest,
                modifier = imageModifier
                    .graphicsLayer {
                        scaleX = animatedScale
                        scaleY = animatedScale
                        translationX = offset.x
                        translationY = offset.y
                    }
                    .onSizeChanged { imageSize = it.toSize() }
                    .pointerInput(Unit) {
                        // Pan and zoom are used; centroid and rotation are ignored. Scale is
                        // multiplied without any lower or upper bound.
                        detectTransformGestures { _, pan, zoom, _ ->
                            scale *= zoom
                            // Example: a 1000 px wide layout at scale 2 in a 1080 px container
                            // leaves 920 px of overflow, so x may range from -460 to 460.
                            val maxX = halfOfClampedDifference(imageSize.width, scale, containerSize.width)
                            val maxY = halfOfClampedDifference(imageSize.height, scale, containerSize.height)
                            offset = Offset(
                                x = (offset.x + pan.x).coerceIn(-maxX, maxX),
                                y = (offset.y + pan.y).coerceIn(-maxY, maxY),
                            )
                        }
                    }
                    .pointerInput(Unit) {
                        // A double tap returns to the unscaled, centered view.
                        detectTapGestures(
                            onDoubleTap = {
                                scale = 1f
                                offset = Offset(0f, 0f)
                            },
                        )
                    },
                content = { state -> painterState = state },
            )

            Log.d("isCurrentPage", (index != pagerState.currentPage).toString())

            // Reset zoom and pan once this page is no longer the current one.
            if (pagerState.currentPage != index) {
                // This runs on every composition while another page is current. A page swiped away
                // therefore returns to scale 1, animated through animatedScale, and to a zero
                // offset.
                scale = 1f
                offset = Offset(0f, 0f)
            }
        }
    }
}

/**
 * Video page: a native player view, with a thumbnail overlay until the first tap and an optional
 * loading indicator on top.
 */
@Composable
internal fun videoPlayer(
    player: VideoPlayer,
    thumbnailUrl: String?,
    showLoading: Boolean,
    onPlaybackError: (Throwable) -> Unit,
    modifier: Modifier,
) {
    // Nothing here sets this back to true, so once tapped the thumbnail stays hidden while this
    // composable stays in the composition.
    var showThumbnail by remember { mutableStateOf(true) }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The factory runs when the view is created and asks the player for its view; the black
        // background shows wherever the video does not cover the box.
        AndroidView(
            factory = { context -> player.createView(context) },
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black, RectangleShape),
        )

        // The thumbnail covers the player. A tap hides it and starts playback. The URL is passed
        // only when thumbnails are enabled in the theme local, and null is passed otherwise.
        if (showThumbnail) {
            videoThumbnail(
                modifier = Modifier
                    .matchParentSize()
                    .simpleClickable(
                        onClick = {
                            showThumbnail = false
                            player.play()
                        },
                    ),
                thumbnailUrl = if (LocalVideoThumbnailsEnabled.current) thumbnailUrl else null,
            )
        }

        // Controlled only by the caller and drawn above both the player and the thumbnail.
        if (showLoading) {
            LoadingIndicator()
        }
    }
}

/**
 * Half of the amount by which [a] scaled by [b] exceeds [c], or 0 when it does not exceed it.
 */
fun halfOfClampedDifference(a: Float, b: Float, c: Float): Float {
    // Example: a=500, b=1.5, c=1080 gives 750-1080=-330, which is clamped to 0, so the result is
    // 0.
    val diff = (a * b - c).let { if (it < 0f) 0f else it }
    return diff / 2f
}
