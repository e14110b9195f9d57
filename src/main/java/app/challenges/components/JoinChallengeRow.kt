/*
 * Lays out a join row with a weighted action button and a round info button. Join taps go through
 * DebouncedClickAction, whose last-click time is remembered here, so taps less than a second apart
 * are dropped. Info taps launch their action on every click. Both run in the row's composition
 * scope. The info button dims slightly while pressed. Its background is drawn through the action
 * handler when one is given, and filled directly otherwise.
 */
package app.challenges.components

import dev.chrisbanes.haze.HazeState as ActionHandler
import dev.chrisbanes.haze.hazeEffect as actionHandlerBackground
import androidx.compose.ui.res.stringResource
import actions.ActionFlow
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun JoinChallengeRow(
    cornerRadius: Dp,
    actionHandler: ActionHandler?,
    onClick: ActionFlow<suspend () -> Unit>?,
    onInfoClick: ActionFlow<suspend () -> Unit>?,
) {
    // This scope belongs to the composition, so coroutines launched by either button are cancelled
    // when the row leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The same source feeds both the clickable and the pressed-state collector, which is how the
    // info button's alpha tracks its own press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val infoBackground = LocaleTheme.colors.infoButtonBackground
    val buttonText = stringResource(R.string.group_challenges_join)
    // Remembered so the last accepted time survives recomposition; without remember, each
    // recomposition would reset the debounce window.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    // A new DebouncedClickAction is built on every recomposition. They all read and write the one
    // remembered lastClickTime, so the one-second window holds across them.
    val debouncedClick = DebouncedClickAction(coroutineScope, lastClickTime, onClick)
    // Clip comes before padding, so the rounded corners apply to the outer bounds, padding
    // included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the button all the width left after the 40.dp info button and the 12.dp
        // gap.
        ActionButton(
            text = buttonText,
            modifier = Modifier.weight(1f).height(40.dp),
            onClick = debouncedClick,
        )
        // With an action handler the info button background is drawn through it
        val backgroundModifier = if (actionHandler != null) {
            // The theme's info colour becomes the effect's background colour inside its
            // configuration block.
            Modifier.actionHandlerBackground(actionHandler) { backgroundColor = infoBackground }
        } else {
            // Without an action handler the same colour is painted as a plain fill.
            Modifier.background(infoBackground)
        }
        // Clipping to the circle before the background and the clickable keeps both the fill and
        // the press indication inside the circle.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .then(backgroundModifier)
                .alpha(if (isPressed) 0.9f else 1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = {
                        coroutineScope.launch {
                            // Unlike the join button, each info tap launches its own coroutine
                            // with no throttle.
                            InfoClickHandlerSuspendLambda(onInfoClick).invoke()
                        }
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_mono),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocaleTheme.colors.infoIconTint,
            )
        }
    }
}
