/*
 * Builds a PageChangeListener from optional callbacks, passes it to the pager's b, and returns the
 * same listener.
 */
package app.view

import io.getstream.photoview.dialog.common.pager.MultiTouchViewPager

fun MultiTouchViewPager.attachPageChangeListener(
    pageSelectedCallback: ((Int) -> Unit)? = null,
    scrollStateCallback: ((Int) -> Unit)? = null
): PageChangeListener {
    return PageChangeListener(pageSelectedCallback, scrollStateCallback).also { listener ->
        this.b(listener)
    }
}
