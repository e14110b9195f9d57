/*
 * Draws the edit-weight top app bar with a localized title, a back icon and the theme's top bar
 * background colour. A back click goes to a ResetClickHandler built from a remembered MutableState
 * starting at null, plus the coroutine scope and the screen state.
 */
package app.editweight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.resources.stringRes
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal class EditWeightTopBarContent(
    private val scope: CoroutineScope,
    private val state: EditWeightState,
) {
    @Composable
    operator fun invoke() {
        TitledTopAppBar(
            title = stringResource(R.string.unusual_weigh_in_edit_screen_title),
            navAction = NavAction.IconAction(
                imageVector = painterResource(R.drawable.ic_back),
                contentDescription = stringRes(R.string.a11y_back),
                onClick = ResetClickHandler(remember { mutableStateOf(null) }, scope, state),
            ),
            backgroundColor = LocaleTheme.colorsLocal.current.topBarBackground,
        )
    }
}
