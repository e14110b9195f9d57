package app.lanveto

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.scale.ScanMode
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import dimens.adaptiveDp
import belnorex.WelcomeButtons
import com.jalvivo.workoutme.R

/**
 * The smart scale sign-in screen's body (the Kotlin form of AuthScaleContentLambda): the scale
 * image, title and description, then "set up now" for a signed-in user, or "create account" and
 * "sign in" otherwise. The onboarding flow is taken as its callers pass it; the body reads none.
 */
@Composable
fun LanveToScreenBody(
    modifier: Modifier,
    contentPadding: PaddingValues,
    onboardingFlow: ScanMode,
    isLoggedIn: Boolean,
    onSetupNowClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onLoginClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_scale),
            contentDescription = "Scale image",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .padding(vertical = adaptiveDp(52, 62))
                .size(adaptiveDp(210, 220)),
        )
        Text(
            text = stringResource(R.string.set_up_obvibex_smart_scales_title),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.heading,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.set_up_smart_scales_description),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        Spacer(modifier = Modifier.weight(1f))
        if (isLoggedIn) {
            WelcomeButtons(
                modifier = Modifier.wrapContentHeight().padding(bottom = 32.dp),
                primaryButtonTitle = stringResource(R.string.set_up_smart_scales_button_set_up_now),
                primaryButtonClick = onSetupNowClicked,
            )
        } else {
            WelcomeButtons(
                modifier = Modifier.wrapContentHeight().padding(bottom = 32.dp),
                primaryButtonTitle = stringResource(R.string.onboarding_create_account),
                secondaryButtonTitle = stringResource(R.string.sign_in_title),
                primaryButtonClick = onCreateAccountClicked,
                secondaryButtonClick = onLoginClicked,
            )
        }
    }
}
