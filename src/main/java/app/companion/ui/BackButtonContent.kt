/*
 * Draws a titled top app bar whose navigation icon is a back arrow wired to an action built from
 * the given scope and view model.
 */
package app.companion.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.IconAction
import com.jalvivo.workoutme.R
import g80.string
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import x1.navigationBarPadding

@Composable
fun BackButtonContent(scope: CoroutineScope, viewModel: FensaRiaViewState) {
    // Keyed on scope and viewModel, so the same action object survives recompositions and is
    // rebuilt only when either argument changes.
    val onBackClick = remember(scope, viewModel) { LaunchInScopeAction(scope, viewModel) }
    TitledTopAppBar(
        modifier = Modifier.navigationBarPadding(),
        navigationIcon = IconAction(
            icon = painterResource(R.drawable.ic_back),
            description = string(R.string.a11y_back),
            action = onBackClick,
            true,
            null,
            null,
            null
        )
    )
}
