/*
 * Holds the immutable view state for the heart-rate story pages. It implements StoriesViewState
 * with a fixed app bar and progress settings, and derives the progress value from the page index.
 * equals, hashCode and toString are written by hand over the constructor values. The nested data
 * class and enum describe each page's bpm range, text, icon and heart-rate zone.
 */
package com.jalvivo.obvibex.stories.viewstate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.stories.state.StoriesNavigationProps
import app.stories.state.StoriesViewState

class DorteTroViewState(
    val heartRateStoriesContent: ArrayList<HeartRatePageInfo>,
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val navigationProps: StoriesNavigationProps,
) : StoriesViewState {

    override val isTransparentAppBar: Boolean get() = false
    override val isShowProgress: Boolean get() = true
    override val progressColorScheme: ProgressColorScheme get() = ProgressColorScheme.DEFAULT
    /**
     * Progress is one-based: page index 0 gives 1, and index 4 gives 5.
     */
    override val progressBar: Int get() = currentPageIndex.plus(1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorteTroViewState) return false
        // The content list is compared element by element through HeartRatePageInfo's generated
        // data class equals.
        return heartRateStoriesContent == other.heartRateStoriesContent &&
            numberOfPages == other.numberOfPages &&
            currentPageIndex == other.currentPageIndex &&
            navigationProps == other.navigationProps
    }

    override fun hashCode(): Int {
        var result = heartRateStoriesContent.hashCode()
        result = result * 31 + numberOfPages.hashCode()
        result = result * 31 + currentPageIndex.hashCode()
        // isTransparentAppBar is always false, so it adds the same value to every hash. Equal
        // objects still hash equally.
        result = result * 31 + isTransparentAppBar.hashCode()
        return result * 31 + navigationProps.hashCode()
    }

    override fun toString(): String =
        "DorteTroViewState(heartRateStoriesContent=" + heartRateStoriesContent +
            ", numberOfPages=" + numberOfPages +
            ", currentPageIndex=" + currentPageIndex +
            ", isTransparentAppBar=false, navigationProps=" + navigationProps + ")"

    data class HeartRatePageInfo(
        val bpmRange: Pair<Int, Int>,
        @StringRes val textResId: Int,
        @DrawableRes val iconResId: Int,
        val heartZone: HeartRatePageZone,
    )

    /**
     * The zones are contiguous 10-point bands, and each zone's end equals the next zone's start,
     * for example FAT_BURNING 60–70 and CARDIO 70–80.
     */
    enum class HeartRatePageZone(val startZonePercent: Int, val endZonePercent: Int) {
        RECOVERY(50, 60),
        FAT_BURNING(60, 70),
        CARDIO(70, 80),
        INTENSE(80, 90),
        PEAK(90, 100)
    }
}
