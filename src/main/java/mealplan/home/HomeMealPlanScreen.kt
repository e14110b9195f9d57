/*
 * Renders the meal plan home screen: a top bar and content inside a container, with a back handler
 * that is installed only when meals are not shown as a bottom tab. The loaded variant drives a
 * horizontal pager with one page per MealPlanTab and starts its page at the current tab. It wires
 * several effects around that pager: a one-off navigator effect, the loaded-state effect, and
 * tab-driven scrolling.
 */
package mealplan.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import app.navigation.CameraScreens
import app.theme.LocaleTheme

@Composable
internal fun MealPlanHomeContent(
    state: MealPlanViewState,
    navigator: CameraScreens?,
) {
    val scope = rememberCoroutineScope()
    // The back callback is keyed on state and scope, so it is rebuilt only when either of them
    // changes.
    val onBackClick = remember(state, scope) {
        CaloriesDependencies(state, scope)
    }

    ContentContainer(
        topBar = { ReferralSwitchContent(state, scope) },
        color = LocaleTheme.colorsLocal.current.background,
        content = {
            HomeMealPlanContent(state, navigator)(it)
        },
    )

    // The resulting modifier is not used.
    // b4_2.e(Modifier, t2_2.a_7, y3_2()): a minified library call whose modifier nothing takes.
    // Back is intercepted only when meals are not a bottom tab.
    if (!state.isBottomBar) {
        BackHandler(onBack = onBackClick)
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun MealPlanHomeLoadedScreen(
    state: MealPlanViewState.Loaded,
    navigator: CameraScreens?,
    paddingValues: PaddingValues,
) {
    // The page count is fixed to the number of MealPlanTab values, so tab indexes map one-to-one
    // to pages.
    val pagerState = rememberPagerState(initialPage = state.currentTab.index) {
        MealPlanTab.values().size
    }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // A constant key makes this run once when the screen enters composition and not again on later
    // state changes, so it works with the state captured at that time; without a navigator it does
    // nothing.
    LaunchedEffect("scrollToTop") {
        navigator?.let { MealPlanHomeLoadedEffect(it, pagerState, state)() }
    }

    MealPlanLoadedEffect(scope, state)
    HorizontalPager(
        modifier = Modifier.fillMaxSize()
            .padding(paddingValues),
        state = pagerState,
    ) {
        // A single list state is shared by every page rather than kept per page.
        MealPlanPagerContent(state, listState)(this, it)
    }

    TabScrollEffect(pagerState, state)
}
