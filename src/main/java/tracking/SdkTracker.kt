package tracking

import com.jalvivo.obvibex.platformcore.SdkType

/**
 * Whether each outside SDK may run. The SDK managers check it before each call to their SDK and
 * hand it the flag changes.
 */
interface SdkTracker {

    fun isEnabled(type: SdkType): Boolean

    /** The SDK's flag turned on. */
    fun refresh(type: SdkType)

    /** The SDK's flag turned off. */
    fun reset(type: SdkType)
}
