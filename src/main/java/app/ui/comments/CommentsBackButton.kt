/*
 * Builds a plain-styled top app bar with one back icon action. A tap launches navigateBack on the
 * given BackNavigator inside the supplied scope, so the suspend call runs in a coroutine rather
 * than in the click handler itself.
 */
package app.ui.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.ui.components3.AppBarStyle
import app.ui.components3.NavAction
import backnav.BackNavigator
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.StringResolver

@Composable
private fun CommentsBackButton(scope: CoroutineScope, backNavigator: BackNavigator) = TitledTopAppBar(
    leadingOrTrailingAction = NavAction.IconAction(
        painterResource(R.drawable.ic_back),
        StringResolver.resolve(R.string.a11y_back),
        { scope.launch { backNavigator.navigateBack() } },
        true,
        null,
        null,
        null
    ),
    style = AppBarStyle.Plain
)
