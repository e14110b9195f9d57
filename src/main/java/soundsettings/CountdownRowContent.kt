/*
 * Draws the countdown switch row and, while it is on, slides open the countdown effect settings
 * below it. Each tap launches the row's toggle action in the given coroutine scope without waiting
 * for it.
 */
package soundsettings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.TableRowSwitch
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.CountdownRowContent(
    state: SoundSettingsViewState.Loaded,
    coroutineScope: CoroutineScope,
) {
    // The caller must only show this row when signalsExtended is set, because a null value throws
    // here.
    val countdownRowState = state.signalsExtended!!
    TableRowSwitch(
        title = stringResource(R.string.sounds_settings_countdown_timer),
        isChecked = countdownRowState.enabled,
        onCheckedChange = {
            coroutineScope.launch { countdownRowState.toggled.action() }
        },
        modifier = Modifier.testTag("CountdownEffectRowTestTag"),
    )
    // The effect row expands downward from its top edge when enabled becomes true. It shrinks back
    // toward the top when enabled becomes false.
    AnimatedVisibility(
        visible = countdownRowState.enabled,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top),
    ) { CountdownEffectRowContent(state, coroutineScope) }
}
