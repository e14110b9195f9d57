/*
 * Renders one workouts reminder switch. Below it, an AnimatedVisibility expands vertically while
 * workoutsEnabledState is true and shrinks when it is false. Its content is built by
 * NotifyMeContentLambda from the same onToggle and scope. The switch's change callback is kept in
 * a remembered slot and rebuilt only when scope or onToggle is a different instance. Because
 * rowGroup is passed on as the animation's receiver, its change bits are computed here and
 * forwarded in the flags.
 */
package app.reminders.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import components.TableRowSwitch
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import app.compose.draw.StringResources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.testTag

class WorkoutsReminderItem(
    val workoutsEnabledState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val onToggle: CalorieGoalViewStateAction.ReminderToggles,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        rowGroup: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        var flags = changed
        // Only when both of bits 1–2 of changed are clear is rowGroup checked here. Bit 4 is set
        // when composer.changed(rowGroup) is true, otherwise bit 2.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(rowGroup)) 4 else 2
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear; for
        // example, flags = 18 takes the skip branch.
        if (composer.B(flags and 1, (flags and 0x13) != 18)) {
            val text = StringResources.getString(R.string.reminders_screen_workouts_item_text, arrayOf<Any>(), composer)
            val modifier = Modifier.testTag("workoutsReminderTestTag")
            val isChecked = workoutsEnabledState.value
            val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(onToggle)
            // Reuses the remembered toggle callback unless its inputs changed
            var onCheckedChange = composer.rememberedValue()
            if (inputsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = WorkoutsToggleLambda(onToggle, scope)
                composer.updateRememberedValue(onCheckedChange)
            }
            TableRowSwitch(
                text,
                isChecked,
                modifier,
                0L,
                false,
                onCheckedChange as Function1<Boolean, Unit>,
                composer,
                384,
                120
            )
            // The visibility is read from the same state as isChecked, so the extra content
            // appears exactly when the switch is on.
            androidx.compose.animation.AnimatedVisibility(
                rowGroup,
                workoutsEnabledState.value,
                null,
                expandVertically(),
                shrinkVertically(),
                null,
                rememberComposableLambda(-417098177, true, NotifyMeContentLambda(
                        onToggle,
                        scope
                    ), composer, 0),
                composer,
                flags and 0xe or 0x186c00,
                18
            )
        } else {
            // Nothing relevant changed, so the previous row and animation output are reused.
            composer.skipToGroupEnd()
        }
    }
}
