/*
 * Builds the closing page: an uppercased header, a title and a description centered in a column,
 * then a rounded card that layers a looping Lottie animation under two images. The three texts use
 * the same test tags as the burn-calories page, so tests can find them the same way on either
 * page.
 */
package app.dortetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.jalvivo.obvibex.stories.screen.band.LocalBandLottieComposition
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import androidx.compose.ui.res.stringResource as localizedString
import java.util.Locale

@Composable
fun donePage(modifier: Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uppercased with Locale.ROOT, so the header does not follow the casing rules of the
        // device locale.
        Text(
            text = localizedString(R.string.band_stories_done_page_header).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("storiesHeaderTestTag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headlineSmall
        )
        Text(
            text = localizedString(R.string.band_stories_done_page_title),
            modifier = Modifier
                .padding(top = 18.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headlineMedium
        )
        Text(
            text = localizedString(R.string.band_stories_done_page_message_ft),
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("storiesDescriptionTestTag"),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyLarge
        )

        // Box draws its children centered and in call order. The animation is drawn first, the 70
        // by 240 dp band image goes over it, and the 45 dp image goes on top.
        Box(
            modifier = Modifier
                .padding(top = 60.dp)
                .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(24.dp)),
            contentAlignment = Alignment.Center
        ) {
            // IterateForever starts the animation again each time it ends. progress is a State
            // delegate that is updated as the animation plays.
            val progress by animateLottieCompositionAsState(
                LocalBandLottieComposition.current,
                iterations = LottieConstants.IterateForever
            )
            // Because progress is passed as a lambda, its value is read only when LottieAnimation
            // calls the lambda, not while this page composes.
            LottieAnimation(
                composition = LocalBandLottieComposition.current,
                progress = { progress }
            )
            Image(
                painter = painterResource(R.drawable.img_band_empty),
                contentDescription = null,
                modifier = Modifier
                    .size(70.dp, 240.dp)
                    .testTag("storiesImageTestTag")
            )
            Image(
                painter = painterResource(R.drawable.img_band_good_job),
                contentDescription = null,
                modifier = Modifier.size(45.dp)
            )
        }
    }
}
