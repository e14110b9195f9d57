/*
 * Logs whether unsubscribing from Zendesk pushes succeeded; on failure, nothing from the error is
 * logged, and a null error is accepted.
 */
package zendesk

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber

class UnsubscribeCallback : ZendeskCallback<Void>() {

    override fun onSuccess(result: Void?) {
        Timber.Forest.d("Successfully unsubscribed from Zendesk pushes")
    }

    override fun onError(error: ErrorResponse?) {
        Timber.Forest.e("Cannot unsubscribe from Zendesk pushes")
    }
}
