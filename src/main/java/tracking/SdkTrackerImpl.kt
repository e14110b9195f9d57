package tracking

import com.jalvivo.obvibex.platformcore.SdkType
import java.util.Collections
import java.util.EnumSet

/**
 * Keeps each outside SDK's flag: every SDK may run until its flag is turned off (reset), and runs
 * again once it is turned on (refresh). It is also the listener the Intercom manager is handed.
 */
class SdkTrackerImpl : SdkTracker, SdkListener {
    private val disabled: MutableSet<SdkType> = Collections.synchronizedSet(EnumSet.noneOf(SdkType::class.java))

    override fun isEnabled(type: SdkType): Boolean = type !in disabled

    override fun refresh(type: SdkType) {
        disabled.remove(type)
    }

    override fun reset(type: SdkType) {
        disabled.add(type)
    }
}
