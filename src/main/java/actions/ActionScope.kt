package actions

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a screen launches its view state's suspend actions in (the rows take it where their
 * compiled forms take a CoroutineScope). Written from its callers alone.
 */
typealias ActionScope = CoroutineScope
