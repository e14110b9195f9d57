package zendesk

import lt1.a_2
import lt1.e_2

/**
 * Outcome is only logged, and a null error is accepted and ignored.
 */
class UnsubscribeCallback : e_2<Void>() {

    override fun onSuccess(result: Void?) {
        yj2.a_2.a.a("Successfully unsubscribed from Zendesk pushes")
    }

    override fun onError(error: a_2?) {
        yj2.a_2.a.c("Cannot unsubscribe from Zendesk pushes")
    }
}
