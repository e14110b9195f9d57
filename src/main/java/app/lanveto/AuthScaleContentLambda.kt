/*
 * Draws the smart-scales setup screen as a composable function object that a host calls with its
 * content padding. It shows a scrollable, centred column holding an image, a title, a description
 * and then buttons. The object keeps the screen state and coroutine scope it was built with and
 * hands both to launchSetUp, launchCreateAccount or launchLogin when a button is clicked. Which
 * buttons appear depends on screenState.isLoggedIn, read on each composition.
 */
package app.lanveto

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import dimens.adaptiveDp
import resources.localizedStringResource
import belnorex.WelcomeButtons

class AuthScaleContentLambda(
    private val screenState: LanveToViewState,
    private val scope: CoroutineScope
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Modifier order matters here. The background comes before the inner padding, so it fills
        // the whole area. The inner padding is applied outside the scroll, so it stays fixed. The
        // 20 dp side padding follows verticalScroll, so it belongs to the scrolled content.
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .padding(innerPadding)
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scale image, sized for the current screen
            Image(
                painter = painterResource(id = R.drawable.img_scale),
                contentDescription = "Scale image",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .padding(vertical = adaptiveDp(52, 62))
                    .size(adaptiveDp(210, 220))
            )

            // Title
            Text(
                text = localizedStringResource(R.string.set_up_obvibex_smart_scales_title),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.heading
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Description
            Text(
                text = localizedStringResource(R.string.set_up_smart_scales_description),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
            
            Spacer(modifier = Modifier.weight(1f))

            // Navigation buttons
            if (screenState.isLoggedIn) {
                // Logged-in users see only the primary button, and its click calls launchSetUp
                // with this object's state and scope.
                WelcomeButtons(
                    modifier = Modifier.wrapContentHeight().padding(bottom = 32.dp),
                    primaryButtonTitle = localizedStringResource(R.string.set_up_smart_scales_button_set_up_now),
                    primaryButtonClick = {
                        launchSetUp(screenState, scope)
                    }
                )
            } else {
                // Otherwise the primary button starts account creation and the secondary opens
                // sign-in, each passing the same state and scope to its launcher.
                WelcomeButtons(
                    modifier = Modifier.wrapContentHeight().padding(bottom = 32.dp),
                    primaryButtonTitle = localizedStringResource(R.string.onboarding_create_account),
                    secondaryButtonTitle = localizedStringResource(R.string.sign_in_title),
                    primaryButtonClick = {
                        launchCreateAccount(screenState, scope)
                    },
                    secondaryButtonClick = {
                        launchLogin(screenState, scope)
                    }
                )
            }
        }
    }
}
