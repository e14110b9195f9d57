package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The selection card under the argument names that the main goal and intensity cards pass
 * (`icon`, `selected`): the same card, checkbox-styled.
 */
@Composable
fun OnboardingSelectionCard(
    title: String,
    icon: Int?,
    modifier: Modifier,
    subtitle: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    OnboardingSelectionCard(
        title = title,
        imageResId = icon,
        modifier = modifier,
        subtitle = subtitle,
        isSelected = selected,
        onClick = onClick,
    )
}
