/*
 * Invoking it dispatches OptOutAction through the mapper's shared action dispatcher and keeps no
 * state of its own.
 */
package app.onetrust

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction

class DispatchPrivacyActionThree(private val mapper: YourPrivacyChoicesViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(OneTrustAction.OptOutAction)
    }
}
