package billing.store

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.LoadState

class BillingMiddleware(val middleware: BillingDataSource) : Middleware {
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // CANCEL_PREVIOUS stops an unfinished load when a new Refresh arrives, so only the latest
        // one finishes.
        return sideEffectsScope.onActionInState<GlobalState, RefreshAction>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS
        ) {
            middleware.loadAvailableProducts()
        }
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // This runs only while the user is loaded and products are still Initial. Once any
        // products are set, the case stops matching.
        flowMibeRioBuilder.defineStateWithCases(
            description = "loadAvailableProductsOnStart",
            predicate = { globalState ->
                globalState.userState.loadState is LoadState.Loaded &&
                        globalState.billingConfigState.availableProductsState is AvailableProductsState.AvailableProductsInitial
            },
            stateHandler = {
                addUnordered(LoadAvailableProductsEffect(this@BillingMiddleware))
            }
        )
        // This checks only the user load state, not whether a country code is already present.
        flowMibeRioBuilder.defineStateWithCases(
            description = "loadCountryCodeOnStart",
            predicate = { globalState ->
                globalState.userState.loadState is LoadState.Loaded
            },
            stateHandler = {
                addUnordered(LoadCountryCodeEffect(this@BillingMiddleware))
            },
        )
    }
}
