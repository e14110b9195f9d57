/*
 * Produces either a view model factory or a view model, depending on swipeShape. It casts the
 * fragment it is given to the type that branch expects and uses that fragment's injected
 * viewModelProvider.
 */
package priviza.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks2.BandLanguageStore
import app.training.recommendation.TrainingRecommendationInfoViewModel
import com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage.BandDebugLanguageFragment
import com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info.TrainingRecommendationInfoFragment
import common.viewmodel.SimpleViewModelProviderFactory

// swipeShape 0 yields the splash dialog's factory; 1 and other values create the band language and training recommendation view models.
class ViewModelCreator(
    val translation: Fragment,
    val swipeShape: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (swipeShape) {
            // This returns the factory itself, not a view model. The fragment's viewModelProvider
            // must already be injected, and any fragment other than the splash dialog makes the
            // cast throw.
            0 -> SimpleViewModelProviderFactory((translation as PriviZaSplashDialogFragment).viewModelProvider)
            1 -> {
                val fragment = translation as BandDebugLanguageFragment
                // ViewModelProvider.get returns the BandLanguageStore already held for this
                // fragment, if there is one, and uses the factory only when none exists.
                ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.viewModelProvider))
                    .get(BandLanguageStore::class.java)
            }
            else -> {
                // Every swipeShape other than 0 or 1, negatives included, reaches this branch, so
                // translation must be a TrainingRecommendationInfoFragment or the cast throws
                // ClassCastException.
                val fragment = translation as TrainingRecommendationInfoFragment
                ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.viewModelProvider))
                    .get(TrainingRecommendationInfoViewModel::class.java)
            }
        }
    }
}
