/*
 * Function0 that fetches FirebaseMessaging.getInstance() on every invoke; this class caches
 * nothing itself.
 */
package app.init.providers;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;

public final class MessagingProvider implements Function0<FirebaseMessaging> {
    @Override
    public final FirebaseMessaging invoke() {
        return FirebaseMessaging.getInstance();
    }
}
