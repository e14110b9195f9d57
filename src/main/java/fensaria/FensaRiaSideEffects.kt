package fensaria

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import kotlinx.coroutines.CancellationException
import profilesync.BusinessPropertiesState
import profilesync.FensaRiaInfoState
import profilesync.LoadState
import redux.Middleware
import redux.ReduxAction
import user.isNonGeneralBusinessAccount

/**
 * Loads the business properties once for a loaded business user, for FensaRiaReducer: Loaded keeps
 * them, a failure leaves them NotAvailable. The business chat screen waits for them.
 */
class FensaRiaSideEffects(
    val chatMiddleware: FensaRiaMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineStateWithCases(
            isInState = { state ->
                val userPropertiesState = state.userState.userPropertiesState
                userPropertiesState is LoadState.Loaded &&
                    userPropertiesState.user.account.isNonGeneralBusinessAccount() &&
                    state.userState.b2BPropertiesState is BusinessPropertiesState.Initial
            },
            name = "loadFensaRiaInfo",
        ) {
            addUnordered { _ ->
                // A cancelled load reports nothing; any other failure leaves the properties NotAvailable.
                val info = try {
                    FensaRiaInfoState.Loaded(chatMiddleware.loadBusinessProperties())
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (error: Exception) {
                    FensaRiaInfoState.Error(error)
                }
                actionDispatcher.dispatch(info)
            }
        }
    }
}
