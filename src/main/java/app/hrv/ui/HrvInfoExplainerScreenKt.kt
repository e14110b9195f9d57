/*
 * Renders the HRV explainer screen in a Scaffold and wires up back navigation. The top bar gets
 * the coroutine scope and view state, and a BackHandler launches the view state's backClicked
 * action in that same scope. HrvInfoSection lays out one explanatory block: a circular icon badge
 * and a headline in a row, above a body paragraph, all styled from LocaleTheme.
 */
package app.hrv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import app.theme.LocaleTheme

@Composable
fun HrvInfoExplainerScreen(
    viewState: HrvInfoExplainerViewState,
) {
    // This scope belongs to this composition, so a back action launched in it is cancelled once
    // the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        content = HrvInfoComposables.hrvInfoLambda,
        topBar = BackButtonTopBar(coroutineScope, viewState),
        containerColor = LocaleTheme.colorsLocal.current.screenBackground
    )
    // System back press runs the same action as the toolbar back button
    val onBackClicked: () -> Unit = remember(coroutineScope, viewState) {
        { coroutineScope.launch { viewState.backClicked.action() } }
    }
    // The callback is remembered per scope and view state, so it is rebuilt only when one of them
    // changes.
    BackHandler(onBack = onBackClicked)
}

/**
 * label is text that is shown as it is, while labelRes is a string resource id for the headline,
 * so the two must not be swapped.
 */
@Composable
fun HrvInfoSection(modifier: Modifier,
    label: String,
    iconRes: Int,
    labelRes: Int) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 24dp icon sits centred in a 32dp circle, which leaves a 4dp ring of
            // iconBackground on every side.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(LocaleTheme.colorsLocal.current.iconBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(painter = painterResource(id = iconRes), contentDescription = null,
                    modifier = Modifier.size(24.dp))
            }
            Text(
                text = stringResource(labelRes),
                style = LocaleTheme.typographyLocal.current.headlineLarge,
                color = LocaleTheme.colorsLocal.current.titleText
            )
        }
        Text(
            text = label,
            style = LocaleTheme.typographyLocal.current.bodyLarge,
            color = LocaleTheme.colorsLocal.current.bodyText
        )
    }
}
