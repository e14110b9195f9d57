/*
 * Holds popup behaviour options together with a window flag bitmask. The secondary constructor
 * builds the flags from booleans and a SecureFlagPolicy, and clippingEnabled is read back from the
 * flags, so both constructors agree on it. equals and hashCode use the flags and all four
 * booleans.
 */
package app.popup

import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import androidx.compose.ui.window.SecureFlagPolicy

class PopupProperties(
    val focusable: Boolean,
    val dismissOnBackPress: Boolean,
    val dismissOnClickOutside: Boolean,
    val flags: Int,
) {
    /**
     * Derived from the flags: a bitmask containing FLAG_LAYOUT_NO_LIMITS gives false.
     */
    val clippingEnabled: Boolean = (flags and FLAG_LAYOUT_NO_LIMITS) == 0

    constructor(
            focusable: Boolean = false,
            dismissOnBackPress: Boolean = true,
            dismissOnClickOutside: Boolean = true,
            securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
            clippingEnabled: Boolean = true,
            ) : this(
            focusable = focusable,
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            flags = run {
                // Every result contains FLAG_WATCH_OUTSIDE_TOUCH. With the defaults (not
                // focusable, Inherit, clipping on) the result is exactly FLAG_NOT_FOCUSABLE or
                // FLAG_WATCH_OUTSIDE_TOUCH.
                var flags =
                    if (focusable) {
                        FLAG_WATCH_OUTSIDE_TOUCH
                    } else {
                        FLAG_NOT_FOCUSABLE or FLAG_WATCH_OUTSIDE_TOUCH
                    }
                // Only SecureOn adds FLAG_SECURE; the other policies leave it out.
                if (securePolicy == SecureFlagPolicy.SecureOn) {
                    flags = flags or FLAG_SECURE
                }
                // Setting this bit is what makes clippingEnabled false on the constructed object.
                if (!clippingEnabled) {
                    flags = flags or FLAG_LAYOUT_NO_LIMITS
                }
                flags
            }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupProperties) return false
        if (this.flags != other.flags) return false
        if (this.focusable != other.focusable) return false
        if (this.dismissOnBackPress != other.dismissOnBackPress) return false
        if (this.dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (this.clippingEnabled != other.clippingEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + focusable.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        // A constant term changes every hash equally, so the hash still depends only on the fields
        // that equals compares.
        result = 31 * result + false.hashCode()
        return result
    }
}
