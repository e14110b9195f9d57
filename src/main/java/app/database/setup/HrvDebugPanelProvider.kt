/*
 * Lazily supplies one of two objects chosen by kind: with 0 it builds a HealthRecordDaoImpl over
 * the database, and with any other value it fetches an HrvPanelViewModel from the fragment's
 * store.
 */
package app.database.setup

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.hrv.HealthMetricsDebugHrvPanelFragment
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl
import app.health.dao.HealthRecordDaoImpl
import app.healthmetrics.HrvPanelViewModel
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * target must match the branch taken: a HealthMetricsDatabase_Impl when kind is 0 and a
 * HealthMetricsDebugHrvPanelFragment otherwise. A mismatch makes the cast throw
 * ClassCastException.
 */
class HrvDebugPanelProvider(@JvmField val kind: Int, @JvmField val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> HealthRecordDaoImpl(target as HealthMetricsDatabase_Impl)
            else -> {
                val fragment = target as HealthMetricsDebugHrvPanelFragment
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // Resolves the view model from the fragment's own store
                ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[HrvPanelViewModel::class.java] as HrvPanelViewModel
            }
        }
    }
}
