/*
 * Loads a Lottie animation asset and renders the band story pages with that animation made
 * available through a composition local. Content remembers the composition, provides it through
 * pageLambda, and passes the view state's heart-rate content and current page index to the
 * DorteTroScreen composable. Any page that reads pageLambda must run inside this provider, because
 * the default factory throws instead of returning a value.
 */
package com.jalvivo.obvibex.stories.screen.band

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec as LottieSpec

// Lottie composition shared with the band story pages.
val pageLambda: ProvidableCompositionLocal<LottieComposition?> =
    staticCompositionLocalOf { error("No LottieComposition provided") }

object DorteTroScreen {
// Static for its compiled recomposition piece (DorteTroContentWrapper), which calls it from Java.
@JvmStatic
@Composable
fun Content(viewState: DorteTroViewState, modifier: Modifier) {
    // The composition is null until the asset finishes loading, so the provided value, and what
    // pages read, starts as null.
    val lottieComposition by rememberLottieComposition(
        LottieSpec.Asset("lottie/band_transform_life_ivory.json")
    )
    // A static local recomposes the whole provided subtree when the composition changes, such as
    // when loading completes.
    CompositionLocalProvider(pageLambda provides lottieComposition) {
        DorteTroScreen(
            heartRateStoriesContent = viewState.heartRateStoriesContent,
            modifier = modifier,
            index = viewState.currentPageIndex
        )
    }
}
}
