package com.jalvivo.obvibex.dalnolor.ui

import actions.ActionFlow
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.prilafen.CyclePhaseItem
import app.prilafen.PeriodCircleViewState
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import divider.Divider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The period tracker screen's names for the built view-state pieces (written from DalnoLorScreen's reads).

/** A recommendation card's open/close callback, which the screen sends with the new expanded flag. */
fun DalnoLorDialogState.actionFlow(): ActionFlow<suspend (Boolean) -> Unit> = clicked

/** The phase item as the description card reads it: icon, formatted dates and the phase's name. */
val CyclePhaseItem.icon: Int get() = iconRes
val CyclePhaseItem.startDate: String get() = phaseStartDateFormatted
val CyclePhaseItem.endDate: String get() = phaseEndDateFormatted
val CyclePhaseItem.phaseName: Int get() = phaseLabel

/** The circle's phases and the index of today's phase among them. */
internal val PeriodCircleViewState.phases: List<CyclePhaseItem> get() = cyclePhaseItems
internal val PeriodCircleViewState.currentPhaseIndex: Int get() = currentCyclePhaseIndex

/**
 * The screen's scrolling body, in the order the first commit's compiled DalnoLorContent lays it
 * out: the cycle card, the recommendations, a divider and the disclaimer. The cycle card's insight
 * button opens the daily insight.
 */
@Composable
fun DalnoLorScreenContent(
    viewState: DalnoLorViewState,
    scrollState: ScrollState,
    scope: CoroutineScope,
) {
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        CycleCard(
            viewState = viewState,
            onClick = {
                if (viewState is DalnoLorViewState.Content) {
                    scope.launch { (viewState.navigateToDailyInsight.action as suspend () -> Unit).invoke() }
                }
            },
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        Spacer(Modifier.height(32.dp))
        RecommendationsBlock(viewState)
        Spacer(Modifier.height(48.dp))
        Divider(color = LocaleTheme.colors.divider, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.period_tracker_disclaimer),
            modifier = Modifier.padding(horizontal = 20.dp).testTag("ptDisclaimer"),
            color = LocaleTheme.colors.textPrimary,
            style = LocaleTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(20.dp))
    }
}
