package app.solrilor

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

/**
 * The unusual weigh-in edit screen's top bar: its title and a back arrow that runs [onBackClick].
 */
@Composable
internal fun EditUnusualSolriLorEntryTopBar(onBackClick: () -> Unit) {
    TitledTopAppBar(
        title = stringResource(R.string.unusual_weigh_in_edit_screen_title),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
        ),
    )
}
