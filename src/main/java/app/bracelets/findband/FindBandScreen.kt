/*
 * Shows a find-the-band panel: a background icon, a Lottie animation and a band picture stacked
 * above a sheet with a title, a description and one button. FindBandContent owns one boolean flag
 * that drives the animation and is passed to FindBandSheet as isPlaying. Pressing the button sets
 * the flag to true and calls onDismissed. A LaunchedEffect clears the flag when progress reaches
 * 1f. While the flag is true the sheet shows the looking texts and disables the button; otherwise
 * it shows the repeat texts and enables it.
 */
package app.bracelets.findband

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import pf.b_2
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import utils.animationBounds
import androidx.compose.ui.res.stringResource as localizedString
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth

@Composable
fun FindBandContent(
    size: Float,
    onDismissed: () -> Unit,
) {
    val popupHostState = rememberPopupHostState()

    PopupHost(hostState = popupHostState)

    // The composition loads from the asset asynchronously, so it is null until loading finishes
    // and the animation draws nothing before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/find_band_ivory.json")
    )
    // Starts false, so the first render shows the repeat texts with the button enabled; only the
    // button click sets it to true and only the effect below sets it to false.
    val animationState = remember { mutableStateOf(false) }
    // The result is read through value by the animation's progress lambda and by the end check
    // below; the current flag is passed in on every recomposition.
    val progressState = b_2.a(composition, animationState.value, size, 0)

    // Stops playback once the animation has reached its end
    LaunchedEffect(progressState.value.toFloat()) {
        // The effect restarts on each new progress value, e.g. 0.4 does nothing while exactly 1f
        // clears the flag, which re-enables the button.
        if (progressState.value == 1f) {
            animationState.value = false
        }
    }

    // Background comes before navigationBarsPadding, so the 12dp rounded-top background also
    // covers the inset area the padding adds.
    Column(
        modifier = (Modifier.background(
                color = LocalAppColors.current.backgroundPrimary,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            )).navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box draws children in order, so the tinted icon is at the bottom, the animation over it
        // and the full-width band image on top.
        Box(
            modifier = Modifier.background(LocalAppColors.current.backgroundSecondary),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.img_find_band_background),
                contentDescription = "Background image",
                tint = LocalAppColors.current.iconTint,
            )

            LottieAnimation(
                composition = composition,
                progress = { progressState.value },
                modifier = Modifier.animationBounds().wrapContentHeight().wrapContentWidth(),
                contentScale = ContentScale.Crop,
            )

            Image(
                painter = painterResource(id = R.drawable.img_find_band),
                contentDescription = "Band image",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("modalTemplateImage")
            )
        }

        // The click sets the flag before calling onDismissed, so the sheet switches to its playing
        // state in the same click.
        FindBandSheet(
            isPlaying = animationState.value,
            onButtonClick = {
                animationState.value = true
                onDismissed()
            },
        )
    }
}

@Composable
fun FindBandSheet(
    isPlaying: Boolean,
    onButtonClick: () -> Unit,
) {
    // Both vals are assigned exactly once in each branch below, as Kotlin's definite-assignment
    // rule requires before they are read.
    val title: String
    val description: String

    if (isPlaying) {
        title = localizedString(R.string.find_band_sheet_looking_title_ft)
        description = localizedString(R.string.find_band_sheet_looking_description_ft)
    } else {
        title = localizedString(R.string.find_band_sheet_repeat_title_ft)
        description = localizedString(R.string.find_band_sheet_repeat_description_ft)
    }

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .background(LocalAppColors.current.backgroundPrimary)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .testTag("modalTemplateTitle"),
            text = title,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.h2,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 32.dp)
                .testTag("modalTemplateSubtitle"),
            text = description,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )

        // Disabled while playing, so the click handler cannot run again until the effect clears
        // the flag.
        PrimaryButton(
            modifier = Modifier.testTag("modalTemplatePrimaryButton"),
            text = localizedString(R.string.find_band_sheet_vibrate_button),
            enabled = isPlaying.not(),
            onClick = onButtonClick,
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
