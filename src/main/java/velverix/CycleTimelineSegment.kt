/*
 * Wraps a mutable list of cycle records as one value.
 */
package velverix

data class CycleTimelineSegment(
    val cycles: ArrayList<CycleInfo>
)
