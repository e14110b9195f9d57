package app.compose4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationViewModel
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import app.ui.topbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/** Top bar with a back button that hands the click to [viewModel]. */
fun backTopBar(scope: CoroutineScope, viewModel: NavigationViewModel): @Composable () -> Unit = {
    val onBack = remember(scope, viewModel) { { viewModel.backClick(scope) } }
    TitledTopAppBar(
        navigationIcon = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBack,
            enabled = true,
            tint = null,
            background = null,
            border = null
        ),
        textColor = LocalAppColors.current.textColor,
        visibility = VisibilityMode.NeverVisible
    )
}
