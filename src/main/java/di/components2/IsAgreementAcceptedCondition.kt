/*
 * Predicate that is true only when the global state's user agreement status is Accepted.
 */
package di.components2

import app.chat.factory.GlobalState
import user.AgreementAcceptance

class IsAgreementAcceptedCondition : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState): Boolean {
        return state.userState.agreementStatus is AgreementAcceptance.Accepted
    }
}
