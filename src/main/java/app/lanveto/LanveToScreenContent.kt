package app.lanveto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.compose2.LocalProvider
import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment

class LanveToScreenContent(
    private val fragment: LanveToFragment,
) {
    @Composable
    operator fun invoke() {
        // Anything composed inside reads fragment.analytics (the location settings checker) through LocalProvider.current.
        CompositionLocalProvider(LocalProvider provides fragment.analytics) {
            LanveToRoute(fragment)
        }
    }
}
