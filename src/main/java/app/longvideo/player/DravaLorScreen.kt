/*
 * Renders a full-screen black video player from the mapped screen state while it is InProgress,
 * and nothing while it is Empty. The content composable links tap-toggled playback controls that
 * hide themselves, and a pause/abort dialog opened by the pause button or back press. It also
 * forwards lifecycle resume and pause to the state's actions. On its first composition it reports
 * the screen as viewed, then keeps the screen on and hands the whole state to
 * LongExoPlayerController.
 */
package app.longvideo.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.activity.compose.BackHandler
import app.workout.controls.VideoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.compose.callbacks.PlaybackControls
import lifecycle.OnLifecycleEvent as LifecycleEffect
import app.workout.preview.exoPlayerLocal as LocalExoPlayer
import app.ui.window.HideSystemBars as FullScreenModeEffect
import app.ui.window.KeepScreenOn as KeepScreenOnEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.buttons2.AbortWorkoutDialog

@Composable
fun DravaLorScreen(viewModel: DravaLorStore) {
    val state by viewModel.stateFlow.collectAsState()
    // Binding the delegated state to a local val lets the when smart-cast it to InProgress.
    when (val currentState = state) {
        is DravaLorState.InProgress -> {
            DravaLorScreenContent(state = currentState)
            // Called only in this branch, so the system bars stay hidden only while a workout is
            // in progress and the effect leaves composition once the state turns Empty.
            FullScreenModeEffect()
        }

        DravaLorState.Empty -> Unit
    }
}

@Composable
private fun DravaLorScreenContent(state: DravaLorState.InProgress) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the viewed action runs once per entry into composition, even if a later
    // InProgress instance carries a different viewed flow.
    LaunchedEffect(Unit) {
        state.viewed.action()
    }
    var controlsVisible by remember { mutableStateOf(false) }
    // Acts only as a tap counter: each onVideoTap increments it, and because the hide timer is
    // keyed on it, that restarts the three-second countdown.
    var rewindStepSeconds by remember { mutableIntStateOf(0) }
    var showPauseDialog by remember { mutableStateOf(false) }
    // When controlsVisible turns false, by a tap or by the timer, the effect leaves composition
    // and any pending delay is cancelled.
    if (controlsVisible) {
        // Hides the controls three seconds after they were shown or last used.
        LaunchedEffect(rewindStepSeconds) {
            delay(3000L)
            controlsVisible = false
        }
    }
    // A tap anywhere on the black background toggles the controls, and passing null indication
    // suppresses the ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { controlsVisible = !controlsVisible }
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        VideoPlayer(
            LocalExoPlayer.current,
            true,
            Color.Black,
            modifier = Modifier.testTag("VideoPlayerTestTag"),
        )
        PlaybackControls(
            state.playbackControls,
            state.workoutInfoProps,
            modifier = Modifier.matchParentSize(),
            controlsVisible = controlsVisible,
            onVideoTap = {
                rewindStepSeconds++
            },
            onPauseButtonClick = { showPauseDialog = !showPauseDialog },
        )
        // Dismissing the dialog only clears the flag, so the pause button or back press can open
        // it again.
        AbortWorkoutDialog(showPauseDialog, state.abortWorkoutActions) { showPauseDialog = false }
    }
    // The suspend lifecycle actions run in the composable's remembered scope, so they are
    // cancelled if this content leaves composition.
    LifecycleEffect(LocalLifecycleOwner.current) { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> coroutineScope.launch {
                state.lifecycleActions.onResume.action()
            }

            Lifecycle.Event.ON_PAUSE -> coroutineScope.launch {
                state.lifecycleActions.onPause.action()
            }

            else -> Unit
        }
    }
    // Back never leaves the screen directly; it always opens the abort dialog.
    BackHandler { showPauseDialog = true }
    KeepScreenOnEffect()
    LongExoPlayerController(state)
}
