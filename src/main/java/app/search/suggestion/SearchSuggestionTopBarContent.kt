/*
 * Draws a top app bar with a promo code title and a back icon whose click handler is built from
 * the coroutine scope and the promo code content state. Its actions are set to always visible.
 */
package app.search.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.appbar.TitledTopAppBar
import g80.accessibilityStringResource
import app.ui.components3.ToolbarActions
import app.ui.components3.ToolbarNavigation.IconAction
import kotlinx.coroutines.CoroutineScope
import promocode.PromoCodeBackClickHandler
import promocode.PromoCodeViewState
import androidx.compose.ui.res.stringResource

@Composable
fun SearchSuggestionTopBarContent(
    coroutineScope: CoroutineScope,
    viewState: PromoCodeViewState.Content
) {

    // The handler is rebuilt only when the scope or the content state changes; otherwise the same
    // instance is reused on recomposition.
    val onClick = remember(coroutineScope, viewState) {
        PromoCodeBackClickHandler(coroutineScope, viewState)
    }

    TitledTopAppBar(
        title = stringResource(id = R.string.enter_promo_code_title_v2),
        navigationIcon = IconAction(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = accessibilityStringResource(id = R.string.a11y_back),
            onClick = onClick,
        ),
        actions = ToolbarActions.AlwaysVisible
    )
}
