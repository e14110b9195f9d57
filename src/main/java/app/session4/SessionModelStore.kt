package app.session4

import com.onesignal.common.modeling.j_2
import com.onesignal.common.modeling.k_2
import preferences.Preferences

/**
 * Gives the backing store a Session factory, the name "session" and prefs.
 */
open class SessionModelStore(prefs: Preferences) : k_2<Session>(
    j_2<Session>(
        { Session() },
        "session",
        prefs
    )
)
