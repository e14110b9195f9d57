package app.compose6

import java.lang.ref.WeakReference
import reference.Referent

// Keeps only a weak reference so the held object can still be garbage collected.
class WeakRefHolder<T : Referent>(referent: T) {
    /**
     * get() returns null once the object has been collected, so check before each use.
     */
    val reference: WeakReference<T> = WeakReference(referent)
}
