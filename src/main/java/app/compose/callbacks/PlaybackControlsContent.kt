/*
 * Places a playback control overlay inside a caller's ConstraintLayout scope. It has a centered
 * play/pause button between two smaller buttons, sound and optional screen-sharing buttons stacked
 * at the top end, a close button at the top start, and a fading sound on/off label. The sound,
 * screen-sharing and close buttons call onPlayPauseClick before their own action, and launch any
 * suspend action in playerController.
 */
package app.compose.callbacks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.buttons2.IconButton
import buttons.SmallIconButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.longvideo.player.LongPlaybackControlsProps
import kotlinx.coroutines.launch

@Composable
fun PlaybackControlsContent(
    revealState: MutableState<Unit>,
    constraintScope: ConstraintLayoutScope,
    onScopeChanged: () -> Unit,
    playbackState: LongPlaybackControlsProps,
    onPlayPauseClick: () -> Unit,
    playerController: CoroutineScope,
    onCloseClick: () -> Unit
) {
    // Writes Unit into the caller's reveal state each time this content composes, before any
    // controls are placed.
    revealState.value = Unit
    with(constraintScope) {
        // Seven references are created up front; screenShareRef stays unattached when there are no
        // screen-sharing props, and rewindRef positions the sound label, not a button.
        val (playRef, revertRef, forwardRef, soundRef, screenShareRef, closeRef, rewindRef) = createRefs()

        // Each sound tap raises this flag, and the effect lowers it again after 800 ms. The label
        // therefore stays readable briefly and then fades out instead of staying visible.
        val soundToastState = remember { mutableStateOf(false) }
        val isVisible = soundToastState.value
        // Keyed on the flag, so the effect is cancelled and relaunched with a new
        // AutoHideCoroutine on every change of its value.
        LaunchedEffect(isVisible) {
            AutoHideCoroutine(soundToastState).run()
        }

        with(playbackState) {
            // Inside with(playbackState), playing is read unqualified; the icon shows pause while
            // playing and play otherwise.
            IconButton(
                onClick = PlaybackControlsClickAction(onPlayPauseClick, playbackState, playerController),
                modifier = Modifier
                    .size(100.dp)
                    .constrainAs(playRef) {
                        // Centered in the parent, this button is the anchor that the two 58 dp
                        // buttons attach to on either side.
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                    }
                    .testTag("play_pause_btn_test_tag"),
                imageResId = if (playing) R.drawable.ic_pause_fill else R.drawable.ic_play_fill,
                contentDescription = "Play/Pause"
            )
        }

        IconButton(
            onClick = PlaybackControlsClickActionSecond(onPlayPauseClick, playbackState, playerController),
            modifier = Modifier
                .size(58.dp)
                .constrainAs(revertRef) {
                    // Its end meets the play button's start, so it sits flush beside it at the
                    // same vertical center.
                    end.linkTo(playRef.start)
                    centerVerticallyTo(playRef)
                }
                .testTag("revert_btn_test_tag"),
            imageResId = R.drawable.ic_rewind_back,
            contentDescription = "Rewind back",
            label = { }
        )

        IconButton(
            onClick = OnCloseAction(onPlayPauseClick, playbackState, playerController),
            modifier = Modifier
                .size(58.dp)
                .constrainAs(forwardRef) {
                    start.linkTo(playRef.end)
                    centerVerticallyTo(playRef)
                }
                .testTag("forward_btn_test_tag"),
            imageResId = R.drawable.ic_rewind_forward_generic,
            contentDescription = "Rewind forward",
            label = { }
        )

        // Placed at the top-end corner by the shared PlaybackButtonConstraints object; the click
        // launches the toggle without waiting for it, then raises the label flag.
        SmallIconButton(
            if (playbackState.soundEnabled) R.drawable.ic_sound_fill else R.drawable.ic_sound_off_fill,
            "Toggle sound",
            false,
            modifier = Modifier
                .size(44.dp)
                .constrainAs(soundRef, PlaybackButtonConstraints)
                .testTag("sound_btn_test_tag"),
            onClick = {
                onPlayPauseClick()
                playerController.launch { playbackState.onToggleSoundClick.action() }
                soundToastState.value = true
            }
        )

        // The local copy lets the null check smart-cast it, which a direct property read may not
        // allow.
        val screenShare = playbackState.screenSharingProps
        if (screenShare != null) {
            SmallIconButton(
                screenShare.iconRes,
                "Screen sharing",
                false,
                modifier = Modifier
                    .size(44.dp)
                    .constrainAs(screenShareRef) {
                        // Stacked directly below the sound button and centered on it, forming a
                        // column in the top-end corner.
                        top.linkTo(soundRef.bottom)
                        centerHorizontallyTo(soundRef)
                    }
                    .testTag("screen_share_btn_test_tag"),
                onClick = {
                    onPlayPauseClick()
                    playerController.launch { screenShare.startSharingClicked.action() }
                }
            )
        }

        SmallIconButton(
            R.drawable.ic_close,
            "Close workout",
            false,
            modifier = Modifier
                .size(44.dp)
                .constrainAs(closeRef) {
                    // Mirrors the sound button's placement at the top-start corner, 16 dp from
                    // each edge.
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                .testTag("close_btn_test_tag"),
            onClick = {
                onPlayPauseClick()
                onCloseClick()
            }
        )

        // Chosen from soundEnabled as it reads in this composition, so the label follows the
        // current props.
        val soundsTextRes = if (playbackState.soundEnabled) {
            R.string.active_workout_sounds_on
        } else {
            R.string.active_workout_sounds_off
        }
        // Appears with a spring fade-in and leaves over an 800 ms fade-out; only its horizontal
        // position is constrained.
        AnimatedVisibility(
            visible = soundToastState.value,
            modifier = Modifier.constrainAs(rewindRef) {
                centerHorizontallyTo(parent)
            },
            enter = fadeIn(spring()),
            exit = fadeOut(tween(800))
        ) {
            Text(stringResource(soundsTextRes))
        }
    }
}
