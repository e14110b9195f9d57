/*
 * Counts the longest unbroken run of SUCCESSFUL days; any other status resets the run, and an
 * empty list gives 0.
 */
package challenge.util

import com.jalvivo.obvibex.domainchallengesnew.model.DayStatus

internal fun List<DayStatus>.longestStreak(): Int {
    var max = 0
    var count = 0
    for (it in this) {
        if (it == DayStatus.SUCCESSFUL) {
            max = maxOf(max, ++count)
        } else count = 0
    }
    return max
}
