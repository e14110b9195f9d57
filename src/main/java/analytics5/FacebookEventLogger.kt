package analytics5

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.facebook.d_2

class FacebookEventLogger(
    val facebookLogger: AppEventsLogger
) : EventLogger {

    override fun init(application: Application) {
        AppEventsLogger.activateApp(application, null)

        d_2.j(true)
        d_2.k(true)
        d_2.q = true
    }

    override fun logEvent(eventName: String?, params: Bundle?) {
        // Forwards name and params unchanged, nulls included, to the wrapped AppEventsLogger.
        facebookLogger.logEvent(eventName, params)
    }
}
