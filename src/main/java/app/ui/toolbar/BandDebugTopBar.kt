package app.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

/** The band sleep stats panel's top bar (written from its caller and the compiled form's second kind): title and back. */
@Composable
fun BandDebugTopBar(onBackClick: () -> Unit) {
    TitledTopAppBar(
        title = stringResource(R.string.band_sleep_stats_panel),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
        ),
    )
}
