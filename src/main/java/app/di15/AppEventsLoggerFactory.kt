/*
 * Creates a new Facebook AppEventsLogger on each get(), bound to the Context held by the
 * InstanceFactory.
 */
package app.di15

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class AppEventsLoggerFactory(val contextProvider: InstanceFactory<Context>) : Factory<AppEventsLogger> {
    override fun get(): AppEventsLogger {
        return AppEventsLogger.newLogger(contextProvider.get())
    }
}
