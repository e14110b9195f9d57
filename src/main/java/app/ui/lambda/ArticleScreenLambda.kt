/*
 * Draws the measurement-units screen's top bar with its title, the theme's app bar color and a
 * back icon. The icon's click action is remembered for each coroutine scope and view state pair.
 */
package app.ui.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.bracelets.sync.ProfileUnitsViewState
import app.theme.LocaleTheme
import profile.editweight.LaunchingAction
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ProfileUnitsTopBar(viewState: ProfileUnitsViewState, coroutineScope: CoroutineScope) {
	TitledTopAppBar(
		title = stringResource(R.string.profile_edit_measurement_units_title),
		actions = NavAction.IconAction(
			painterResource(R.drawable.ic_back),
			stringResource(R.string.a11y_back),
			remember(coroutineScope, viewState) {
				// Remembering keeps the same action object across recompositions until the scope
				// or view state changes.
				LaunchingAction(3, coroutineScope, viewState)
			},
			true, null, null, null
		),
		backgroundColor = LocaleTheme.colorsLocal.current.appBarColor
	)
}
