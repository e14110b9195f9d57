package zendesk

import lt1.a_2
import lt1.e_2

/**
 * Only logs the result, so a failed push neither throws nor retries.
 */
class TokenPushCallback(
    private val token: String
) : e_2<String>() {

    override fun onSuccess(result: String?) {
        yj2.a_2.a.a("new token $token passed to Zendesk successfully $result")
    }

    override fun onError(error: a_2) {
        yj2.a_2.a.c("cannot pass new token $token to Zendesk: ${error.b()} ${error.e()}")
    }
}
