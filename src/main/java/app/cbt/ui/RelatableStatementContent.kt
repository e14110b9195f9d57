/*
 * Shows a Compose screen asking whether the user relates to a statement. A description card with a
 * quote icon sits above YES and NO cards. Selection lives in a multi-select state seeded from the
 * loaded state. Toggling a card updates that state, which in turn drives each card's highlight and
 * whether Next is shown. Back and Next launch the state's suspend actions in a composition-bound
 * scope, passing the current selection.
 */
package app.cbt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.obvibex.domainuser.models.RelateStatement
import com.jalvivo.workoutme.R
import app.onboarding2.OnboardingTitleCard
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.ui.collection.rememberMultiSelectState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun RelatableStatementContent(state: RelateState.Loaded) {
    // The scope is tied to this composition, so suspend actions launched from clicks are cancelled
    // if the screen leaves composition.
    val scope = rememberCoroutineScope()

    // setOfNotNull gives an empty selection when selectedId is null, and a one-item set otherwise.
    val statements = rememberMultiSelectState(
        selectedItems = setOfNotNull(state.selectedId)
    )

    // isNextButtonVisible depends only on the multi-select state's isLimitReached. The back action
    // receives firstOrNull, so it gets null when nothing is selected. The next action uses last(),
    // which throws on an empty set, so it expects at least one selected item.
    OnboardingScreen(
        title = stringResource(id = R.string.feature_onboarding_relate_statement_below_title),
        nextButtonText = stringResource(id = R.string.feature_onboarding_next),
        modifier = Modifier.systemBarsPadding(),
        isBackEnabled = true,
        isNextButtonVisible = statements.isLimitReached,
        onBackClick = { scope.launch { state.backButtonClicked.action(statements.selectedItems.firstOrNull()) } },
        onNextClick = { scope.launch { state.nextButtonClicked.action(statements.selectedItems.last()) } },
    ) {
        Column(
            modifier = Modifier
                .testTag("OnboardingColumnTestTag")
                .fillMaxSize(),
        ) {
            // Children of a Box stack in order, so the icon box is drawn over the card. The card
            // starts 16dp down, and the icon is 32dp tall and aligned to the top, so its lower
            // 16dp overlaps the card's top edge.
            Box {
                // Description card
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp)),
                ) {
                    // Because the card's top padding comes before background in the modifier
                    // chain, that 16dp gap stays outside the rounded background.
                    Text(
                        modifier = Modifier
                            .testTag("TalreLioCardDescTestTag")
                            .padding(horizontal = 24.dp, vertical = 36.dp),
                        text = state.description,
                        color = LocalColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.headlineMedium,
                    )
                }

                // Quote icon overlapping the top edge of the card
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .fillMaxWidth(),
                ) {
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(R.drawable.ic_quote),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .size(32.dp),
                    )
                }
            }
            // A fixed 100dp gap separates the description from the answer cards.
            Spacer(modifier = Modifier.size(100.dp))
            // Bottom alignment lines up the cards' lower edges even if one grows taller than its
            // 150dp minimum. The equal weights split the width that remains after the spacer.
            Row(
                verticalAlignment = Alignment.Bottom,
            ) {
                // The card's highlight is recomputed from selectedItems on each recomposition, so
                // it follows toggleItem. The test tag embeds the statement's string form.
                OnboardingTitleCard(
                    title = stringResource(id = R.string.onboarding_relate_statement_yes),
                    onClick = { statements.toggleItem(RelateStatement.YES) },
                    titleImageResId = R.drawable.ic_yes,
                    isSelected = RelateStatement.YES in statements.selectedItems,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("TalreLioCard${RelateStatement.YES}TestTag")
                        .heightIn(min = 150.dp),
                )
                // A 15dp gap separates the two cards. It is excluded from the weighted width
                // split.
                Spacer(modifier = Modifier.size(15.dp))
                // This card mirrors the YES card and toggles NO in the same shared selection.
                OnboardingTitleCard(
                    title = stringResource(id = R.string.onboarding_relate_statement_no),
                    onClick = { statements.toggleItem(RelateStatement.NO) },
                    titleImageResId = R.drawable.ic_no,
                    isSelected = RelateStatement.NO in statements.selectedItems,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("TalreLioCard${RelateStatement.NO}TestTag")
                        .heightIn(min = 150.dp),
                )
            }
        }
    }
}
