/*
 * Renders the card for a completed workout: a rounded 5:3 cover image with the completed overlay
 * stacked on it in a Box, and an optional call to action below. One remembered interaction source
 * joins the two layers, so a press anywhere on the Column draws its indication only on the image.
 * Whether the overlay fades in or shows at once is settled by local state that starts from
 * coverUnlocked and is set to true by an effect after the first composition. Both the card and the
 * call to action run the same onCardClick.
 */
package app.planpreview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.jalvivo.workoutme.R

import coil3.request.crossfade

import motion.previewFadeSpec

import app.designsystem.placeholder.rememberPlaceholderPainter

/**
 * Completed-workout preview card: 5:3 cover image with the completed
 * overlay on top of it, and an optional call to action below.
 */
@Composable
public fun CompletedCaltaTixCard(
    imageUrl: String?,
    previewCoverTitle: String,
    previewCoverSubtitle: String,
    achievementEnabled: Boolean,
    coverUnlocked: Boolean,
    onCardClick: () -> Unit,
) {
    // Remembered so that the clickable Column and the image's indication keep sharing one instance
    // across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The clip rounds the click and press bounds to the same 16dp radius as the image.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onCardClick,
            )
            .testTag("CalendarPlanCardPreviewContainerTestTag"),
    ) {
        // The Box takes its size from the image alone, so the overlay's matchParentSize covers the
        // image exactly and not the call to action.
        Box {
            // A new request is built on each recomposition from the current context; a null
            // imageUrl still yields a request, and the error painter handles what fails to load.
            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current).data(imageUrl)
            // The result is not reassigned because the builder is changed in place.
            imageRequestBuilder.crossfade(true)
            // The press indication of the whole card is drawn on the image only.
            Image(
                painter = rememberAsyncImagePainter(
                    model = imageRequestBuilder.build(),
                    placeholder = rememberPlaceholderPainter(),
                    error = painterResource(R.drawable.image_no_connection),
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5f / 3f)
                    .clip(RoundedCornerShape(16.dp))
                    .indication(interactionSource, LocalIndication.current)
                    .testTag("CalendarPlanCardPreviewImageTestTag"),
                contentScale = ContentScale.Crop,
            )

            // Shown at once unless the cover was just unlocked; then it
            // fades in after the first composition.
            var markedCompleted by remember { mutableStateOf(!coverUnlocked) }

            // The fully qualified call picks the top-level overload instead of the ColumnScope one
            // in reach from the enclosing Column, and matchParentSize comes from the enclosing
            // BoxScope.
            androidx.compose.animation.AnimatedVisibility(
                visible = markedCompleted,
                modifier = Modifier.matchParentSize(),
                enter = fadeIn(animationSpec = previewFadeSpec()),
                exit = fadeOut(animationSpec = previewFadeSpec()),
            ) {
                // Works inside the animation scope because the BoxScope receiver of the enclosing
                // Box is still in reach.
                CompletedStatusContent(
                    title = previewCoverTitle,
                    subtitle = previewCoverSubtitle,
                )
            }

            // The Unit key runs this once each time the card enters composition. When
            // coverUnlocked was true, the state goes from false to true and the fade-in plays.
            // When it was false, the value is already true and nothing changes. The remember has
            // no key, so a later change of coverUnlocked does not reset it.
            LaunchedEffect(Unit) {
                markedCompleted = true
            }
        }
        // When shown, the call to action gets the same onCardClick as the card, so both lead to
        // one action.
        if (achievementEnabled) {
            PreviewCardCta(onClick = onCardClick)
        }
    }
}
