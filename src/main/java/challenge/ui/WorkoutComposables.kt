/*
 * Renders a challenge workout card in a loaded, an error or a loading state. WorkoutHeader asks
 * BlinkByResource for the workout image and keeps the delivered bitmap in remembered state. Once a
 * bitmap exists, it composes ChallengeWorkoutDetails under the image, which uses that same bitmap
 * as a blurred backdrop behind the title, a duration and equipment line, and a practice button.
 * ChallengeErrorContent passes each new error to errorView and offers a reload button, choosing
 * its texts by whether the error is NETWORK. WorkoutLoadingPlaceholder draws skeleton bars in the
 * same rounded card shape.
 */
package challenge.ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.challenges.details.ChallengeWorkoutState.Loaded
import app.compose.button.MediumButton
import app.compose.draw.BlurredBackground
import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.stringResource
import app.image.BlinkByResource
import app.text.ButtonTextFormatter
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.button.medium.ButtonMediumType
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun ChallengeWorkoutDetails(
    workoutProps: Loaded,
    sourceBitmap: Bitmap,
    modifier: Modifier,
) {
    // The scope belongs to this composition, so a practice click launched in it is cancelled if
    // the details leave composition.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier) {
        // Drawn first so every later child of this Box paints over it; it blurs the header image
        // bitmap with an amount of 250f.
        BlurredBackground(sourceBitmap, 250f)

        // The tint overlay matches the parent's size; in the ARGB value the 0x99 alpha makes it
        // about 60 percent opaque, so the blurred image still shows through.
        Box(modifier = Modifier.matchParentSize().background(color = Color(0x996A5243)))

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 20.dp),
        ) {
            // The title is capped at two lines and cut with an ellipsis, so long titles cannot
            // push the subtitle and button out of the card.
            Text(
                text = workoutProps.title,
                modifier = Modifier.testTag("challengeWorkoutTitle"),
                color = LocaleTheme.colors.lowerS0,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocaleTheme.typographyLocal.current.titleSmall,
            )

            Spacer(Modifier.height(2.dp))

            // Builds the subtitle as "duration • equipment"; toMinutes truncates, so 150 seconds
            // shows 2, 45 seconds gives 0 and is raised to 1 below, and an exactly zero duration
            // shows 0.
            val workoutDurationText = run {
                val workoutDurationMinutes = workoutProps.duration.toMinutes()

                // Workouts shorter than a minute are still shown as one minute
                val durationTextShort = if (workoutDurationMinutes == 0L && !workoutProps.duration.isZero) {
                    stringResource(R.string.distance_workout_duration_min, NumberFormatter.format(1))
                } else {
                    stringResource(R.string.distance_workout_duration_min, NumberFormatter.format(workoutDurationMinutes))
                }

                // Only emptiness of the equipment collection is checked; the items themselves are
                // never shown.
                val equipmentTextShort = if (workoutProps.equipment.isEmpty()) {
                    stringResource(R.string.challenges_details_workout_no_equipment)
                } else {
                    stringResource(R.string.challenges_details_workout_equipment)
                }

                durationTextShort + " • " + equipmentTextShort
            }

            Text(
                text = workoutDurationText,
                modifier = Modifier.testTag("challengeWorkoutSubtitle"),
                color = LocaleTheme.colors.lowerN3,
                style = LocaleTheme.typographyLocal.current.inputDefault,
            )

            Spacer(Modifier.height(16.dp))

            MediumButton(
                ButtonMediumType.WHITE,
                Modifier
                    .height(40.dp)
                    .fillMaxWidth(1f)
                    .testTag("challengeWorkoutGoToPracticeButton"),
                ButtonTextFormatter.format(
                    stringResource(R.string.challenges_details_workout_go_to_practice)
                ),
                false,
                null,
            ) {
                // The click handler returns at once and the practice action runs in the remembered
                // scope.
                coroutineScope.launch {
                    workoutProps.onGoToPracticeClick()
                }
            }
        }
    }
}

