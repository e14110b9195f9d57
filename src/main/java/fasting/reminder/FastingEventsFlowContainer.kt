/*
 * Holds one shared state flow carrying the most recent fasting phase, starting at Initial.
 */
package fasting.reminder

import fasting.model.FastingPhase
import kotlinx.coroutines.flow.MutableStateFlow

class FastingEventsFlowContainer {
    val events: MutableStateFlow<FastingPhase> = MutableStateFlow(FastingPhase.Initial)
}
