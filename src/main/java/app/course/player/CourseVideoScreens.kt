/*
 * Renders a course page's video in portrait or landscape and decides which playback controls are
 * shown. VideoContent owns the shared flags. isControllerVisible is saved across recreation and
 * chooses between the first-time start controls and the regular controls. shouldAutoHide decides
 * whether the regular controls are shown, and a counter restarts their three-second hide timer.
 * Taps on the video surface toggle shouldAutoHide, control interactions bump the counter, and the
 * first start tap switches to the regular controls until the video ends.
 */
package app.course.player

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as appStringResource
import uikit.withClickAction as withClick
import app.media2.exoPlayerProvider
import app.theme.LocaleTheme
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.ControllerHiddenEffect
import playback.LandscapeModeEffect
import ui.lifecycle.observeLifecycle

/**
 * content is a host layout that receives the portrait player as a slot; in landscape the player is
 * drawn on its own without calling content, so the host layout is not shown there.
 */
@Composable
fun VideoContent(
    contentProps: PageContentProps?,
    content: @Composable (@Composable () -> Unit) -> Unit,
) {
    when (contentProps) {
        is PageContentProps.Video -> {
            val configuration = LocalConfiguration.current
            val scope = rememberCoroutineScope()
            // Starts true, so portrait first shows the first-time controls; rememberSaveable keeps
            // it across activity recreation and state restore, which the plain remember values
            // below do not survive.
            val isControllerVisible = rememberSaveable { mutableStateOf(true) }
            // True means the regular controls are visible, since this is the value passed to their
            // visible flag in both orientations.
            val shouldAutoHide = remember { mutableStateOf(false) }
            // Only its changes matter: each increment becomes a new key for the hide timer.
            val lastControllerUpdateTime = remember { mutableIntStateOf(0) }

            // Example: a tap on the video at 0 s sets the flag and starts the wait, an interaction
            // at 2 s bumps the counter and restarts it, so the controls hide at 5 s; a second tap
            // before then clears the flag, which removes the effect and cancels the pending hide.
            if (shouldAutoHide.value) {
                // Restarts whenever the controls are interacted with
                LaunchedEffect(lastControllerUpdateTime.intValue) {
                    delay(3_000L)
                    shouldAutoHide.value = false
                }
            }

            // Active only while the regular controls are in use, that is after the first start tap
            // and until the video ends.
            if (!isControllerVisible.value) {
                ControllerHiddenEffect()
            }

            // Any other orientation value renders neither the player nor the host content.
            when (configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    content {
                        PortraitVideoPlayer(
                            contentProps = contentProps,
                            shouldAutoHide = shouldAutoHide.value,
                            isControllerVisible = isControllerVisible.value,
                            onFastForwardClick = { lastControllerUpdateTime.intValue++ },
                            onFastRewindClick = { shouldAutoHide.value = !shouldAutoHide.value },
                            onFirstTimeClicked = { isControllerVisible.value = false },
                        )
                    }
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    // Stays in composition only while this branch is taken, so it is removed as
                    // soon as the device leaves landscape.
                    LandscapeModeEffect()
                    HorizontalVideoPlayer(
                        contentProps = contentProps,
                        isPlaying = shouldAutoHide.value,
                        onFastForwardClick = { lastControllerUpdateTime.intValue++ },
                        onFastRewindClick = { shouldAutoHide.value = !shouldAutoHide.value },
                    )
                }
                else -> {
                    // no-op
                }
            }

            // Sets isControllerVisible back to true when playback ends, so portrait shows the
            // first-time controls again; remembering it hands the controller the same lambda while
            // the keys are unchanged.
            val deferredAction =
                remember(scope, isControllerVisible, contentProps) {
                    { isControllerVisible.value = true }
                }
            // Placed after the orientation branch, so it stays composed in both orientations and
            // keeps reporting the video end.
            CoursePlayerController(
                pageContentProps = contentProps,
                onVideoEnd = deferredAction,
            )

            observeLifecycle(
                onEvent = { _, _ -> },
            )
        }

        else -> {
            // Non-video pages still get the host layout, with an empty slot where the player would
            // be.
            content {}
        }
    }
}

/**
 * Shows a badge row of an icon and a label; the icon has no content description, so accessibility
 * services announce only the label.
 */
