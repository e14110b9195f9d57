/*
 * Renders the workout screen from a state flow and sends user choices back to the store's action
 * callbacks. FitnessWorkoutScreen collects WorkoutStateStore.stateFlow and handles Content states.
 * It keeps the screen on, reports the view, forwards resume and pause through LifecycleEffect, and
 * owns the isVisible flag that opens the abort UI, a bottom sheet in portrait or a dialog in
 * landscape. FitnessWorkoutContent receives that flag as isChartVisible and runs a self-hiding
 * overlay for exercise steps, while rest steps go to FitnessWorkoutScreenRest. Actions are suspend
 * callbacks launched in a composition-scoped coroutine, so they are cancelled if the screen leaves
 * composition.
 */
package app.screens.workout

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import effects.WorkoutUiEffect as PlayerAction
import app.actions3.LifecycleActions
import app.workout.controls.ExerciseVideoContent
import app.workout.controls.GetReadyOverlay
import app.workout.controls.SoundSettingsButtonProps
import app.workout.controls.rememberGetReadyOverlayPosition
import app.ui.buttons2.AbortWorkoutDialog
import app.workout.dialogs.AbortWorkoutSheetContent
import app.workout.ui.FitnessWorkoutScreenRest
import app.player2.FitnessWorkoutPlayerController
import app.factories3.UiEffectIdentity
import app.designsystem.bottomsheet.BottomSheet
import app.compose.actions.rememberSuspendAction
import app.ui.window.KeepScreenOn
import app.ui.window.HideSystemBars
import lifecycle.OnLifecycleEvent
import androidx.activity.compose.BackHandler as BackPressHandler

@Composable
fun FitnessWorkoutScreen(
    viewModel: WorkoutStateStore,
    uiEffect: UiEffectIdentity<PlayerAction>
) {
    val scope = rememberCoroutineScope()
    // collectAsState starts from the flow's current value and recomposes the when below on each
    // new state; Empty renders nothing.
    val state by viewModel.stateFlow.collectAsState()
    when (val currentState = state) {
        is WorkoutStep.Content -> {
            KeepScreenOn()
            // Keyed on Unit, so viewed fires once per entry into the Content branch, not on every
            // new Content state; switching between Exercise and Rest keeps it, while going Empty
            // and back fires it again.
            LaunchedEffect(Unit) {
                currentState.viewed.action()
            }
            LifecycleEffect(currentState.lifecycleActions)

            // Shared by the content callback, the sheet or dialog and back press; it lives inside
            // the Content branch, so it resets to false after an Empty state.
            val isVisible = remember { mutableStateOf(false) }

            FitnessWorkoutContent(
                state = currentState,
                isChartVisible = isVisible.value,
                uiEffect = uiEffect,
                onChartSettingsChange = { showDialog ->
                    scope.launch {
                        // true only opens the abort UI, while false skips it and confirms the
                        // abort directly.
                        when (showDialog) {
                            true -> isVisible.value = true
                            false -> currentState.abortWorkoutActions.confirmed.action()
                        }
                    }
                }
            )

            val orientation = LocalConfiguration.current.orientation
            // Only portrait and landscape are matched; for any other orientation value no abort UI
            // is composed, so isVisible can be true with nothing shown.
            when(orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    val abortActions = currentState.abortWorkoutActions
                    // Confirm and quit both call confirmed, and both dismiss paths call cancelled;
                    // the flag is cleared before launching, so the sheet closes even while the
                    // action suspends.
                    BottomSheet(
                        visible = isVisible.value,
                        onDismissRequest = {
                            isVisible.value = false
                            scope.launch { abortActions.cancelled.action() }
                        },
                        content = {
                            AbortWorkoutSheetContent(
                                onConfirmClick = {
                                    isVisible.value = false
                                    scope.launch { abortActions.confirmed.action() }
                                },
                                onQuitClick = {
                                    isVisible.value = false
                                    scope.launch { abortActions.confirmed.action() }
                                },
                                onDismissClick = {
                                    isVisible.value = false
                                    scope.launch { abortActions.cancelled.action() }
                                }
                            )
                        },
                    )
                }

                Configuration.ORIENTATION_LANDSCAPE ->  {
                    // The dialog is handed the abort actions itself; here closing only clears the
                    // flag.
                    AbortWorkoutDialog(
                        visible = isVisible.value,
                        abortWorkoutActions = currentState.abortWorkoutActions,
                        onDismiss = { isVisible.value = false }
                    )

                }
            }

            // Back does not leave directly: it opens the abort UI for the current orientation.
            BackPressHandler(
                onBack = { isVisible.value = true }
            )
        }
        WorkoutStep.Empty -> {
        }
    }
}

