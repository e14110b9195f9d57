/*
 * Draws the settings error screen as a themed column holding a titled top bar and the shared error
 * content for the state's error type. The screen view is reported once on entry. The back icon
 * calls the dismiss effect, which runs the back action. The retry button calls the navigate
 * effect, which runs the reload action.
 */
package com.jalvivo.obvibex.nortetix.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import app.error2.ErrorState as ErrorContent
import kotlinx.coroutines.launch
import app.ui.components3.NavAction
import androidx.compose.ui.res.stringResource as StringResources
import app.theme.LocaleTheme

@Composable
internal fun NorteTixSettingsScreenError(
    state: SettingsViewState.Error
) {
    // Keyed on Unit, so the view is reported once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        state.screenViewed.action()
    }
    // Click callbacks cannot suspend, so they start the suspend effects on this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.background(
            LocaleTheme.colorsLocal.current.backgroundColor,
            RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitledTopAppBar(
            title = StringResources(R.string.progress_info_main_title),
            navAction = NavAction.IconAction(
                painterResource(R.drawable.ic_back_black),
                "Back from info error screen",
                { scope.launch { ErrorScreenDismissEffect(state) } }
            )
        )
        ErrorContent(
            errorType = state.errorType,
            onRetry = { scope.launch { ErrorScreenNavigateEffect(state) } }
        )
    }
}
