package androidx.camera.camera2.internal

import android.util.Range
import android.util.Size

public class HighSpeedCapabilities(@JvmField val characteristics: x.h_2) {
    @JvmField
    val lazyCapabilities: Lazy<*> = lazy(s4_2(this))

    @JvmField
    val lazySupportedRanges: Lazy<*> = lazy(t4_2(0, this))

    @JvmField
    val lazyHighSpeedRanges: Lazy<*> = lazy(u4_2(0, this))

    /**
     * Returns the high speed fps ranges for [surfaceSizes] when there are one or two surfaces of
     * the same size; with two surfaces only fixed ranges are kept.
     *
     * Returns null when no range applies.
     */
    public fun findFixedFpsRanges(surfaceSizes: List<Size>): Array<Range<Int>>? {
        // Needs one or two surfaces of one size; [1920x1080, 1280x720] returns null.
        if (surfaceSizes.size in 1..2 && surfaceSizes.distinct().size == 1) {
            // An empty range list counts as no support and yields null.
            val ranges = getHighSpeedFpsRangesFor(surfaceSizes[0]).takeIf { it.isNotEmpty() }
            if (ranges != null) {
                // With two surfaces [30, 120] is dropped and [120, 120] kept; if none are fixed
                // the result is an empty array, not null.
                return if (surfaceSizes.size == 2) {
                    // Two surfaces need a range whose lower and upper bounds are equal
                    ranges.filter { it.lower == it.upper }
                } else {
                    ranges
                }.toTypedArray()
            }
        }
        return null
    }

    /**
     * Any exception from the lookup becomes an empty list instead of propagating.
     */
    public fun getHighSpeedFpsRangesFor(size: Size): List<Range<Int>> = runCatching {
        characteristics.c().a.a.getHighSpeedVideoFpsRangesFor(size)
    }.getOrNull()?.toList() ?: emptyList()

    public companion object {
        @JvmField
        public val HIGH_SPEED_FPS_RANGE: Range<Int> = Range(120, 120)

        /** Returns the elements contained in every list of [result]. */
        @JvmStatic
        public fun <T> intersectAll(result: List<List<T>>): List<T> {
            if (result.isEmpty()) return emptyList()
            // Copies the first list so the caller's list is not modified.
            val intersection = result.first().toMutableList()
            for (other in result.drop(1)) {
                // Order and duplicates follow the first list: [[1, 2, 2, 3], [2, 3]] gives [2, 2,
                // 3].
                intersection.retainAll(other)
            }
            return intersection
        }
    }
}
