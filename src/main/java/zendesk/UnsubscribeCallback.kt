package zendesk

import lt1.a_2
import lt1.e_2
import timber.log.Timber

/**
 * Outcome is only logged, and a null error is accepted and ignored.
 */
class UnsubscribeCallback : e_2<Void>() {

    override fun onSuccess(result: Void?) {
        Timber.Forest.d("Successfully unsubscribed from Zendesk pushes")
    }

    override fun onError(error: a_2?) {
        Timber.Forest.e("Cannot unsubscribe from Zendesk pushes")
    }
}
