package app.progress3

import com.facebook.e_2

public interface RequestChangeListener {
    /**
     * Called when the current request changes; null means none.
     */
    public fun onRequestChanged(
        request: e_2?
    )
}
