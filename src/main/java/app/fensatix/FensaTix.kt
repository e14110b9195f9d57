/*
 * Records reported objects in a weak-keyed set and, when UserSettingsManager.c() returns true,
 * passes the throwable to the SDK's ExceptionAnalyzer and saves it as InstrumentData. Nothing
 * happens until enabled is set to true.
 */
package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.UserSettingsManager
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    var enabled = false
    /**
     * Weak keys let tracked objects be garbage-collected, so isTracked only sees objects that are
     * still reachable.
     */
    val trackedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun report(o: Any, e: Throwable?) {
        if (!enabled) {
            return
        }

        // Added before the settings check, so isTracked is true even when nothing was saved.
        trackedObjects.add(o)
        FacebookSdk
        if (UserSettingsManager.c()) {
            com.facebook.internal.instrument.ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.FensaTix).save()
        }
    }

    fun isTracked(o: Any): Boolean {
        return trackedObjects.contains(o)
    }
}
