/*
 * Draws the screen's top app bar with the state's title, the theme background colour, and a back
 * icon whose click goes through a remembered BackClickHandler.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.ui.components3.NavAction
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal

@Composable
fun TopBarContent(
    scope: CoroutineScope,
    screenState: SedentaryReminderScreenState,
    actions: SedentaryReminderActions
) {
    // Remembered on scope, state and actions, so the handler keeps the same identity across
    // recompositions until any of the three changes.
    val onBack = remember(scope, screenState, actions) { BackClickHandler(scope, screenState, actions) }
    TitledTopAppBar(
        title = screenState.title,
        leadingAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            localizedString(R.string.a11y_back),
            onBack,
            true,
            null,
            null,
            null
        ),
        containerColor = colorsLocal.current.background
    )
}
