package com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import progress.summary.ProgressInfoComposables
import progress.summary.ProgressInfoViewModel

/**
 * The progress info screen keeps no state of its own, so its state is Unit.
 */
@Composable
internal fun ProgressInfoViewModel.collectStateAsState(): State<Unit> = remember { mutableStateOf(Unit) }

/**
 * The close button on the top bar, then the discipline and goal explanations.
 */
@Composable
internal fun ProgressInfoScreen(state: Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.background),
    ) {
        TitledTopAppBar(navAction = NavAction.closeAction(onClose))
        ProgressInfoComposables.telneToContent(PaddingValues())
    }
}
