/*
 * Holds app-session state: a timeout handler and timeout length from the caller, the default
 * clock, random trace-id style ids, and a current session that starts as NO_SESSION.
 */
package session2

import io.opentelemetry.android.SessionIdTimeoutHandler
import java.util.Collections
import io.opentelemetry.sdk.common.Clock

/**
 * Maintains a simple session for the app.
 */
class SessionManager2(
    internal val timeoutHandler: SessionIdTimeoutHandler,
    internal val timeoutMillis: Long
) {

    private val clock: Clock = Clock.getDefault()
    private val sessionStorage: SessionStorage = SessionStorage()
    private val idGenerator: IdGenerator = IdGenerator.RandomIdGenerator
    private var session: Session = Session.NO_SESSION

    /**
     * Iterating this synchronized list still requires locking on it manually.
     */
    private val listeners: MutableList<SessionListener> =
        Collections.synchronizedList(mutableListOf())

}
