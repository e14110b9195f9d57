package analytics.bracelet

import hrv.HrvSample

/**
 * Whole batch travels in one action; the list may be empty.
 */
data class SaveHrvData(val data: List<HrvSample>) : DataAction()
