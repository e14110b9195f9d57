/*
 * Two overloads with the same name build navigation chrome, and the compiler picks one by argument
 * types. The first fills the stories bottom bar with a single primary button on the stories
 * background colour. The second builds a titled top app bar whose back icon's click target is an
 * ActionButton2 made from the scope and support state.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.compose.res.StringResolver
import app.composable.controls.WelbeLioViewState
import app.launcher.ActionButton2
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.obvibex.storiescore.ui.ButtonsColumn
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun StoriesNavigationLambda(
    viewState: ChairWorkoutsMaleStoriesViewState,
    scope: CoroutineScope,
) {
    // Only the primary button slot is filled, and ChairWorkoutsButtonsLambda supplies it.
    ButtonsColumn(
        primaryButton = { ChairWorkoutsButtonsLambda(viewState, scope) },
        colors = LocaleTheme.colorsLocal.current.storiesBackground
    )
}

// Top bar with a back button for the bracelets support screen.
@Composable
fun StoriesNavigationLambda(
    scope: CoroutineScope,
    supportState: WelbeLioViewState,
) {
    TitledTopAppBar(
        backgroundColor = LocaleTheme.colorsLocal.current.topBarBackground,
        title = stringResource(R.string.bracelets_my_ft_support),
        navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            StringResolver.resolve(R.string.a11y_back),
            remember(scope, supportState) { ActionButton2(2, scope, supportState) },
            true,
            null,
            null,
            null
        )
    )
}
