/*
 * Lays out the program's workouts as a horizontally scrolling row of day cells, with the selected
 * day in a different text style, followed by one next-stage entry when a next stage exists. Click
 * actions run in the composition's coroutine scope and the back-to-today scroll in a
 * LaunchedEffect, so both are cancelled when the section leaves composition. StageItem draws the
 * next-stage entry with a scope of its own.
 */
package app.nortetix.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.settings.ProgramStagesViewState
import braratix.ProgramStageAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import quavivo.NorteTixAction
import redux.UiEffect
import workouts.WorkoutsCalendarWidgetViewState

/**
 * The plan's calendar (written from its callers, CalendarPlanSectionContent and the compiled
 * ListItemLambda; the first commit's source stands nowhere): one item a workout, by day, with its
 * status icon, a click selecting it; then the next stage's item. A BackToToday effect scrolls back
 * to the current workout.
 */
@Composable
internal fun HorizontalCalendarSection(
    workoutsProps: ProgramWorkoutsProps,
    modifier: Modifier = Modifier,
    workoutsCalendarWidgetViewState: WorkoutsCalendarWidgetViewState,
    actions: UiEffect?,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val workouts = workoutsProps.workouts
    if (actions is NorteTixAction.CurrentStageAction.BackToToday) {
        // The effect is keyed on the action value, so it runs again only when actions changes to
        // an unequal value.
        LaunchedEffect(actions) {
            // Scrolls to the first workout that is not Completed: with the first two Completed it
            // goes to index 2; when all are Completed the index is -1 and nothing scrolls.
            val current = workouts.indexOfFirst { it.workoutProgressStatus !is WorkoutStatus2.Completed }
            if (current >= 0) listState.animateScrollToItem(current)
        }
    }
    // Null unless the selected item is a Workout, so no day is highlighted while a stage or
    // nothing is selected.
    val selected = (workoutsCalendarWidgetViewState.selectedCalendarItem as? ProgramStageAction.Workout)?.index
    LazyRow(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(workouts) { index, workout ->
            val status = workout.workoutProgressStatus
            Column(
                modifier = Modifier
                    .width(72.dp)
                    .clickable {
                        // One coroutine runs onSelect before onClick, each call finishing before
                        // the next starts; onClick gets false.
                        scope.launch {
                            status.onSelect.action()
                            status.onClick.action(false)
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = workout.day.toString(), style = if (index == selected) {
                    app.theme.typographyLocal.current.monoSmall
                } else {
                    app.theme.typographyLocal.current.bodyMedium
                })
                WorkoutStatusIcon(status)
            }
        }
        // The next-stage item is added after all workout items, only when the view state carries a
        // next stage.
        if (workoutsCalendarWidgetViewState.stagesViewState?.nextStage != null) {
            item(content = WorkoutItemBodyContent(workoutsCalendarWidgetViewState))
        }
    }
}

/**
 * The next stage's item (written from WorkoutItemBodyContent's call): it starts once the current
 * stage's workouts are done; before that its click asks to complete the previous round.
 */
@Composable
internal fun StageItem(stages: ProgramStagesViewState?, isSelected: Boolean) {
    val scope = rememberCoroutineScope()
    // Draws nothing when stages or its nextStage is null.
    val next = stages?.nextStage ?: return
    TextButton(onClick = { scope.launch { stages.nextStageClick.action() } }) {
        Text(
            text = stringResource(R.string.personal_program_start_new_stage, next.toString()),
            style = if (isSelected) app.theme.typographyLocal.current.monoSmall else app.theme.typographyLocal.current.bodyMedium,
        )
    }
}
