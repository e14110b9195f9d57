/*
 * Builds a static stories page with the same column, image and title layout as the
 * backed-by-science page, but its description is a HyperlinkText. The privacy policy label is
 * fetched once, inserted into the description's format string, and mapped to a link tag, so
 * tapping that span calls linkAction. Styles come from the theme; the link span reuses the
 * description style with a link colour and an underline.
 */
package app.dalnolor.cycleinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.commonui.elements.HyperlinkText
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The period tracker stories' "we care about your privacy" page (written from its caller, DalnoLorStoriesScreen, and
 * its compiled piece ActionComposable): an illustration, the title, and the text whose privacy policy link runs
 * [linkAction], linked as the consent page's description is.
 */
@Composable
fun PrivacyCareSection(modifier: Modifier, linkAction: () -> Unit) {
    // The caller's modifier sits between fillMaxWidth and the 20dp padding, so the padding always
    // insets the content.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 16dp of space above the illustration.
        Spacer(modifier = Modifier.size(16.dp))
        // The image is decorative (no content description) and is scaled to the padded width.
        Image(
            painter = painterResource(R.drawable.img_period_tracker_privacy),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        // 24dp between the image and the title.
        Spacer(modifier = Modifier.size(24.dp))
        // Tests can find the title by this tag string.
        Text(
            text = stringResource(R.string.period_tracker_privacy_care_title),
            modifier = Modifier.testTag("privacyCareTitleTestTag"),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        // 12dp between the title and the description.
        Spacer(modifier = Modifier.size(12.dp))
        // One string serves both as the format argument and as the link map key, so the key
        // matches the inserted text exactly.
        val privacyPolicyText = stringResource(R.string.period_tracker_consent_privacy_policy)
        // Centring goes into the style itself because the HyperlinkText call below takes no
        // separate alignment argument.
        val descriptionStyle = LocalTypography.current.h2.copy(color = LocalColors.current.lowerA10, textAlign = TextAlign.Center)
        // Whatever onLinkClick passes is ignored, so a tap on any mapped span runs linkAction.
        HyperlinkText(
            stringResource(R.string.period_tracker_privacy_care_description, privacyPolicyText),
            mapOf(privacyPolicyText to "PRIVACY_POLICY_LINK"),
            Modifier.testTag("privacyCareDescriptionTestTag"),
            descriptionStyle,
            descriptionStyle.copy(
                color = LocalColors.current.link,
                textDecoration = TextDecoration.Underline,
            ).toSpanStyle(),
            onLinkClick = { linkAction() },
        )
    }
}
