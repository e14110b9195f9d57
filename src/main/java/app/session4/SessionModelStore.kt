/*
 * Exposes one Session through a singleton store. It wraps a simple store named session that builds
 * Session instances with the given factory and uses the given preferences.
 */
package app.session4

import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import preferences.Preferences

open class SessionModelStore(prefs: Preferences) : SingletonModelStore<Session>(
    SimpleModelStore<Session>(
        { Session() },
        "session",
        prefs
    )
)