@Composable
fun WorkoutHeader(
    workoutProps: Loaded,
    modifier: Modifier,
) {
    // Null until BlinkByResource delivers a bitmap; remember has no key, so the value survives
    // recompositions, including ones with a different imageUrl.
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }

    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .heightIn(min = 316.dp)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // The fixed 190dp height together with weight(1f) lets the image also take any leftover
        // height in the column beyond what the details need.
        BlinkByResource(
            resource = workoutProps.imageUrl,
            contentDescription = "Workout Image",
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(190.dp)
                .weight(1f),
            onBitmapListener = { bitmap -> imageBitmap.value = bitmap },
        )

        Box(modifier = Modifier.fillMaxSize(1f)) {
            val nonNullImageBitmap = imageBitmap.value
            // The details need a bitmap for their blurred backdrop, so nothing is drawn here until
            // the image has loaded.
            if (nonNullImageBitmap != null) {
                ChallengeWorkoutDetails(
                    workoutProps = workoutProps,
                    sourceBitmap = nonNullImageBitmap,
                    modifier = Modifier.fillMaxWidth(1f),
                )
            }
        }
    }
}

@Composable
fun ChallengeErrorContent(
    error: ErrorType,
    onReloadClick: () -> Unit,
    errorView: (ErrorType) -> Unit,
    modifier: Modifier,
) {
    // Keyed on the error, so errorView runs when this content first composes and again only when a
    // different error arrives, not on every recomposition.
    LaunchedEffect(key1 = error) {
        errorView(error)
    }

    // Only NETWORK gets its own title and subtitle; every other ErrorType falls back to the
    // general texts.
    val isNetworkError = error == ErrorType.NETWORK
    // One 16dp value is shared by the corner radius, the spacer under the icon and the reload
    // button's horizontal padding.
    val maxDimension = 16.dp
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(maxDimension))
            .background(color = LocaleTheme.colors.lowerUx),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(color = LocaleTheme.colors.dwN4, shape = RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(R.drawable.ic_warning_fill),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocaleTheme.colors.dwN6,
            )
        }

        Spacer(Modifier.height(maxDimension))

        val title = if (isNetworkError) {
            stringResource(R.string.challenges_network_workout_title)
        } else {
            stringResource(R.string.challenges_general_error_title)
        }

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 40.dp),
            color = LocaleTheme.colors.upperS2,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.headlineSmall,
        )

        Spacer(Modifier.height(10.dp))

        Text(
            text = if (isNetworkError) {
                stringResource(R.string.challenges_workout_network_error_subtitle)
            } else {
                stringResource(R.string.challenges_workout_general_error_subtitle)
            },
            modifier = Modifier.padding(horizontal = 40.dp),
            color = LocaleTheme.colors.lowerA4,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )

        Spacer(Modifier.height(24.dp))

        // Unlike the practice button, onReloadClick is passed straight through and runs on the
        // click without a coroutine.
        MediumButton(
            ButtonMediumType.WHITE,
            Modifier.padding(horizontal = maxDimension, vertical = 12.dp),
            ButtonTextFormatter.format(stringResource(R.string.action_reload)),
            false,
            null,
            onReloadClick,
        )
    }
}

@Composable
fun WorkoutLoadingPlaceholder(
    modifier: Modifier,
) {
    // Same clip and background as the error card, so switching between loading and error keeps the
    // card's outline.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color = LocaleTheme.colors.lowerUx)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            // Pushes the skeleton bars to the bottom
            Spacer(Modifier.weight(1f))

            // The 60 percent and 40 percent bars stand where the title and subtitle appear in the
            // loaded state.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp)
                    .background(color = LocaleTheme.colors.dwN4, shape = RoundedCornerShape(8.dp))
            )

            Spacer(Modifier.height(16.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(12.dp)
                    .background(color = LocaleTheme.colors.dwN4, shape = RoundedCornerShape(8.dp))
            )

            Spacer(Modifier.height(20.dp))

            // The full-width 40dp pill matches the height and width of the practice button in the
            // details.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(40.dp)
                    .background(color = LocaleTheme.colors.dwN4, shape = CircleShape)
            )
        }
    }
}
