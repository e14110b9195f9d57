package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * An onboarding screen with an illustration under its title and subtitle, a next button, an
 * optional secondary text button under the illustration and an optional top-bar image (the close
 * icon) with its own click; there is no back step.
 */
@Composable
fun OnboardingScreen(
    title: String,
    subtitle: String?,
    nextButtonText: String,
    secondaryButtonText: String?,
    image: Painter?,
    illustration: @Composable () -> Unit,
    onNextButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onImageClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OnboardingScreen(
        title = title,
        nextButtonText = nextButtonText,
        modifier = modifier,
        description = subtitle,
        isBackEnabled = false,
        isNextButtonVisible = true,
        showCloseButton = image != null,
        closeIcon = image,
        onBackClick = {},
        onNextClick = onNextButtonClicked,
        onCloseClick = onImageClicked,
    ) {
        Column {
            illustration()
            if (secondaryButtonText != null) {
                TextButton(onClick = onSecondaryButtonClicked) {
                    Text(text = secondaryButtonText)
                }
            }
        }
    }
}
