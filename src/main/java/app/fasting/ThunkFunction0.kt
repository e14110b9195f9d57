package app.fasting

import app.common.ValueHolder
import com.jalvivo.obvibex.fasting.screens.dialog.end.EndFastingModalFragment
import common.viewmodel.SimpleViewModelProviderFactory
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt

/**
 * Shared zero-argument callback; [kind] picks which action runs on [target].
 */
class ThunkFunction0(@JvmField val kind: Int, @JvmField val target: Any) : Function0<Any?> {

    /**
     * Every branch casts target unchecked, so a target whose type doesn't match its kind throws
     * ClassCastException. Any kind other than 0 or 1 expects a ValueHolder holding a Number.
     */
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            // View model factory for the end fasting dialog
            0 -> SimpleViewModelProviderFactory((target as EndFastingModalFragment).viewModelProvider)
            1 -> HomeHeaderKt.b(target as Function0<Unit>)
            else -> ((target as ValueHolder<*>).value as Number).toFloat()
        }
    }
}
