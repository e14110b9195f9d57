/*
 * Draws the calendar screen body for a given mode inside animated content. In EDIT mode it shows a
 * description and a save button; in every other mode it shows the dates as a calendar in a centred
 * flow row plus an edit-dates button. All displayed data and callbacks are fixed at construction,
 * and only the mode argument chooses the branch.
 */
package app.mivoria

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode.EDIT
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexDate
import app.theme.LocaleTheme
import app.ui.buttons.IconButton
import androidx.compose.ui.res.stringResource
import app.compose.draw.EmptyLambda
import kotlinx.collections.immutable.toPersistentList

/**
 * onSaveClick is wired only in the EDIT branch and onEditDatesClick only in the other branch;
 * dates are shown only outside EDIT.
 */
internal class QuameVexModeContent(
    private val isSaveEnabled: Boolean,
    private val onSaveClick: () -> Unit,
    private val onEditDatesClick: () -> Unit,
    private val dates: List<QuameVexDate>,
) : (AnimatedContentScope, QuameVexMode, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        mode: QuameVexMode,
        composer: Composer,
        int: Int,
    ) {
        // Every mode except EDIT falls through to the else branch.
        if (mode == EDIT) {
            Column {
                // Text colour and style come from the theme's composition locals, so they follow
                // the current theme.
                Text(
                  text = stringResource(R.string.period_tracker_calendar_edit_description),
                  modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 20.dp),
                  color = LocaleTheme.colorsLocal.current.textColor,
                  style = LocaleTheme.typographyLocal.current.bodySmall
                )

                // The enabled flag follows isSaveEnabled; the test tag gives UI tests a stable
                // handle on this button.
                IconButton(
                  text = stringResource(R.string.period_tracker_calendar_save),
                  onClick = onSaveClick,
                  enabled = isSaveEnabled,
                  modifier = Modifier
                    .testTag("saveButtonTestTag")
                    .padding(horizontal = 20.dp)
                )
            }
        } else {
            Column {
                // The suppression silences the opt-in requirement for FlowRow. Rows hold at most
                // four items, centred, so for example ten dates wrap into rows of four, four and
                // two.
                @Suppress("OPT_IN_USAGE")
                FlowRow(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .align(Alignment.CenterHorizontally),
                  horizontalArrangement = Arrangement.Center,
                  maxItemsInEachRow = 4,
                ) {
                    // dates is copied into a persistent list on every composition; day taps get
                    // EmptyLambda, so a day tap here calls neither constructor callback.
                    DalnoLorCalendar(
                      items = dates.toPersistentList(),
                      onDayClickListener = EmptyLambda,
                    )
                }
                // No enabled flag is passed here, so unlike the save button this one uses the
                // component's default.
                IconButton(
                  text = stringResource(R.string.period_tracker_calendar_edit_period_dates_action),
                  onClick = onEditDatesClick,
                  modifier = Modifier
                    .testTag("editPeriodDatesButtonTestTag")
                    .padding(horizontal = 20.dp)
                )
            }
        }
    }
}
