/*
 * Shows one fasting onboarding step. Premium users get a cropped full-width image and are sent on
 * to the premium step. Other users get the camera-based onboarding page, which receives the paging
 * callbacks.
 */
package bralero.viewstate

import bralero.onboarding.FastingOnboardingCameraPage
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxWidth
import com.jalvivo.workoutme.R
import camera.CameraHolder
import premium.LocalHasPremium

@Composable
fun FastingOnboardingPage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.img_photo_fasting_onboarding_page_1),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun FastingOnboardingContent(
    modifier: Modifier = Modifier,
    cameraHolder: CameraHolder?,
    moveToPremium: () -> Unit,
    scrollToNextPage: () -> Unit,
    scrollToLastPage: (Int) -> Unit,
) {
    if (LocalHasPremium.current) {
        FastingOnboardingPage(modifier = modifier)
        // This runs during composition, not from a user event, so it runs each time this branch
        // composes.
        moveToPremium()
    } else {
        // Without a camera holder, a non-premium user sees nothing here.
        val cameraHolder = cameraHolder ?: return
        FastingOnboardingCameraPage(
            modifier = modifier,
            cameraHolder = cameraHolder,
            scrollToNextPage = scrollToNextPage,
            moveToPremium = moveToPremium,
            scrollToLastPage = scrollToLastPage,
        )
    }
}
