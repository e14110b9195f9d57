package zendesk

import lt1.a_2
import lt1.e_2
import timber.log.Timber

/**
 * Only logs the result, so a failed push neither throws nor retries.
 */
class TokenPushCallback(
    private val token: String
) : e_2<String>() {

    override fun onSuccess(result: String?) {
        Timber.Forest.d("new token $token passed to Zendesk successfully $result")
    }

    override fun onError(error: a_2) {
        Timber.Forest.e("cannot pass new token $token to Zendesk: ${error.b()} ${error.e()}")
    }
}
