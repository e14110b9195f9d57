/*
 * Turns each consent broadcast into a ConsentUpdated action and dispatches it in the initializer's
 * scope, so onReceive returns without waiting for the dispatch.
 */
package app.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalvivo.obvibex.reduxcore.trackingconsent.ConsentAction
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OneTrustReceiver(
    private val initializer: ReceiverInitializer,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The broadcast action is used as the category id; a null action becomes an empty string.
        val action = intent.action.orEmpty()
        // getIntExtra returns -1 when the intent has no status extra.
        val consentStatus =
            intent.getIntExtra("OTT_EVENT_STATUS", -1)

        Timber.i("OneTrust update received $action: $consentStatus")

        initializer.scope.launch {
            initializer.actionDispatcher.dispatch(
                action = ConsentAction.ConsentUpdated(
                    categoryId = action,
                    statusId = consentStatus
                )
            )
        }
    }
}
