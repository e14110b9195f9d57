/*
 * Effect that starts a country code load through the middleware's data source when its state
 * matches.
 */
package billing.store

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadCountryCodeEffect(private val middleware: BillingMiddleware) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        middleware.middleware.loadCountryCode()
    }
}
