/*
 * Acts as a predicate picked by kind. Kind 0 tells whether a GlobalState's agreement status is
 * Accepted. Any other kind casts the value to SdkError and returns false.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.result2.SdkError
import user.AgreementAcceptance

class BandConnectionCheckFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as GlobalState).userState.agreementStatus is AgreementAcceptance.Accepted
            else -> {
                value as SdkError
                false
            }
        }
    }
}
