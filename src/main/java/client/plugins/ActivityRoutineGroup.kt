package client.plugins

import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.STATISTICS
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.TRAININGS
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.WALK
import moretab2.MoreTabItemBuilder

/**
 * The activity routine section's items (the wellness layout): movement, step goal, statistics.
 * [kind] is the layout that asks.
 */
internal class ActivityRoutineGroup(private val kind: Int) : (MoreTabItemBuilder) -> Unit {
    override fun invoke(builder: MoreTabItemBuilder) {
        with(builder) {
            addItemIfVisible(TRAININGS)
            addItemIfVisible(WALK)
            addItemIfVisible(STATISTICS)
        }
    }
}
