/*
 * Invoking it dispatches OptedIn stamped with the mapper's time provider's current milliseconds,
 * read at each call rather than at construction.
 */
package app.onetrust

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction

class DispatchTimestampAction(private val mapper: YourPrivacyChoicesViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(OneTrustAction.OptedIn(timestamp = mapper.timeProvider.getCurrentTimeMillis()))
    }
}
