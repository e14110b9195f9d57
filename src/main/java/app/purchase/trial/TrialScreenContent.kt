/*
 * Renders the trial purchase screen in Compose from a loaded view state. A Box with a gradient
 * background holds a scrolling column: title, trial details, SKU options, free-trial toggle,
 * continue button and privacy policy. A footer is pinned to the bottom of the Box, drawn over the
 * column. Spacing depends on planType, while the compact look of the option controls follows the
 * mode in processPurchaseProps. No user action is handled here. Each callback launches a coroutine
 * in the given scope that passes the current screen state to PurchaseDispatcher.
 */
package app.purchase.trial

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import app.purchase.trial.NewPurchaseWithTrialViewState.ProcessMode
import app.purchase.actions.PurchaseDispatcher
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callers invoke an instance with the scaffold's padding values. All the constructor values are
 * read on every recomposition.
 */
class TrialScreenContent(
    val screenState: NewPurchaseWithTrialViewState.Loaded,
    val scrollState: ScrollState,
    val planType: ProcessMode,
    val isFreeTrialEnabled: Boolean,
    val scope: CoroutineScope,
    val dispatcher: PurchaseDispatcher,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val processPurchaseProps = screenState.processPurchaseProps
        // The green scheme fades out halfway down; other schemes keep a solid background
        val affirmationImage =
            if (screenState.colorScheme == ColorScheme.GREEN) Brush.verticalGradient(
                0.0f to LocaleTheme.colorsLocal.current.backgroundGreen,
                0.5f to LocaleTheme.colorsLocal.current.backgroundGreen.copy(alpha = 0f),
            ) else Brush.verticalGradient(
                0.0f to LocaleTheme.colorsLocal.current.background,
                0.5f to LocaleTheme.colorsLocal.current.background,
            )

        // The padding is applied before fillMaxSize and background, so the gradient fills only the
        // area inside the scaffold padding.
        Box(
            Modifier
                .padding(paddingValues).fillMaxSize()
                .background(brush = affirmationImage),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.verticalScroll(scrollState)
                    .fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A Default plan gets 20 dp above the title. Every other mode gets 8 dp.
                val topPadding = if (planType == ProcessMode.Default) 20.dp else 8.dp
                Text(
                    text = processPurchaseProps.title,
                    modifier = Modifier.fillMaxWidth().padding(top = topPadding).testTag("trialQuestion"),
                    color = LocaleTheme.colorsLocal.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.headline,
                )
                ChallengeDayDeps.TrialDetails(
                    Modifier.padding(top = 24.dp),
                    screenState = screenState,
                    colorScheme = screenState.colorScheme,
                )

                ChallengeDayDeps.SectionDivider(Modifier.padding(top = 20.dp))

                // Compact mode is taken from processPurchaseProps.processMode, not from planType.
                // The two are read separately.
                val isCompactMode = processPurchaseProps.processMode is ProcessMode.Compact
                ChallengeDayDeps.SkuOptions(
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).animateContentSize(),
                    screenState.skuSelection,
                    isFreeTrialEnabled,
                    processPurchaseProps.isSpecialNeedsSubscription,
                    isCompactMode,
                )

                // remember keeps the same lambda across recompositions and rebuilds it only when
                // scope, screenState or dispatcher changes. Each toggle launches a coroutine that
                // reports the new enabled value along with the screen state.
                val onFreeTrialToggle: (Boolean) -> Unit = remember(scope, screenState, dispatcher) {
                    { enabled -> scope.launch { dispatcher.onFreeTrialToggled(screenState, enabled) } }
                }
                ChallengeDayDeps.FreeTrialToggle(
                    Modifier.padding(top = 16.dp),
                    isFreeTrialEnabled,
                    onFreeTrialToggle,
                    isCompactMode,
                )

                // Examples: Default gives 24 dp, Unknown gives 16 dp, and any other mode, such as
                // Compact, gives 14 dp.
                val freeTrialPadding = if (planType == ProcessMode.Default) {
                    24.dp
                } else if (planType is ProcessMode.Unknown) {
                    16.dp
                } else {
                    14.dp
                }
                // Built the same way as the toggle callback. Each tap launches a separate
                // coroutine, so repeated taps can start several onContinueClicked calls.
                val onContinueClick: () -> Unit = remember(scope, screenState, dispatcher) {
                    { scope.launch { dispatcher.onContinueClicked(screenState) } }
                }
                ChallengeDayDeps.ContinueButton(
                    Modifier.padding(top = freeTrialPadding),
                    onContinueClick,
                    isCompactMode,
                )

                // The order differs from the button spacing here: Unknown gets the most space, at
                // 24 dp, Default gets 16 dp, and other modes get 14 dp.
                val privacyPolicyPadding = if (planType == ProcessMode.Default) {
                    16.dp
                } else if (planType is ProcessMode.Unknown) {
                    24.dp
                } else {
                    14.dp
                }
                // Only the Default plan shows a second divider above the privacy policy. It adds
                // 32 dp on top of the privacy policy padding.
                if (planType is ProcessMode.Default) {
                    ChallengeDayDeps.SectionDivider(Modifier.padding(top = 32.dp))
                }

                // The link comes from PrivacyPolicy and is sent to the dispatcher together with
                // the screen state.
                val onPrivacyPolicyClick: (String) -> Unit = remember(scope, screenState, dispatcher) {
                    { link -> scope.launch { dispatcher.onPrivacyPolicyClicked(screenState, link) } }
                }
                ChallengeDayDeps.PrivacyPolicy(
                    Modifier.padding(top = privacyPolicyPadding).testTag("trialPlanPrivacyPolicy"),
                    onPrivacyPolicyClick,
                )

                // Leaves 116 dp of empty scroll space at the end of the column, so the privacy
                // policy can scroll up past the footer drawn over the bottom of the Box.
                Spacer(
                    modifier = Modifier.size(116.dp)
                )
            }

            // Declared after the Column, so it is drawn on top of it. It is aligned to the bottom
            // centre and does not scroll with the content.
            ChallengeDayDeps.TrialFooter(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .padding(
                        horizontal = 4.dp,
                        vertical = 4.dp
                    ),
                screenState = screenState,
                colorScheme = screenState.colorScheme
            )
        }
    }
}
