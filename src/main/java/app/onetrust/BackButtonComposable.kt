/*
 * Shows a top app bar whose only argument is a back-arrow navigation icon with an accessibility
 * label, passing onClick through to that icon.
 */
package app.onetrust

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.resources.StringResolver
import com.jalvivo.workoutme.R

@Composable
private fun BackButtonComposable(onClick: () -> Unit) {
    // The trailing positional arguments depend on NavAction.Icon's parameter order.
    TitledTopAppBar(
        navAction = NavAction.Icon(
            painterResource(R.drawable.ic_back),
            StringResolver.getString(R.string.a11y_back),
            onClick,
            true,
            null,
            null,
            null,
        )
    )
}
