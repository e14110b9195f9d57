/*
 * Lays out the reasons screen: a Scaffold with top bar, reason list and theme background.
 */
package app.cancelsubscription

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.theme.LocaleTheme

@Composable
fun CancelSubscriptionReasonsScreen(viewState: CancelSubscriptionViewState) {
    // Scope shared by top bar and list, cancelled once this screen leaves composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = { CancelSubscriptionTopBar(viewState, scope) },
        containerColor = LocaleTheme.colorsLocal.current.background
    ) {
        CancelSubscriptionReasonList(viewState, scope)
    }
}
