package com.jalvivo.obvibex.stories.screen.band

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import app.dortetro.HeartRatePage
import app.dortetro.StoriesHeader
import app.dortetro.WelcomePage
import app.dortetro.burnCaloriesPage
import app.dortetro.donePage
import com.airbnb.lottie.LottieComposition
import com.jalvivo.obvibex.stories.variations.band.DorteTroPage
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState

/** The band animation's local ([pageLambda]) under the name the done page reads it by. */
val LocalBandLottieComposition: ProvidableCompositionLocal<LottieComposition?> get() = pageLambda

/**
 * The band stories' page at [index] (written from DorteTroScreen.Content's call and the first commit's compiled page
 * switch, DorteTroContent.java): welcome, burn calories, the heart-rate zones pager, improve sleep, done; an index
 * past the pages draws nothing.
 */
@Composable
fun DorteTroScreen(
    heartRateStoriesContent: ArrayList<DorteTroViewState.HeartRatePageInfo>,
    modifier: Modifier,
    index: Int,
) {
    when (DorteTroPage.entries.getOrNull(index)) {
        null -> Unit
        DorteTroPage.WELCOME -> WelcomePage(modifier)
        DorteTroPage.BURN_CALORIES -> burnCaloriesPage(modifier)
        DorteTroPage.TRACK_HEART -> HeartRatePage(heartRateStoriesContent, modifier)
        DorteTroPage.IMPROVE_SLEEP -> StoriesHeader(modifier)
        DorteTroPage.DONE -> donePage(modifier)
    }
}
