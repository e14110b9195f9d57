/*
 * Holds one process-wide FirebaseAnalytics instance, created on the first request from the default
 * FirebaseApp's application context and returned to every later caller.
 */
package firebase.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsHolder {
    private val lock = Any()

    /**
     * Volatile, so a thread that skips the lock still sees a fully published instance.
     */
    @Volatile
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun getFirebaseAnalytics(): FirebaseAnalytics {
        // Double-checked locking: lazily create the instance once.
        if (firebaseAnalytics == null) {
            synchronized(lock) {
                if (firebaseAnalytics == null) {
                    val firebaseApp = FirebaseApp.getInstance()

                    firebaseAnalytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        return firebaseAnalytics!!
    }
}
