package app.lanveto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.analytics.AmplitudeMediator
import app.compose2.LocalProvider
import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment

class LanveToScreenContent(
    private val fragment: LanveToFragment,
) {
    @Composable
    operator fun invoke() {
        // Anything composed inside reads fragment.locationHelper through LocalProvider.current.
        CompositionLocalProvider(LocalProvider provides fragment.locationHelper) {
            AmplitudeMediator(screen = SmartScaleScreen)
        }
    }
}
