/*
 * Wires billing loading into the app's redux flow, in two ways. install registers a handler so
 * that each RefreshAction calls the data source's product load under the CANCEL_PREVIOUS policy.
 * configure defines two named states over GlobalState, and when a state matches, its effect
 * reaches the data source through this middleware's public field. Both states need user properties
 * to be Loaded first.
 */
package billing.store

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.LoadState

class BillingMiddleware(val middleware: BillingDataSource) : Middleware {
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<RefreshAction>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            object : ReduceHandler<RefreshAction, GlobalState, ReduxAction> {
                override suspend fun reduce(action: RefreshAction, state: GlobalState) {
                    middleware.loadAvailableProducts()
                }
            }
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Products load only while their state is still Initial; once the reducer moves it to
        // Loaded, this state no longer matches.
        flowMibeRioBuilder.defineStateWithCases(
            name = "loadAvailableProductsOnStart",
            isInState = { globalState ->
                globalState.userState.userPropertiesState is LoadState.Loaded &&
                        globalState.billingConfigState.availableProductsState is AvailableProductsState.AvailableProductsInitial
            },
            block = {
                addUnordered(LoadAvailableProductsEffect(this@BillingMiddleware))
            }
        )
        // Unlike the product state, this one does not look at the country code state, only at user
        // properties.
        flowMibeRioBuilder.defineStateWithCases(
            name = "loadCountryCodeOnStart",
            isInState = { globalState ->
                globalState.userState.userPropertiesState is LoadState.Loaded
            },
            block = {
                addUnordered(LoadCountryCodeEffect(this@BillingMiddleware))
            },
        )
    }
}
