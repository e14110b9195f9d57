/*
 * Renders the legal consent row: a checkbox on a filled backing square, with a fading, growing
 * indicator behind it while unchecked, followed by text whose terms-of-use and privacy-policy
 * fragments are links. State lives with the caller: isChecked comes in, and checkbox changes and
 * link taps go out through onCheckboxClick and onPolicyClick. onPolicyClick receives the key
 * mapped to the tapped fragment. AnimatedIndicator runs its own one-shot animation and restarts
 * each time it re-enters composition after the box is unchecked.
 */
package app.commonui.elements

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun LegalAgreements(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onPolicyClick: (String) -> Unit,
    onCheckboxClick: (Boolean) -> Unit
) {
    // The same localized strings are formatted into the sentence and used as keys of the link map,
    // so the map's fragments match the shown text exactly.
    val termsOfUse = localizedString(R.string.welcome_legal_terms_of_use_updated)
    val privacyPolicy = localizedString(R.string.welcome_legal_privacy_policy_updated)

    val textStyle: TextStyle = LocalTypography.current.caption.copy(
        color = LocalColors.current.textPrimary,
        textAlign = TextAlign.Start
    )

    // Used both as the leading spacer width and as the trailing padding of the text, so the row is
    // inset equally on both sides.
    val largePadding = 20.dp

    Row(
        modifier = modifier.testTag("WelcomePrivacyPolicyTestTag")
    ) {
        Spacer(modifier = Modifier.width(largePadding))

        // Children stack by zIndex: indicator at 1, backing square at 2, checkbox at 3.
        Box(
            modifier = Modifier.size(34.dp)
        ) {
            // Pulsing hint is shown only while the agreement is not accepted
            if (!isChecked) {
                AnimatedIndicator()
            }

            // Filled square drawn behind the checkbox
            Box(
                modifier = Modifier
                    .size(19.dp)
                    .background(LocalColors.current.checkboxBackground, RoundedCornerShape(1))
                    .align(Alignment.Center)
                    .zIndex(2f)
            )

            // Forwards the requested new state without storing it, so the checkbox changes only
            // when the caller passes a new isChecked.
            Checkbox(
                checked = isChecked,
                onCheckedChange = { onCheckboxClick(it) },
                modifier = Modifier
                    .scale(1.2f)
                    .align(Alignment.Center)
                    .zIndex(3f)
                    .testTag("AgreementsCheckboxTestTag"),
                colors = CheckboxDefaults.colors(
                    checkedColor = LocalColors.current.checkboxChecked,
                    uncheckedColor = LocalColors.current.checkboxUnchecked
                )
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        LinkedText(
            text = localizedString(R.string.new_welcome_screen_legal_updated, termsOfUse, privacyPolicy),
            // Each clickable fragment maps to the key passed to onPolicyClick
            links = mapOf(
                termsOfUse to "TERMS_OF_USE_KEY",
                privacyPolicy to "PRIVACY_POLICY_KEY"
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = largePadding)
                .align(Alignment.CenterVertically),
            style = textStyle,
            linkStyle = textStyle.toSpanStyle().copy(
                color = LocalColors.current.textLink,
                textDecoration = TextDecoration.Underline
            ),
            onLinkClick = { onPolicyClick(it) }
        )
    }
}

@Composable
fun BoxScope.AnimatedIndicator() {
    // False on the first composition, so the first frame draws the indicator at base size and
    // fully transparent; setting it to true starts both animations.
    val animationState = remember { mutableStateOf(false) }
    // Animates once from 1.0 to 1.4 over one second; nothing sets the state back, so it does not
    // repeat within one composition.
    val scaleFactor = animateFloatAsState(
        targetValue = if (animationState.value) 1.4f else 1.0f,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "scale"
    )
    val alphaFactor = animateFloatAsState(
        targetValue = if (animationState.value) 0.0f else 0.2f,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "alpha"
    )

    // Keyed on Unit, so it fires once per entry into composition, for example each time the
    // checkbox becomes unchecked again.
    LaunchedEffect(Unit) {
        animationState.value = true
    }

    val baseSize = 24.dp
    // On the first animated frame the scale is 1.0, giving 1.0 × 28.8 = 28.8dp; it rises to 1.4 ×
    // 28.8 ≈ 40.3dp, wider than the 34dp parent box.
    val size = if (animationState.value) (scaleFactor.value * (24 * 1.2f)).dp else baseSize
    // Alpha falls from 0.2 to 0 along with the growth, so the indicator fades out as it reaches
    // full size.
    val alpha = if (animationState.value) alphaFactor.value else 0.0f

    Box(
        modifier = Modifier
            .size(size)
            .background(LocalColors.current.textPrimary.copy(alpha = alpha), RoundedCornerShape(4))
            .align(Alignment.Center)
            .zIndex(1f)
    )
}
