/*
 * Draws the top bar of the unusual weigh-ins screen with a localized title, a close icon and a
 * theme background color.
 */
package app.ui.unusualweighins

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.upsell2.UnusualWeighInsClickAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun UnusualWeighInsTitleDialog(
    coroutineScope: CoroutineScope,
    viewModel: UnusualRenreLorViewState
) {
    TitledTopAppBar(
        title = stringResource(id = R.string.unusual_weight_ins_title),
        navAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.a11y_close),
            onClick = remember(coroutineScope, viewModel) { UnusualWeighInsClickAction(1, coroutineScope, viewModel) },
        ),
        backgroundColor = LocaleTheme.colorsLocal.current.valueLowerU1
    )
}
