/*
 * Turns the OneTrust SDK start result into a StatusChanged action on the manager's dispatcher.
 * Success reports the country of the last downloaded data, and failure is logged and reports
 * InitFailure. Each dispatch is launched in the activity's lifecycleScope, so it runs outside the
 * SDK callback and is cancelled once that activity is destroyed.
 */
package app.consent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import logging.Logger2.Companion.log
import onetrust.state.OneTrustStatus
import kotlinx.coroutines.launch

internal class ConsentStartCallback(
    private val manager: OneTrustManager,
    private val scope: AppCompatActivity,
) : OTCallback {
    override fun onSuccess(response: OTResponse) {
        // Null when the SDK has no downloaded location yet, so InitSuccess then carries a null
        // country.
        val countryCode = manager.oneTrustSdk.lastDataDownloadedLocation?.country
        scope.lifecycleScope.launch {
            manager.actionDispatcher.dispatch(OneTrustAction.StatusChanged(OneTrustStatus.InitSuccess(countryCode)))
        }
    }

    override fun onFailure(response: OTResponse) {
        log.warn("Couldn't start OneTrust SDK: $response")
        scope.lifecycleScope.launch {
            manager.actionDispatcher.dispatch(OneTrustAction.StatusChanged(OneTrustStatus.InitFailure))
        }
    }
}
