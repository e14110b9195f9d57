/*
 * Abstracts an analytics backend that is initialized, then logs named events.
 */
package analytics5

import android.app.Application
import android.os.Bundle

interface EventLogger{
    fun init(application: Application)

    fun logEvent(eventName: String?, params: Bundle?)
}
