/*
 * Shows the titled top app bar for the body metric details screen; its back icon passes the
 * navigator to the view model when clicked.
 */
package app.meltato

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.accessibility.a11yStringResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.navigation.Navigator
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

@Composable
public fun BodyMetricDetailsTopBar(
    navigator: Navigator,
    viewModel: BodyMetricDetailsViewModel
) {
    // Keying remember on navigator and viewModel keeps the same click lambda across recompositions
    // until either of them changes.
    TitledTopAppBar(
        title = localizedStringResource(R.string.scale_body_metrics_details_title),
        navigationIcon = NavAction.IconAction(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = a11yStringResource(R.string.a11y_back),
            onClick = remember(navigator, viewModel) { { viewModel.onBackClicked(navigator) } },
        ),
    )
}
