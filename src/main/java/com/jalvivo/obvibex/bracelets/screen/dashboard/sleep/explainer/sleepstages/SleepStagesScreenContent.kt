/*
 * Shows the sleep stages explainer page: a bar with a back button above a scrollable title and
 * body, both read from string resources. From the explainer store it reads only the back action.
 * Any other change to the store's state recomposes the page but leaves the same texts on screen.
 * Tapping back starts that action on a coroutine scope owned by this composition, so the action
 * may suspend.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.sleepstages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.heartrate.explainer.GoBackIconButton
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import sleepstages.SleepStagesExplainerStore

/**
 * The sleep stages explainer: a back button over the explainer's title and text.
 */
@Composable
internal fun SleepStagesScreenContent(store: SleepStagesExplainerStore) {
    // Because `state` is a delegated local, the back lambda reads the current value at tap time
    // rather than the value captured at first composition.
    val state by store.stateFlow.collectAsState()
    // This scope is cancelled when the page leaves composition, which ends any back action still
    // in progress.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        containerColor = ThemeAccessors.colors.backgroundPrimary,
        topBar = {
            Row(
                modifier = Modifier
                    .background(ThemeAccessors.colors.backgroundPrimary)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.padding(horizontal = 8.dp)) {
                    GoBackIconButton(
                        color = ThemeAccessors.colors.textPrimary,
                        onClick = { coroutineScope.launch { state.backClicked.action() } },
                    )
                }
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(ThemeAccessors.colors.backgroundPrimary, RectangleShape)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .padding(innerPadding),
        ) {
            Text(
                text = stringResource(R.string.sleep_stages_explainer_title),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.title,
            )

            // Keeps a constant 24.dp between the heading and the explanation.
            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.sleep_stages_explainer_text),
                color = ThemeAccessors.colors.textSecondary,
                style = ThemeAccessors.typography.body,
            )
        }
    }
}
