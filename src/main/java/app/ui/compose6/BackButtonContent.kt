package app.ui.compose6

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import app.ui.components3.NavAction
import strings.stringResourceOf

/**
 * Top bar content with a back navigation icon.
 */
internal fun backTopBar(onClick: () -> Unit): @Composable () -> Unit = {
    TitledTopAppBar(
        navAction = NavAction.Icon(
            painterResource(R.drawable.ic_back),
            stringResourceOf(R.string.a11y_back),
            onClick,
            true,
        ),
    )
}
