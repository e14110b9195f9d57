/*
 * Draws a round close icon centred in the enclosing Box. A tap runs the action that
 * ResetAndCompleteAction builds from the focus manager, the keyboard controller, the loaded state,
 * the scope and the analytics flag.
 */
package app.pelvalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun BoxScope.CloseEditButton(
    viewModel: FocusManager,
    sheetController: SoftwareKeyboardController?,
    state: EditState.Loaded,
    scope: CoroutineScope,
    analytics: MutableState<Boolean>
) {
    // Clip comes before clickable, so the tap ripple stays inside the circle. Padding comes after
    // it, so the whole 44dp circle takes taps while the icon is drawn inset to 44 − 2×10 = 24dp.
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier
            .testTag("closeEditModeButtonTestTag")
            .size(44.dp)
            .clip(CircleShape)
            .clickable(
                onClick = remember(viewModel, sheetController, state, scope) {
                    // Built once per combination of the four keys, so recomposition reuses the
                    // same click action unless one of the keys changes; the analytics holder is
                    // captured when the action is built.
                    ResetAndCompleteAction(viewModel, sheetController, state, scope, analytics)
                }
            )
            .padding(10.dp)
            .align(Alignment.Center),
        colorFilter = ColorFilter.tint(
            LocalAppColors.current.iconColor
        )
    )
}
