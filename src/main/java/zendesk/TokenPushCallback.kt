/*
 * Logs the result of passing a push token to Zendesk, putting the token it was built with into
 * both the success and the failure message.
 */
package zendesk

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import timber.log.Timber

class TokenPushCallback(
    private val token: String
) : ZendeskCallback<String>() {

    override fun onSuccess(result: String?) {
        Timber.Forest.d("new token $token passed to Zendesk successfully $result")
    }

    override fun onError(error: ErrorResponse) {
        Timber.Forest.e("cannot pass new token $token to Zendesk: ${error.reason} ${error.responseBody}")
    }
}
