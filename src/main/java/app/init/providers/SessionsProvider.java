/*
 * Function0 that returns SessionsHolder.getInstance() on each invoke, exposed to callers only as
 * Object.
 */
package app.init.providers;

import kotlin.jvm.functions.Function0;

import sessions.SessionsHolder;

public final class SessionsProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        return SessionsHolder.getInstance();
    }
}
