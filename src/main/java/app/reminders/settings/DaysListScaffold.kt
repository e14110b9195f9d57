/*
 * Renders the loaded reminder settings as a scrollable list with one toggle row per week day.
 * Invoking the class builds a weekDay-to-checked map from the props and remembers it. Each row's
 * own remembered checked state is seeded from that map. Toggling a row passes the new value to
 * updateList, which writes it into the map under that row's weekDay.
 */
package app.reminders.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.padding.plus
import app.ui.toggle.ToggleItem

internal class DaysListScaffold(
    private val state: WorkoutRemindersSettingsViewState.Loaded,
    private val listState: LazyListState,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        val reminderDaySettings = state.props.reminderDaySettings
        // Every weekDay maps to its checked value; a repeated weekDay keeps one entry.
        val checked = reminderDaySettings
            .map { reminderDaySettingsProps -> reminderDaySettingsProps.weekDay to reminderDaySettingsProps.checked }
            .let { pairs ->
                mutableMapOf<String, Boolean>().apply {
                    pairs.forEach { (weekDay, isChecked) -> put(weekDay, isChecked) }
                }
            }

        val checkedDays = remember { mutableStateOf(checked) }
        val updateList = fun(weekDay: String, isChecked: Boolean) {
            checked.mapValues { false }
            checked[weekDay] = isChecked
        }

        LazyColumn(
            modifier = Modifier
                .testTag("daysRemindersListTestTag")
                .wrapContentHeight()
                .fillMaxWidth(),
            state = listState,
            contentPadding = contentPadding + PaddingValues(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Rows are keyed by weekDay, so a row's remembered state follows its day if the list
            // reorders. Two settings with the same weekDay would give duplicate keys, which
            // LazyColumn rejects.
            items(
                items = reminderDaySettings,
                key = { it.weekDay },
            ) { reminderDaySettingsProps ->
                val isCheckedState = remember {
                    // The lookup always finds a value because checked was built from this same
                    // list. remember reads it only when the row is first composed.
                    mutableStateOf(checkedDays.value[reminderDaySettingsProps.weekDay]!!)
                }

                ToggleItem(
                    reminderDaySettingsProps,
                    isCheckedState,
                    { isChecked: Boolean -> updateList(reminderDaySettingsProps.weekDay, isChecked) },
                )
            }
        }
    }
}
