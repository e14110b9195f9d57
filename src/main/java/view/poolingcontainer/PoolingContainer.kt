/*
 * Keeps a listener holder on each view in a tag. dispatchDetachedListeners walks the view and all
 * its descendants and calls onRelease on every listener. It creates an empty holder for any view
 * that has none.
 */
package view.poolingcontainer

import android.view.View
import androidx.core.view.allViews
import com.jalvivo.workoutme.R

fun View.dispatchDetachedListeners() {
    allViews.forEach {
        val listeners = it.getOrCreateListenerHolder().listeners
        // Listeners are notified in reverse order of registration.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
}

fun View.getOrCreateListenerHolder(): PoolingContainerListenerHolder {
    return getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
        ?: PoolingContainerListenerHolder().also {
            setTag(R.id.pooling_container_listener_holder_tag, it)
        }
}
