/*
 * Draws the zone-selection screen only for a Loaded state. It reports the view once, then shows
 * the items in a single-select list. The current picks are passed to the state's continue and skip
 * callbacks.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState

@Composable
fun SolreDexScreen(viewState: SolreDexViewState) {
    // Any state other than Loaded returns early, so nothing is drawn and screenViewed is not
    // called.
    val state = viewState as? SolreDexViewState.Loaded ?: return

    // Keyed on Unit, this runs screenViewed once while the composable stays in the composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { state.screenViewed.action() }

    SolreDexScreenContent(state)
}

@Composable
fun SolreDexScreenContent(
    state: SolreDexViewState.Loaded
) {
    val coroutineScope = rememberCoroutineScope()

    // The selection starts from selectedZones and allows one pick at a time.
    val jalviVel = rememberMultiSelectState(
        selectedItems = state.selectedZones,
        singleSelect = true
    )

    // Both click handlers launch in the remembered scope and pass the current selectedItems;
    // visible follows isLimitReached.
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_focus_zone_title),
        nextButtonText = state.nextButtonText,
        items = state.items,
        visible = jalviVel.isLimitReached,
        itemContent = { item -> CheckBoxWithImageItem(item, jalviVel) },
        onLongClick = {
            coroutineScope.launch { state.continueClicked.action(jalviVel.selectedItems) }
        },
        onClick = {
            coroutineScope.launch { state.skipClicked.action(jalviVel.selectedItems) }
        }
    )
}