@Composable
internal fun AiFeaturedVideo(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(top = 11.dp)
            .testTag(tag = "AI_FEATURED_VIDEO_TEST_TAG"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_ai),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.featureIconTint,
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = appStringResource(R.string.ai_featured_video_tint),
            color = LocaleTheme.colorsLocal.current.featureLabelColor,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typographyLocal.current.bodySmall,
        )
    }
}

/**
 * Full-screen landscape player: a tap anywhere on the black background calls onFastRewindClick,
 * which VideoContent uses to toggle the controls, and control interactions call onFastForwardClick
 * to restart the hide timer. isPlaying only sets whether the controls are visible; first-time
 * controls are never shown here.
 */
@Composable
internal fun HorizontalVideoPlayer(
    contentProps: PageContentProps.Video,
    isPlaying: Boolean,
    onFastForwardClick: () -> Unit,
    onFastRewindClick: () -> Unit,
) {
    val horizontalVideoModifier = Modifier
        .background(
            color = Color.Black,
            shape = RectangleShape
        )
        .fillMaxSize()
        .withClick(onFastRewindClick)

    // Centering keeps the 16:9 player in the middle, with black bars when the screen's shape
    // differs.
    Box(
        modifier = horizontalVideoModifier,
        contentAlignment = Alignment.Center,
    ) {
        PlayerView(
            exoPlayer = exoPlayerProvider.current,
            isLandscape = true,
            backgroundColor = LocaleTheme.colorsLocal.current.landscapePlayerBackground,
            modifier = Modifier
                .testTag("HORIZONTAL_COURSE_VIDEO_PLAYER_TEST_TAG"),
        )

        PlaybackControlsComponent(
            playbackControls = contentProps.videoInfo,
            infoProps = contentProps.videoState,
            fullScreen = true,
            visible = isPlaying,
            onInteraction = onFastForwardClick,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 8.dp,
                    end = 24.dp
                )
                .testTag(
                    tag = "HORIZONTAL_COURSE_PLAYBACK_CONTROLLER_PLAYER_TEST_TAG",
                )
        )
    }
}

/**
 * Draws the portrait player in a 4:3 card with 16 dp rounded corners; isControllerVisible true
 * shows the first-time start controls, and false shows the regular controls, whose visibility
 * follows shouldAutoHide.
 */
@Composable
internal fun PortraitVideoPlayer(
    contentProps: PageContentProps.Video,
    shouldAutoHide: Boolean,
    isControllerVisible: Boolean,
    onFastForwardClick: () -> Unit,
    onFastRewindClick: () -> Unit,
    onFirstTimeClicked: () -> Unit,
) {
    // Runs the first-time play action; the scope is tied to this composable, so the launched work
    // is cancelled if the player leaves composition.
    val scope = rememberCoroutineScope()
    val portraitVideoModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(4 / 3f)
        .clip(RoundedCornerShape(16.dp))
        .withClick(onFastRewindClick)

    Box(
        modifier = portraitVideoModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        PlayerView(
            exoPlayer = exoPlayerProvider.current,
            isLandscape = false,
            backgroundColor = LocaleTheme.colorsLocal.current.portraitPlayerBackground,
            modifier = Modifier
                .fillMaxSize()
                .testTag("PORTRAIT_COURSE_VIDEO_PLAYER_TEST_TAG"),
        )

        if (!isControllerVisible) {
            PlaybackControlsComponent(
                playbackControls = contentProps.videoInfo,
                infoProps = contentProps.videoState,
                fullScreen = false,
                visible = shouldAutoHide,
                onInteraction = onFastForwardClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag(
                        tag = "PORTRAIT_COURSE_PLAYBACK_CONTROLLER_PLAYER_TEST_TAG",
                    )
            )
        } else {
            // onStartPlay first switches VideoContent to the regular controls via
            // onFirstTimeClicked and then launches the play action; playbackStarted tells these
            // controls whether the video already plays.
            firstTimeControls(
                modifier = Modifier.testTag(
                    tag = "PORTRAIT_COURSE_FIRST_TIME_PLAYBACK_CONTROLLER_PLAYER_TEST_TAG"
                ),
                // The first tap also starts the video (the controls' first-time play action).
                onStartPlay = { onFirstTimeClicked(); scope.launch { contentProps.videoInfo.onFistTimePlayClick.action() } },
                infoProps = contentProps.videoState,
                playbackStarted = contentProps.videoInfo.playing,
            )
        }
    }
}
