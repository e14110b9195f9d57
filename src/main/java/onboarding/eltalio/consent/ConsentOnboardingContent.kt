/*
 * Lays out the onboarding consent column: a top spacer, then a description whose link words can be
 * tapped, then a weighted spacer, then the consent checkboxes. Each checkbox reads and writes the
 * MutableState it is given, so the caller owns the checked values. Link taps go to launchLinkClick
 * on the given scope, together with state and thirdPartyChecked. The analytics checkbox appears
 * only when the state allows it, while the personalization checkbox always appears.
 */
package onboarding.eltalio.consent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * Render the onboarding consent content.
 *
 * Shows a hyperlink-enabled description, then renders checkboxes for consent.
 */
class ConsentOnboardingContent(
    val showLinks: Boolean,
    val state: EltaLioConsentViewState,
    val onLinkClick: CoroutineScope,
    val analyticsChecked: MutableState<Boolean>,
    val personalizationChecked: MutableState<Boolean>,
    val thirdPartyChecked: MutableState<Boolean>
) {

    @Composable
    operator fun ColumnScope.invoke() {

        Spacer(modifier = Modifier.height(16.dp))

        // Compose the description text depending on whether links should be shown.
        val descriptionText: String =
            if (showLinks) {
                // requireNotNull throws IllegalArgumentException when thirdPartyLinkResId is null,
                // so showLinks must be false for states without a third-party link. The format
                // arguments are, in order, the third-party text and then the privacy-policy text.
                StringResources.get(state.descriptionResId).format(
                    StringResources.get(requireNotNull(state.thirdPartyLinkResId)),
                    StringResources.get(state.privacyPolicyLinkResId)
                )
            } else {
                StringResources.get(state.descriptionResId)
            }

        // Build link map for hyperlink text.
        val links: Map<String, String> = buildLinks(state)

        // The links map lets HyperlinkText find each link's displayed text inside descriptionText
        // and tie it to a key. The tapped link is then forwarded to launchLinkClick.
        HyperlinkText(
            text = descriptionText,
            links = links,
            modifier = Modifier.testTag(tag = "consentDescriptionTestTag").fillMaxWidth(),
            style = TestTagModifiers.typography.bodyLarge.copy(
                color = if (state.useUpdatedTextStyle) {
                    // The updated colour follows useUpdatedTextStyle, which ConsentStateFunction
                    // sets when a diabetes limitation is present.
                    TestTagModifiers.colors.updatedText
                } else {
                    TestTagModifiers.colors.defaultText
                }
            ),
            linkStyle = TestTagModifiers.typography.bodyLarge.toSpanStyle().copy(
                color = TestTagModifiers.colors.linkText,
                textDecoration = TextDecoration.Underline
            ),
            onClick = remember(onLinkClick, state) {
                { link -> onLinkClick.launchLinkClick(state, link, thirdPartyChecked) }
            }
        )

        // Pushes the checkboxes to the bottom
        Spacer(
            modifier = Modifier.weight(1f, fill = true)
        )

        // Analytics checkbox (optional)
        if (state.analyticsCheckboxAvailable) {
            // The checked value comes from analyticsChecked, and each change is written straight
            // back to it.
            ConsentCheckbox(
                checked = analyticsChecked.value,
                text = StringResources.get(resourceId = R.string.consent_health_data_processing_analytical_purposes),
                onCheckedChanged = remember(analyticsChecked, onLinkClick, state) {
                    { value -> analyticsChecked.value = value }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Personalization checkbox
        ConsentCheckbox(
            checked = personalizationChecked.value,
            text = StringResources.get(resourceId = R.string.consent_health_data_processing_personalization_purposes),
            onCheckedChanged = remember(personalizationChecked, onLinkClick, state) {
                { value -> personalizationChecked.value = value }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Maps each displayed link text to a fixed key. If both resources resolve to the same text,
     * the privacy-policy entry replaces the third-party one because it is written second.
     */
    @Composable
    private fun buildLinks(state: EltaLioConsentViewState): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // With a null third-party id, the map holds only the privacy-policy entry.
        state.thirdPartyLinkResId?.let {
            map[StringResources.get(it)] = "third_party_link"
        }
        map[StringResources.get(state.privacyPolicyLinkResId)] = "privacy_policy_link"

        // Returns a read-only copy, so the mutable builder map never escapes.
        return map.toMap()
    }
}
