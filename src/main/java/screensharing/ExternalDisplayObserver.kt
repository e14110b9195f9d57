/*
 * Contract for a stream of the connected external display, or null.
 */
package screensharing

import devicesettings.ExternalDisplayInfo
import kotlinx.coroutines.flow.Flow

interface ExternalDisplayObserver {
    fun observeExternalDisplayConnectionStatus(): Flow<ExternalDisplayInfo?>
}
