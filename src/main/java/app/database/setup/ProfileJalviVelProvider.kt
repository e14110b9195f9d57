/*
 * Lazily supplies a CustomActivityDaoImpl over the database when kind is 0. For any other kind it
 * returns a SolreDexViewStateStore from the ProfileJalviVelFragment's view model store, built by
 * the fragment's provider wrapped in SimpleViewModelProviderFactory.
 */
package app.database.setup

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl
import com.jalvivo.obvibex.profile.screens.myprofile.jalvivel.ProfileJalviVelFragment
import app.profile.jalvivel.SolreDexViewStateStore
import app.health.dao.CustomActivityDaoImpl
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Because the store belongs to the fragment, repeated calls while the fragment lives return the
 * same view model instance instead of creating a new one.
 */
class ProfileJalviVelProvider(@JvmField val kind: Int, @JvmField val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> CustomActivityDaoImpl(target as HealthMetricsDatabase_Impl)
            else -> {
                val fragment = target as ProfileJalviVelFragment
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // Resolves the view model from the fragment's own store
                ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[SolreDexViewStateStore::class.java] as SolreDexViewStateStore
            }
        }
    }
}
