/*
 * Renders two switch rows, upcoming period and cycle insights, with a divider between them, as a
 * composable body that Compose invokes with a ColumnScope, a Composer and change flags. Each row
 * reads its checked value from its own MutableState. Each row's change callback is cached in the
 * composer's remembered slots and rebuilt only when scope or onToggle is a different instance.
 * Because remembered slots are matched by call order, the two rememberedValue reads must stay in
 * this order. The upcoming row's callback is a kind 0 ReminderLambda, which launches
 * CycleToggleCoroutine.
 */
package app.reminders.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import app.ui.components2.DividerPreview
import components.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.testTag

class CycleReminderItems(
    val upcomingEnabledState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val onToggle: CalorieGoalViewStateAction.ReminderToggles,
    val insightsEnabledState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        rowGroup: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear; for
        // example, changed = 16 gives false and changed = 17 gives true.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val upcomingText = StringResources.getString(
                R.string.reminders_screen_cycle_item_upcoming_text,
                arrayOf<Any>(),
                composer
            )
            val modifierCompanion = Modifier
            val upcomingModifier = modifierCompanion.testTag("upcomingPeriodReminderTestTag")
            val upcomingChecked = upcomingEnabledState.value
            val upcomingInputsChanged = composer.changedInstance(scope) or composer.changedInstance(onToggle)
            // On first composition this returns Composer.Empty, which forces the callback to be
            // built below.
            var onUpcomingChange = composer.rememberedValue()
            val empty = Composer.Empty
            // The callback is recreated on first composition or when the captured scope or
            // onToggle changed, so a stale onToggle is never kept.
            if (upcomingInputsChanged || onUpcomingChange === empty) {
                onUpcomingChange = ReminderLambda(0, scope, onToggle)
                composer.updateRememberedValue(onUpcomingChange)
            }
            TableRowSwitch(
                upcomingText,
                upcomingChecked,
                upcomingModifier,
                0L,
                false,
                onUpcomingChange as Function1<Boolean, Unit>,
                composer,
                384,
                120
            )

            // The divider sits between the two rows, so inserting another row means deciding on
            // which side of it the row goes.
            DividerPreview(composer, 0)

            val insightsText = StringResources.getString(
                R.string.reminders_screen_cycle_item_insights_test,
                arrayOf<Any>(),
                composer
            )
            val insightsModifier = modifierCompanion.testTag("cycleInsightsReminderTestTag")
            val insightsChecked = insightsEnabledState.value
            // Change detection is repeated for the second slot because each rememberedValue call
            // reads the next slot in sequence.
            val insightsInputsChanged = composer.changedInstance(scope) or composer.changedInstance(onToggle)
            var onInsightsChange = composer.rememberedValue()
            if (insightsInputsChanged || onInsightsChange === empty) {
                onInsightsChange = CycleInsightsToggleLambda(onToggle, scope)
                composer.updateRememberedValue(onInsightsChange)
            }
            TableRowSwitch(
                insightsText,
                insightsChecked,
                insightsModifier,
                0L,
                false,
                onInsightsChange as Function1<Boolean, Unit>,
                composer,
                384,
                120
            )
        } else {
            // Nothing relevant changed, so the previously emitted rows are reused as they are.
            composer.skipToGroupEnd()
        }
    }
}
