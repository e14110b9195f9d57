/*
 * Shows a full-screen challenge video on the composition-local ExoPlayer, laid out for landscape
 * or portrait from the current configuration, and reports watched time when the viewer leaves or
 * the video ends. ChallengesVideoPlayer owns the player setup: a disposable effect keyed on the
 * URL loads and starts the media and hands cleanup to PlayerDisposableEffect. Lifecycle events,
 * back presses and the end of playback all route into one dismiss callback. The two layout
 * composables only draw the surface, loader and controls, and send taps back through the callbacks
 * they receive.
 */
package app.player.ui

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.time.Duration
import kotlinx.coroutines.launch
import action.dispatch
import ui.lifecycle.LifecycleEffect
import app.loader.FullscreenLoader
import app.challenges.details.ChallengeVideoProps
import modifier.noRippleClickable
import playback.rememberPlaybackState
import app.theme.colorsLocal as LocalColors

@Composable
fun ChallengesVideoPlayer(
    props: ChallengeVideoProps,
    selectedDayProvider: () -> Int
) {
    val videoInfo = props.videoInfo
    val coroutineScope = rememberCoroutineScope()
    val exoPlayer = LocalExoPlayer.current
    val dataSourceFactory = LocalDataSourceFactory.current
    val errorPolicy = LocalErrorHandlingPolicy.current
    val orientation = LocalConfiguration.current.orientation
    // Nothing is composed and no player setup runs unless there is video info and the player is
    // open; when this turns false the disposable effect leaves composition and its cleanup runs.
    if (videoInfo != null && props.isOpen) {
        val playbackState = rememberPlaybackState()

        // Reports how much of the video was watched before the player is closed.
        val onDismissRequest: (Boolean) -> Unit = { isCompleted ->
            val selectedDay = selectedDayProvider()
            val position = exoPlayer.currentPosition
            val watchedTime = Duration.ofMillis(if (isCompleted) exoPlayer.duration else position)
            val totalTime = Duration.ofMillis(exoPlayer.duration)
            coroutineScope.launch {
                // Position is always the raw player position, while watchedTime becomes the whole
                // duration when isCompleted is true, so closing at 20000 ms of a 60000 ms clip
                // reports 20 s of 60 s.
                props.dismissRequest.track(selectedDay, position, watchedTime, totalTime)
            }
        }

        Surface(color = Color.Black) {
            // Controls start visible, AutoHideEffect hides them after three seconds, and taps on
            // the video toggle them through onPause.
            val controlsVisible = remember { mutableStateOf(true) }
            AutoHideEffect(controlsVisible)
            // Landscape gets the Fit layout, whose next action exits full screen; any other
            // orientation gets the FillWidth layout, whose next action enters it.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ChallengeHorizontalVideoPlayer(
                    player = exoPlayer,
                    showControls = controlsVisible.value,
                    onPlay = { exoPlayer.play() },
                    onPause = { controlsVisible.value = !controlsVisible.value },
                    onNext = { coroutineScope.launch { dispatch(props.exitFullscreenClick) } },
                    onPrevious = { onDismissRequest(false) }
                )
            } else {
                ChallengePortraitVideoPlayer(
                    player = exoPlayer,
                    showControls = controlsVisible.value,
                    onPlay = { exoPlayer.play() },
                    onPause = { controlsVisible.value = !controlsVisible.value },
                    onNext = { coroutineScope.launch { dispatch(props.enterFullscreenClick) } },
                    onPrevious = { onDismissRequest(false) }
                )
            }
        }

        // Keyed on the URL, so a new URL runs the previous cleanup before a new media source is
        // built from the local data source factory and load error policy.
        DisposableEffect(videoInfo.url) {
            // The URL is read again from props here; if videoInfo has become null, no source is
            // set, but playWhenReady and the listener are still applied.
            props.videoInfo?.let { info ->
                val mediaSource = DefaultMediaSourceFactory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(errorPolicy)
                    .createMediaSource(MediaItem.fromUri(info.url))
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
            }
            exoPlayer.playWhenReady = true
            // A natural end of playback is reported as a completed dismiss through
            // onDismissRequest(true).
            val videoEndedListener = PlayerEndedListener(onDismissRequest)
            exoPlayer.addListener(videoEndedListener)
            // Returning this object hands cleanup to PlayerDisposableEffect when the key changes
            // or the effect leaves composition.
            PlayerDisposableEffect(exoPlayer, videoEndedListener)
        }

        LifecycleEffect { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                // Resumes only when playbackState.isPlaying is true; otherwise the player stays
                // paused after the app returns.
                Lifecycle.Event.ON_RESUME -> if (playbackState.isPlaying) exoPlayer.play()
                else -> Unit
            }
        }

        // System back counts as an incomplete dismiss and reports the current position.
        BackHandler { onDismissRequest(false) }
    }
}


/**
 * Landscape layout that fits the whole video inside the box, passes true as the second
 * PlaybackControls argument and uses 24 dp padding on every side; a tap anywhere on the box runs
 * onPause.
 */
@Composable
fun ChallengeHorizontalVideoPlayer(
    player: Player,
    showControls: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit
) {
    val playerState = rememberVideoPlayerState(player)
    val surfaceState = playerState.surfaceState
    val scaleModifier = videoScaleModifier(ContentScale.Fit, surfaceState.videoSize)
    Box(
        modifier = Modifier.fillMaxSize().noRippleClickable(onPause),
        contentAlignment = Alignment.Center
    ) {
        VideoSurface(player, Modifier.testTag("challengeHorizontalVideoPlayerTestTag").then(scaleModifier))

        // While buffering the video stays visible behind the loader.
        FullscreenLoader(
            visible = surfaceState.coverSurface || playerState.isBuffering,
            backgroundColor = if (playerState.isBuffering) Color.Transparent else LocalColors.current.backgroundPrimary,
            onBackClick = onPause
        )

        // Arguments are positional, so their order must match the PlaybackControls parameter list.
        PlaybackControls(
            playerState,
            true,
            onPrevious,
            onNext,
            Modifier.testTag("challengeHorizontalVideoPlaybackTestTag"),
            onPlay,
            showControls,
            PaddingValues(
                horizontal = 24.dp,
                vertical = 24.dp
            )
        )
    }
}


/**
 * Portrait layout with the same structure as the landscape one, but it fills the width, passes
 * false to PlaybackControls and uses 16 dp horizontal padding.
 */
@Composable
fun ChallengePortraitVideoPlayer(
    player: Player,
    showControls: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
) {
    val playerState = rememberVideoPlayerState(player)
    val surfaceState = playerState.surfaceState
    val scaleModifier = videoScaleModifier(ContentScale.FillWidth, surfaceState.videoSize)
    Box(
        modifier = Modifier.noRippleClickable(onPause).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        VideoSurface(player, Modifier.testTag("challengePortraitVideoPlayerTestTag").then(scaleModifier))

        // While buffering the video stays visible behind the loader.
        FullscreenLoader(
            visible = surfaceState.coverSurface || playerState.isBuffering,
            backgroundColor = if (playerState.isBuffering) Color.Transparent else LocalColors.current.backgroundPrimary,
            onBackClick = onPause
        )

        PlaybackControls(
            playerState,
            false,
            onPrevious,
            onNext,
            Modifier.testTag("challengePortraitVideoPlaybackTestTag"),
            onPlay,
            showControls,
            PaddingValues(
                horizontal = 16.dp,
                vertical = 24.dp
            )
        )
    }
}
