/*
 * Holds window bounds and display density as a value, with equality, hashing and a debug string
 * built from both fields. The public constructor wraps a Rect in WindowBounds, and the internal
 * one takes WindowBounds directly.
 */
package windowmetrics

import android.graphics.Rect
import windowbounds.WindowBounds

class WindowMetrics {
    internal val bounds: WindowBounds

    val density: Float

    constructor(bounds: Rect, density: Float) : this(
        _bounds = WindowBounds(bounds),
        density = density
    ) {
    }

    internal constructor(_bounds: WindowBounds, density: Float) {
        bounds = _bounds
        this.density = density
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (this::class != other::class)) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (this.density != other.density) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // Example: a bounds hash of 7 and a density hash of h give 31 * 7 + h = 217 + h.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }

}
