/*
 * Lazily supplies a HeartRateDao over the database when kind is 0. For any other kind it supplies
 * a ViewModelProviderFactory that wraps a view model built from the fragment's LorraVioArgs.
 */
package app.database.setup

import lorravio.LorraVioArgs
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl
import app.health.dao.HeartRateDao
import common.viewmodel.ViewModelProviderFactory

class LorraVioProvider(@JvmField val kind: Int, @JvmField val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> HeartRateDao(target as HealthMetricsDatabase_Impl)
            else -> {
                val fragment = target as LorraVioFragment
                val argsDelegate = fragment.argsDelegate
                // The result is the factory, not the view model. The arguments delegate is read
                // twice, once for challengeId and once for details.
                val viewModel = fragment.viewModelProvider.create(
                    (argsDelegate.value as LorraVioArgs).challengeId,
                    (argsDelegate.value as LorraVioArgs).details
                )
                ViewModelProviderFactory(viewModel)
            }
        }
    }
}
