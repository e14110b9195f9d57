/*
 * A no-argument function that builds a value picked by index, casting owner to the type that index
 * needs; a mismatched owner throws ClassCastException.
 */
package app.device4

import android.content.Context
import com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleFragment
import common.viewmodel.SimpleViewModelProviderFactory

class LazyDeviceProvider(
    val index: Int,
    val owner: Any,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            val store = owner as DeviceStore
            // Same file name and mode as DeviceStore.prefs, so both open one preferences file.
            store.context.getSharedPreferences("ft_device_prefs", Context.MODE_PRIVATE)
        }
        else -> {
            val fragment = owner as TrackCycleFragment
            SimpleViewModelProviderFactory(fragment.viewModelProvider)
        }
    }
}
