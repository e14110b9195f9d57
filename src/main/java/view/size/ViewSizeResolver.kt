/*
 * Measures a given view with its padding always subtracted; equality and the hash use both the
 * view and that padding flag.
 */
package view.size

import android.view.View

/**
 * A [SizeResolver] that measures a [View].
 */
internal class ViewSizeResolver<T : View>(
    override val view: T,
) : ViewSizeResolverInterface<T> {

    /**
     * Same value as the interface default.
     */
    override fun shouldUsePadding() = true

    override fun equals(other: Any?) = other is ViewSizeResolver<*> &&
        view == other.view &&
        shouldUsePadding() == other.shouldUsePadding()

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + shouldUsePadding().hashCode()
        return result
    }
}
