package app.sleep.ui

import app.chart.StatsChartScope
import app.statschart.ChartState
import io.getstream.chat.android.models.Poll

// No-op callbacks: kind 0 takes a StatsChart scope and its chart state, any other kind a poll and a string.
class StatsChartLambda(val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * Both casts only check the argument types; a wrong type throws ClassCastException, and
     * neither value is used.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as StatsChartScope; val state = p2 as ChartState
            }
            else -> {
                val p = p1 as Poll; val optionId = p2 as String
            }
        }
    }
}
