/*
 * Declares named states over GlobalState that dispatch AgreementAction values when entered, and
 * maps each of those actions to an AgreementEffectHandler call. Control runs from a matching state
 * condition, through actionDispatcher, to an onAction handler registered in install, so the
 * dispatcher is the link between the two halves.
 */
package agreement

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.LoadState

internal class AgreementReduxMiddleware(
    val agreementMiddleware: AgreementEffectHandler,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        // Runs the default Middleware configuration before the agreement states are added.
        super.configure(flowMibeRioBuilder)

        flowMibeRioBuilder.defineState(
            isInState = IsAgreementLoaded(),
            name = "loadAgreementOnStart",
            includeCases = StartTrigger
        ) {
            addUnordered { _ ->
                actionDispatcher.dispatch(AgreementAction.Load)
            }
        }

        // Only a condition result of exactly true enters this state; AgreementStateUpdater
        // receives this middleware as its constructor argument.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = { AgreementCondition()(it) == true },
            name = "checkAgreementStatus",
            block = AgreementStateUpdater(this),
        )

        // Entered only when user properties are Loaded with an authorized user and the agreement
        // state is Pending; any other load state fails the safe cast and counts as unauthorized.
        flowMibeRioBuilder.defineStateWithCases(
            name = "sendPendingAgreement",
            isInState = {
                with(it.userState) {
                    (userPropertiesState as? LoadState.Loaded)?.user?.isAuthorized == true &&
                            versionedAgreementState is AgreementState.HasAgreementStatus.Pending
                }
            },
        ) {
            addUnordered { _ ->
                actionDispatcher.dispatch(AgreementAction.SendPending)
            }
        }
    }

    /**
     * All four handlers use CANCEL_PREVIOUS; the SendPending handler reads the agreement state
     * from the state passed along with the action.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        onAction<AgreementAction.Load>(executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
            agreementMiddleware.sendPending()
        }
        onAction<AgreementAction.CheckStatus>(executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
            agreementMiddleware.checkStatus()
        }
        onAction<AgreementAction.SendPending>(executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            agreementMiddleware.submit(state.userState.versionedAgreementState)
        }
        onAction<AgreementAction.AcceptNewVersion>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        ) { _, _ ->
            agreementMiddleware.onExpired()
        }
    }
}
