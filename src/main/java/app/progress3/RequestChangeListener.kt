/*
 * Tells an implementer which GraphRequest, possibly null, is now current.
 */
package app.progress3

import com.facebook.GraphRequest

public interface RequestChangeListener {
    public fun onRequestChanged(
        request: GraphRequest?
    )
}
