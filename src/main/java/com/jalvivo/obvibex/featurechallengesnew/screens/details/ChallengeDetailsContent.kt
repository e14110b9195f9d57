/*
 * Draws the challenge day from the view model's state flow, re-reading it on each new value.
 * ChallengeDetailsContent owns the header and picks loading or the day; ChallengeDay keeps the
 * selected day as local Compose state and reruns the day effects whenever it changes. Every tap
 * launches its action in a coroutine scope tied to the composition, so actions still running are
 * cancelled when the content leaves.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenges.details.ChallengeDayState
import app.challenges.details.ChallengeDetailsLoadEffect
import app.challenges.details.ChallengeWorkoutState
import app.challenges.details.ChangeAnswerClickedEffect
import app.challenges.details.DayStatusUpdate
import app.challenges.details.SelectPreviousDayEffect
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The challenge day fragment's content (ChallengeDetailsFragment.content), over the view model's
 * state. Written from that caller and the built pieces of the day screen (ChallengeDetailsLoadEffect
 * for back, SelectPreviousDayEffect and ChangeAnswerClickedEffect for the selected day); the
 * screen in app.challenges.details.ChallengeDetailsScreen reads another form of the day state.
 * A header with back and the title; once loaded the coach, the days (a future day reports its tap,
 * another day is selected), the selected day's tip, its answer while it can be changed, and the
 * workout card.
 */
@Composable
internal fun ChallengeDetailsContent(viewModel: ChallengeDetailsViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            // Reads viewState as of this composition; the effect gets the whole state, loading or
            // loaded.
            TextButton(onClick = { scope.launch { ChallengeDetailsLoadEffect(viewState) } }) {
                Text(stringResource(R.string.challenge_day_back))
            }
            Text(viewState.title, Modifier.padding(top = 12.dp))
        }
        // A local binding lets the Loaded branch smart-cast state.
        when (val state = viewState) {
            is ChallengeDayState.Loading -> CircularProgressIndicator()
            is ChallengeDayState.Loaded -> ChallengeDay(state)
        }
    }
}

@Composable
private fun ChallengeDay(state: ChallengeDayState.Loaded) {
    val scope = rememberCoroutineScope()
    val progress = state.progressProps
    // Starts at the challenge's current day; remember has no key, so later states with another
    // currentDay keep the selection already made.
    val selectedDay = remember { mutableIntStateOf(progress.currentDay) }
    // Runs on first show and again after each change of the selected day, building both effects
    // with that day and running the previous-day one before the answer one.
    LaunchedEffect(selectedDay.intValue) {
        SelectPreviousDayEffect(state, selectedDay)()
        ChangeAnswerClickedEffect(state, selectedDay)()
    }
    Text("${state.coachProps.name} · ${state.coachProps.position}")
    // Counts the selected day, not the current one, against the challenge length.
    Text(stringResource(R.string.challenge_day_of, selectedDay.intValue, progress.durationDays))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Day numbers are 1-based and dayStatuses 0-based, hence day - 1; getOrNull treats a
        // missing status as not done. With currentDay 3, statuses [true, false] and 4 days: 1✓,
        // 2✗, 3· and 4·; a done day at or after the current one still shows ✓.
        for (day in 1..progress.durationDays) {
            val mark = when {
                day >= progress.currentDay && progress.dayStatuses.getOrNull(day - 1) != true -> "·"
                progress.dayStatuses.getOrNull(day - 1) == true -> "✓"
                else -> "✗"
            }
            Text(
                "$day$mark",
                Modifier.clickable {
                    // Only days up to the current one can be selected; a later day reports its
                    // number instead. Tapping the selected day again writes the same value, so
                    // nothing recomposes or reruns.
                    if (day > progress.currentDay) {
                        scope.launch { state.futureDayClicked.action(day) }
                    } else {
                        selectedDay.intValue = day
                    }
                },
            )
        }
    }
    // A selected day with no tip shows nothing.
    state.dayTips.getOrNull(selectedDay.intValue - 1)?.let { Text(it.description) }
    // The done and missed buttons appear only for days the state lets change; each sends the
    // selected day with true for done, false for missed.
    if (selectedDay.intValue in progress.modifiableDays) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { scope.launch { progress.dayStatusUpdated.action(DayStatusUpdate(selectedDay.intValue, true)) } }) {
                Text(stringResource(R.string.challenge_day_done))
            }
            Button(onClick = { scope.launch { progress.dayStatusUpdated.action(DayStatusUpdate(selectedDay.intValue, false)) } }) {
                Text(stringResource(R.string.challenge_day_missed))
            }
        }
    }
    // Failed shows the error's name and a tap reloads; Loading draws nothing here.
    when (val workout = state.workoutProps) {
        is ChallengeWorkoutState.Loaded -> Button(onClick = { scope.launch { workout.openWorkoutClick.action() } }) {
            Text("${workout.name} · ${stringResource(R.string.challenge_day_start_workout)}")
        }
        is ChallengeWorkoutState.Failed -> TextButton(onClick = { scope.launch { workout.reload.action() } }) {
            Text(workout.error.name)
        }
        ChallengeWorkoutState.Loading -> Unit
    }
}
