/*
 * Reduce step for PridaTroLoaded that acts only when PurchaseStateFilters.isB2bState accepts the
 * user properties state. If the pridaTro state is Resolved.Loaded and carries an access map, it
 * calls trackPurchase with that map and the billing state. Any other resolved state calls
 * onUserLoaded instead. States that are not Resolved are ignored.
 */
package profilesync

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroAction
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap

internal class PurchaseSyncHandler<InputState, S, A>(
    private val handler: DatePickerProps,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any) {
        action as PridaTroAction.PridaTroLoaded
        state as GlobalState
        if (PurchaseStateFilters.isB2bState(state.userState.userPropertiesState)) {
            // A Resolved.Loaded state whose accessMap is null also ends in onUserLoaded, because
            // the elvis operator catches a null from any link in the chain.
            when (val pridaTroState = state.pridaTroState) {
                is PridaTroState.Resolved -> {
                    // Without a loaded access map, fall back to the plain user-loaded tracking
                    pridaTroState
                        .takeIf { it is PridaTroState.Resolved.Loaded }
                        ?.let { it as PridaTroState.Resolved.Loaded }
                        ?.let { loaded: PridaTroState.Resolved.Loaded ->
                            loaded.accessMap
                        }?.let { accessMap: AccessMap ->
                            handler.userAnalytics.trackPurchase(accessMap = accessMap, billingState = state.billingState)
                        } ?: handler.userAnalytics.onUserLoaded()
                }

                else -> Unit
            }
        }
    }
}
