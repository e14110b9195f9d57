package screensharing

import devicesettings.ExternalDisplayInfo
import qg2.g_2

interface ExternalDisplayObserver {
    /**
     * Null means no external display is currently connected.
     */
    fun observeExternalDisplayConnectionStatus(): g_2<ExternalDisplayInfo?>
}
