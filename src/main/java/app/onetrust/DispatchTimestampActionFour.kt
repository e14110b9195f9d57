/*
 * Dispatches the same OptedIn action as DispatchTimestampAction through the mapper's dispatcher.
 */
package app.onetrust

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction

class DispatchTimestampActionFour(private val mapper: YourPrivacyChoicesViewStateMapper) {
    suspend operator fun invoke() {
        // The time is read when invoke runs, so each call records its own moment.
        mapper.actionDispatcher.dispatch(
            OneTrustAction.OptedIn(
                timestamp = mapper.timeProvider.getCurrentTimeMillis(),
            )
        )
    }
}
