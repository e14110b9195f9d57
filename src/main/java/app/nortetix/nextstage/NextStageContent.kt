/*
 * Renders the loaded next-stage screen: a centred title and description, then one selection card
 * per intensity option inside OnboardingScreen. The choice lives in the MultiSelectState, which
 * each card's SetDifficultyCallback updates. Its isLimitReached flag shows the next button, and
 * its canSelectMore flag disables unselected cards. The start and back callbacks receive the
 * coroutine scope and the loaded state to act on.
 */
package app.nortetix.nextstage

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.onboarding2.OnboardingSelectionCard
import app.theme.LocaleTheme
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag

/**
 * Needs the Loaded state; contentPadding insets the whole outer column, so the title, description
 * and options all sit inside it.
 */
@Composable
internal fun NextStageContent(
    state: NextStageViewState.Loaded,
    options: MultiSelectState<DifficultyLevel>,
    scope: CoroutineScope,
    contentPadding: PaddingValues
) {
    Column(Modifier.fillMaxSize(1f).padding(contentPadding), horizontalAlignment = Alignment.CenterHorizontally) {

        Spacer(Modifier.height(24.dp))

        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 20.dp).testTag("NextStageTitleTestTag%s"),
            color = LocaleTheme.colorsLocal.current.titleTextColor,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleMedium
        )

        Spacer(Modifier.height(20.dp))

        // Subtitle and highlight are passed as resource references rather than resolved strings.
        DescriptionText(state.subtitleRes, state.subtitleHighlightRes)

        OnboardingScreen(
            title = "",
            nextButtonText = state.buttonTitle,
            isNextButtonVisible = options.isLimitReached,
            onNextClick = remember(scope, state) { NextStageStartCallback(0, state, scope) },
            onBackClick = remember(scope, options, state) { NextStageBackCallback(options, state, scope) }
        ) {
            Column(
                modifier = Modifier.padding(top = 40.dp).testTag("NextStageOptions"),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Cards appear in the same order as the state's intensityOptions list.
                state.intensityOptions.forEach { item ->

                    val intensity = item.intensity
                    // Selected options stay enabled so they can still be deselected when no more may be picked
                    val enabled = options.canSelectMore || intensity in options.selectedItems

                    OnboardingSelectionCard(
                        title = stringResource(item.titleRes),
                        imageResId = item.iconRes,
                        modifier = Modifier.testTag("NextStageTestTag%s".format(intensity.levelKey)),
                        subtitle = stringResource(item.subtitleRes, item.subtitleDurationValue),
                        isSelected = intensity in options.selectedItems,
                        isEnabled = enabled,
                        onClick = remember(options, item) { SetDifficultyCallback(options, item) }
                    )
                }
            }
        }
    }
}
