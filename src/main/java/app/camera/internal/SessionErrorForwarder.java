/*
 * Session error listener that passes each error on to every listener in the owner's n collection,
 * in iteration order, with the same session config and error.
 */
package app.camera.internal;

import androidx.camera.core.impl.SessionConfig;

import java.util.Iterator;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final SessionConfig.g_2 owner;

    public SessionErrorForwarder(SessionConfig.g_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
        // A listener that throws ends the loop, so later listeners miss that error.
        Iterator it = owner.n.iterator();
        while (it.hasNext()) {
            SessionConfig.ErrorListener listener = (SessionConfig.ErrorListener) it.next();
            listener.onError(sessionConfig, error);
        }
    }
}
