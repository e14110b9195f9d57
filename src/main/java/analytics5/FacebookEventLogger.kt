/*
 * Adapts the Facebook App Events SDK to EventLogger: init activates app event tracking and turns
 * on SDK auto-logging, advertiser ID collection and auto-init, while logEvent hands each event
 * unchanged to the injected AppEventsLogger.
 */
package analytics5

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk

class FacebookEventLogger(
    val facebookLogger: AppEventsLogger
) : EventLogger {

    override fun init(application: Application) {
        AppEventsLogger.activateApp(application, null)

        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
    }

    override fun logEvent(eventName: String?, params: Bundle?) {
        facebookLogger.logEvent(eventName, params)
    }
}
