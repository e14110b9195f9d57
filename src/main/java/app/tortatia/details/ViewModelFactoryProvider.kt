package app.tortatia.details

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm.HealthMetricsDebugBpmPanelFragment
import com.jalvivo.obvibex.datacourse.database.CourseDatabase_Impl
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsFragment
import app.course.dao.CommentLikesDaoImpl
import healthmetrics.HealthMetricsDebugBpmViewModel
import common.viewmodel.SimpleViewModelProviderFactory
import common.viewmodel.ViewModelProviderFactory

// Variant 0: group challenge details factory, 1: course DAO, otherwise: BPM debug panel view model
class ViewModelFactoryProvider(
    val variant: Int,
    val target: Any?,
) : Function0<Any> {

    /**
     * The target must match the variant: TortaTiaDetailsFragment for 0, CourseDatabase_Impl
     * for 1, and HealthMetricsDebugBpmPanelFragment for anything else. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val fragment = target as TortaTiaDetailsFragment
                val args = fragment.args
                val factory = fragment.viewModelFactory
                // args.value must be GroupChallengeFragmentArguments. Both challengeId and
                // launchId come from it.
                val viewModel = factory.create(
                    (args.value as GroupChallengeFragmentArguments).challengeId,
                    (args.value as GroupChallengeFragmentArguments).launchId,
                )
                return ViewModelProviderFactory(viewModel)
            }
            1 -> {
                val impl = target as CourseDatabase_Impl
                return CommentLikesDaoImpl(impl)
            }
            else -> {
                val fragment = target as HealthMetricsDebugBpmPanelFragment
                // This factory wraps the fragment's own viewModelProvider.
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The result is cast, so a different type throws.
                return ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[HealthMetricsDebugBpmViewModel::class.java] as HealthMetricsDebugBpmViewModel
            }
        }
    }
}
