package featureflags.remote

import priviza.splash.PriviZaSplashDialogFragment
import app.bottomtab.BottomTab
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaTabPolicy

//MARK: - Home tab selection

internal fun homeTabSelectedHandler(activity: HomeActivity): (BottomTab) -> Unit = handler@{ tab ->
    if (tab.item == BottomTabItem.AI_COMPANION) {
        // An empty state yields a null priviZa, which is still passed to the policy.
        val priviZaState = activity.homeViewModel.store.state.replayCache.firstOrNull()?.priviZaSplashState
        val supportFragmentManager = activity.supportFragmentManager
        // The AI companion tab shows a splash dialog instead of navigating when the policy asks for it.
        if (PriviZaTabPolicy.shouldShowSplash(priviZaState)) {
            PriviZaSplashDialogFragment().show(supportFragmentManager, "PriviZaSplash")
            // Returning here skips the navigation below.
            return@handler
        }
    }
    // Reached for every other tab, and for the AI companion tab when no splash is needed.
    activity.navController.navigate(tab.props.destinationId, null, null)
}
