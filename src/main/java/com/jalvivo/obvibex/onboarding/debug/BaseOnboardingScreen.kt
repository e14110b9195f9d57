package com.jalvivo.obvibex.onboarding.debug

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import onboarding.debugpanel.DebugPanelViewModel

/**
 * The onboarding debug panel over its view model's state (written from the fragment's call; the
 * first commit's drawing of it, onboarding/debugpanel/DebugPanelScreen.kt, stands only in a compiled
 * form that does not build): the panel's title, the onboarding state as text, a button that opens
 * the welcome screen, one button per destination (starts that phase), per parameter preset (fills
 * the onboarding with it) and per skip scenario. Opening reports the panel viewed; back closes it.
 */
@Composable
internal fun BaseOnboardingScreen(store: DebugPanelViewModel) {
    val state by store.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { state.screenViewed.action() }
    BackHandler { scope.launch { state.backClicked.action() } }
    LazyColumn(Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 16.dp)) {
        item { Text(state.title, Modifier.padding(vertical = 12.dp)) }
        item { Text(stringResource(R.string.onboarding_debug_state), Modifier.padding(top = 8.dp)) }
        item { Text(state.state.toString(), Modifier.testTag("onboardingDebugState")) }
        item { Text(stringResource(R.string.onboarding_debug_navigation), Modifier.padding(top = 16.dp)) }
        item {
            TextButton(onClick = { scope.launch { state.openClicked.action() } }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.onboarding_debug_open_welcome))
            }
        }
        item { Text(stringResource(R.string.onboarding_debug_choose_destination), Modifier.padding(top = 16.dp)) }
        items(state.destinations) { destination ->
            TextButton(onClick = { scope.launch { state.phaseSelected.action(destination.phase) } }, Modifier.fillMaxWidth()) {
                Text(destination.key)
            }
        }
        item { Text(stringResource(R.string.onboarding_debug_skip), Modifier.padding(top = 16.dp)) }
        item { Text(stringResource(R.string.onboarding_debug_choose_preset), Modifier.padding(top = 8.dp)) }
        items(state.parameters) { preset ->
            TextButton(onClick = { scope.launch { state.parametersSelected.action(preset) } }, Modifier.fillMaxWidth()) {
                Text(preset.key)
            }
        }
        item { Text(stringResource(R.string.onboarding_debug_skip_scenario), Modifier.padding(top = 8.dp)) }
        items(state.skipFlows) { flow ->
            TextButton(onClick = { scope.launch { state.flowSelected.action(flow) } }, Modifier.fillMaxWidth()) {
                Text(flow.name)
            }
        }
    }
}
