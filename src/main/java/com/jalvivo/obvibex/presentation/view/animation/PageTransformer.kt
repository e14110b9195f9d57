package com.jalvivo.obvibex.presentation.view.animation

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * The workouts pager's pages: the centred page at full size, the neighbours shrunk and faded as
 * they move away from the centre.
 */
class PageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - MIN_SCALE_LOSS * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - MIN_ALPHA_LOSS * distance
    }

    private companion object {
        const val MIN_SCALE_LOSS = 0.1f
        const val MIN_ALPHA_LOSS = 0.5f
    }
}
