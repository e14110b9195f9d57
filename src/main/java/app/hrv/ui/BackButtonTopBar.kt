package app.hrv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.a11y.StringResolver
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.dalnolor.cycleinfo.MultiActionCallback
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * The click callback is remembered and keyed on both arguments, so recompositions reuse it until
 * either argument changes.
 */
internal fun BackButtonTopBar(
    navController: CoroutineScope,
    onBack: HrvInfoExplainerViewState,
): @Composable () -> Unit = {
    val title = stringResource(R.string.hrv_info)
    val onClick = remember(navController, onBack) { MultiActionCallback(navController, onBack) }
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            StringResolver.resolve(R.string.a11y_back, arrayOf<Any>()),
            onClick,
            true,
            null,
            null,
            null,
        ),
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}
