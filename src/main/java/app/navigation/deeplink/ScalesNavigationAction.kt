/*
 * Integer-keyed callable: selector 0 expects a DeepLinkNavigator target, any other value a
 * MyScaleFragment, and the wrong type fails at its cast.
 */
package app.navigation.deeplink

import kotlinx.coroutines.launch
import com.jalvivo.obvibex.featurescales.screens.myscale.MyScaleFragment
import com.jalvivo.workoutme.R
import common.viewmodel.SimpleViewModelProviderFactory

// Selector 0 opens the scales deep link; any other value creates the view model factory for the fragment.
class ScalesNavigationAction(val selector: Int, val target: Any) : () -> Any {

    override fun invoke(): Any {
        when (selector) {
            0 -> {
                val navigator = target as DeepLinkNavigator
                // Pushes the scales screen over the current stack; Unit is returned to fit the Any
                // result.
                launch(
                    navigator.navController,
                    navigator.resources.getString(R.string.deep_link_my_scales_screen)
                )
                return Unit
            }
            else -> {
                // Only the fragment's provider is wrapped; no view model is created here.
                val viewModelProvider = (target as MyScaleFragment).viewModelProvider
                return SimpleViewModelProviderFactory(viewModelProvider)
            }
        }
    }
}
