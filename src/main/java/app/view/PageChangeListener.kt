/*
 * Adapts two optional lambdas to ViewPager page-change events, ignoring per-frame scroll offsets.
 */
package app.view

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val pageSelectedCallback: ((Int) -> Unit)?,
    private val scrollStateCallback: ((Int) -> Unit)?
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Null callbacks are skipped, so either lambda may be omitted.
     */
    override fun onPageSelected(position: Int) {
        pageSelectedCallback?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollStateCallback?.invoke(state)
    }
}