@Composable
fun FitnessWorkoutContent(
    state: WorkoutStep.Content,
    isChartVisible: Boolean,
    uiEffect: UiEffectIdentity<PlayerAction>,
    onChartSettingsChange: (Boolean) -> Unit
) {
    val orientation = LocalConfiguration.current.orientation
    // System bars are hidden only in landscape.
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        HideSystemBars()
    }
    var showOverlay by remember { mutableStateOf(false) }
    // Used only as a LaunchedEffect key, so its value never matters, only that it changes.
    val interactionCount = remember { mutableIntStateOf(0) }
    val isChartHidden = !isChartVisible

    // Restarted by every interaction while the overlay is shown
    if (showOverlay && !isChartVisible) {
        // Each interaction bumps the key, so the effect relaunches and hides the overlay 3 s after
        // the last one. It only exists while the overlay is shown and no abort UI is open.
        LaunchedEffect(interactionCount.intValue) {
            delay(3_000)
            showOverlay = false
        }
    }

    // Opening the abort UI sets the overlay visible; the hide timer is removed while the UI is
    // open, and once it closes a fresh 3 s countdown starts with the overlay showing.
    LaunchedEffect(isChartHidden) {
        if (!isChartHidden) {
            showOverlay = true
        }
    }

    LaunchedEffect(uiEffect) {
        // Relaunches when uiEffect changes by equality; a non-null effect hides the overlay at
        // once, null leaves it unchanged.
        if (uiEffect.effect != null) showOverlay = false
    }

    when (state) {
        is WorkoutStep.Content.Exercise -> {
            val overlayPosition = rememberGetReadyOverlayPosition(key = state.viewed)

            // Sound props exist only when soundControl is a SettingsButton, else null; isSoundOn
            // starts as the negation of isViewed, so isViewed false gives playAnimation true, and
            // each animationShown call flips it.
            val soundSettings = (state.controls.soundControl as? ControlButton.SettingsButton)?.let { sound ->
                var isSoundOn by remember { mutableStateOf(!sound.isViewed) }
                SoundSettingsButtonProps(playAnimation = isSoundOn, animationShown = { isSoundOn = !isSoundOn })
            }

            // onExerciseAction is invoked from plain lambdas below, so rememberSuspendAction turns
            // the play/pause suspend action into a callable that needs no coroutine at the call
            // site.
            val onExerciseAction = rememberSuspendAction(block = state.controls.playPauseControl.onClick.action)

            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // Starting runs the play/pause action and shows the overlay; onFinish counts
                    // as an interaction that restarts the hide timer, and onBitmap carries the
                    // true or false abort choice up.
                    GetReadyOverlay(
                        position = overlayPosition,
                        effect = uiEffect,
                        viewState = state,
                        soundSettings = soundSettings,
                        onStart = {
                            onExerciseAction()
                            showOverlay = true
                        },
                        onFinish = { interactionCount.intValue++ },
                        onBitmap = onChartSettingsChange,
                        isNewDesign = showOverlay
                    )
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    // Same wiring as portrait: onInteraction restarts the hide timer and
                    // onCloseClick carries the abort choice.
                    ExerciseVideoContent(
                        overlayPosition = overlayPosition,
                        uiEffect = uiEffect,
                        controls = state,
                        soundSettings = soundSettings,
                        onExerciseActionClick = {
                            onExerciseAction()
                            showOverlay = true
                        },
                        onInteraction = { interactionCount.intValue++ },
                        onCloseClick = onChartSettingsChange,
                        showOverlay = showOverlay
                    )
                }
            }

        }
        is WorkoutStep.Content.Rest -> {
            FitnessWorkoutScreenRest(viewState = state)

        }
    }

    // Composed for both Exercise and Rest steps, after the step content.
    FitnessWorkoutPlayerController(viewState = state)
}

@Composable
fun LifecycleEffect(viewModel: LifecycleActions) {
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Only resume and pause from the current lifecycle owner are forwarded, each launched in a
    // scope that is cancelled when this composable leaves.
    OnLifecycleEvent(
        lifecycleOwner = lifecycleOwner,
        onEvent = { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> scope.launch { viewModel.onResume.action() }
                Lifecycle.Event.ON_PAUSE -> scope.launch { viewModel.onPause.action() }
                else -> Unit
            }
        }
    )
}
