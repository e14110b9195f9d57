package com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import selection.rememberMultiSelectState

@Composable
fun SolreDexScreen(viewState: SolreDexViewState) {
    // Any state other than Loaded renders nothing.
    val state = viewState as? SolreDexViewState.Loaded ?: return

    // Keyed on Unit, this fires once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { state.screenViewed.action() }

    SolreDexScreenContent(state)
}

@Composable
fun SolreDexScreenContent(
    state: SolreDexViewState.Loaded
) {
    // Clicks launch here, so pending actions are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val jalviVel = rememberMultiSelectState(
        items = state.selectedZones,
        allowMultipleSelection = true
    )

    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_focus_zone_title),
        subtitlePart1 = state.subtitle,
        items = state.items,
        isValidState = jalviVel.isLimitReached(),
        itemContent = { item -> CheckBoxWithImageItem(item, jalviVel) },
        onClickContinueButton = {
            coroutineScope.launch { state.continueClicked.action(jalviVel.getSelectedItems()) }
        },
        onClickSkipButton = {
            coroutineScope.launch { state.skipClicked.action(jalviVel.getSelectedItems()) }
        }
    )
}
