package com.jalvivo.obvibex.dalnolor.ui

import app.prilafen.CyclePhaseItem
import java.util.Comparator

/**
 * Orders phase items by phase.ordinal (cycle order), ascending, regardless of the order of the input map.
 */
internal class PhaseItemComparator : Comparator<CyclePhaseItem> {
    /**
     * Items with equal phase compare as equal. Because sortedWith is stable, such items keep their
     * original relative order.
     */
    override fun compare(o1: CyclePhaseItem, o2: CyclePhaseItem) =
        compareValues(o1.phase.ordinal, o2.phase.ordinal)
}
