/*
 * Sets a screen sharing type or reports the current one, possibly null.
 */
package screensharing

import com.jalvivo.obvibex.reduxcore.devicesettings.ScreenSharingType

interface ScreenSharingRepository {
    fun setType(type: ScreenSharingType)
    fun getType(): ScreenSharingType?
}
