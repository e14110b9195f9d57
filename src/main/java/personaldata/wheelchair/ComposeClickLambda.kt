/*
 * Renders one of two composable bodies from one class, picking the body by the integer kind and
 * casting the two untyped constructor values to what that branch needs. For kind 0 the pair is a
 * coroutine scope and the consent view state, and the back icon launches ConsentDismissEffect on
 * that scope. For any other kind the pair goes straight to UpsellSubscriptionContent. A kind
 * paired with the wrong values fails with a ClassCastException during composition.
 */
package personaldata.wheelchair

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import androidx.compose.ui.res.stringResource
import app.upsell2.UpsellSubscriptionContent
import app.upsell2.UpsellViewState
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 draws the consent screen's top bar, any other kind the loaded upsell content
class ComposeClickLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val coroutineScope = first as CoroutineScope
                val viewState = second as WithdrawWheelchairConsentViewState
                // Keyed on the scope and the view state, so recomposition keeps the same click
                // lambda until either of them changes, instead of building a new handler on every
                // pass.
                val onClick: () -> Unit = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { ConsentDismissEffect(viewState) } }
                }
                TitledTopAppBar(
                    navAction = NavAction.IconAction(
                        icon = painterResource(R.drawable.ic_back),
                        iconDescription = stringResource(R.string.a11y_back),
                        onClick = onClick,
                        isEnabled = !viewState.showLoader,
                        null,
                        null,
                        null
                    ),
                    visibilityMode = VisibilityMode.Default
                )
            }
            else -> UpsellSubscriptionContent(
                (first as UpsellViewState.LoadedViewState),
                (second as PurchaseSource)
            )
        }
    }
}
