package com.jalvivo.obvibex.dalnolor.ui

import app.prilafen.CyclePhaseItem
import java.util.Comparator

/**
 * Orders phase items by phase.index, ascending, regardless of the order of the input map.
 */
internal class PhaseItemComparator : Comparator<CyclePhaseItem> {
    /**
     * Items with equal index compare as equal. Because sortedWith is stable, such items keep their
     * original relative order.
     */
    override fun compare(o1: CyclePhaseItem, o2: CyclePhaseItem) =
        compareValues(o1.phase.index, o2.phase.index)
}
