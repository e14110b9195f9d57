/*
 * Makes the fragment's locationHelper available through the LocalLocationHelper composition local
 * before rendering WelcomeScalesRoute, so composables below it can read it as
 * LocalLocationHelper.current.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment
import app.compose2.LocalProvider as LocalLocationHelper

@Composable
internal fun LocationHelperContent(fragment: WelcomeScalesFragment) {
    CompositionLocalProvider(
        LocalLocationHelper provides fragment.locationHelper
    ) {
        WelcomeScalesRoute(fragment)
    }
}
