/*
 * Renders the screen body as a vertically scrolling column, using the view state, scroll state and
 * coroutine scope it is built with and the outer padding it receives on each call. The changed
 * flags decide whether to recompose or skip. On recomposition it opens one column layout node,
 * emits the children into it and closes it with endNode. A boolean flip state, remembered in the
 * composition slot, goes to both the period and the insight card contents, and its current value
 * is passed to FlipCard.
 */
package app.prilafen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.dalnolor.ui.RecommendationsBlock
import app.dimens.Dimens
import divider.DividerLine
import app.flip.FlipCard
import kotlinx.coroutines.CoroutineScope
import padding.plusPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import spacers.VerticalSpacer
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.columnMeasurePolicy

class DalnoLorContent(
    private val viewState: DalnoLorViewState,
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // Track whether the padding argument changed since the last composition
        if ((flags and 6) == 0) {
            // Bit 4 marks padding that differs from the last composition and bit 2 marks equal
            // padding; the comparison is skipped when the caller already set one of them.
            flags = flags or (if (composer.changed(contentPadding)) 4 else 2)
        }
        // Example: changed = 16 with unchanged padding gives flags 18, and 18 and 0x13 is 18, so
        // the body is skipped while the composer is skipping; changed padding gives 20, and 20 and
        // 0x13 is 16, which forces recomposition.
        if (((flags and 0x13) != 18 || !composer.skipping)) {
            // The extra bottom inset is Dimens.bottomContentPadding only when the view state asks
            // for it; otherwise a zero-dp bottom is combined with contentPadding.
            val bottomPad = if (viewState.needsBottomPadding) Dimens.bottomContentPadding else 0f
            val paddingValues = plusPadding(contentPadding, PaddingValues(bottom = Dp(bottomPad)))
            val modifierCompanion = Modifier
            // Padding follows verticalScroll in the chain, so it lies inside the scrolled content
            // and scrolls with it.
            val modifier = modifierCompanion.verticalScroll(scrollState).padding(paddingValues)

            // Column layout node
            val columnPolicy = columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start, composer, 0
            )
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // A null result always ends in NullPointerException after invalidApplier() runs, so nothing
            // below executes.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; on later passes the existing node is
            // reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.k)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            // Remembered flip state of the card, initially not flipped
            var remembered = composer.rememberedValue()
            // A new state starting at false is created and stored only when the slot holds
            // Composer.Empty; otherwise the stored one is reused.
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            // Both card contents get this same MutableState instance, so a write from either one
            // recomposes this body, which reads value here, with the new isFlipped.
            val flipState = remembered as MutableState
            val isFlipped = flipState.value as Boolean

            val periodContent = rememberComposableLambda(1662766878, true, FlippableCardPeriodContent(viewState, scope, flipState), composer, 0)
            val insightContent = rememberComposableLambda(-293380035, true, FlippableCardInsightContent(viewState, scope, flipState), composer, 0)
            // This single 20 dp value sets the card's side padding, the disclaimer's side padding
            // and the VerticalSpacer argument, so changing it moves all three.
            val horizontalPadding = 20f
            FlipCard(
                isFlipped, periodContent, insightContent,
                modifierCompanion.padding(horizontal = Dp(horizontalPadding)), 0, 0f, 0f, composer, 3504
            )
            // Fixed gaps: 32 dp before the recommendations, 48 dp before the 1 dp divider, 16 dp
            // before the disclaimer.
            Spacer(modifierCompanion.height(32.dp))
            RecommendationsBlock(viewState, composer, 0)
            Spacer(modifierCompanion.height(48.dp))
            // Divider and text colors come from the composition local, so they follow whatever
            // LocaleTheme provides here.
            val colorsLocal = LocaleTheme.colorsLocal
            DividerLine(
                composer.consume(colorsLocal).dividerColor, modifierCompanion.height(1.dp),
                null, 0f, null, composer, 48, 28
            )
            Spacer(modifierCompanion.height(16.dp))
            val disclaimer = localizedString(
                com.jalvivo.workoutme.R.string.period_tracker_disclaimer, emptyArray<Any>(), composer
            )
            val textStyle = TextStyle.a(
                composer.consume(LocaleTheme.typographyLocal).footnote, composer.consume(colorsLocal).textColor, 0L, null, null, null,
                0L, null, 3, 0, 0L, null, null, 16744446
            )
            // UI tests can find the disclaimer by its test tag ptDisclaimer.
            Text(
                disclaimer, modifierCompanion.padding(horizontal = Dp(horizontalPadding)).testTag("ptDisclaimer"),
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, 48, 0, 131068
            )
            VerticalSpacer(modifierCompanion, horizontalPadding, composer)
            // Closes the node that startReusableNode opened; it must come after the last child on
            // the recompose path.
            composer.endNode()
        } else {
            // When skipped, the column, card and remembered flip state from the last composition
            // stay as they are.
            composer.skipToGroupEnd()
        }
    }
}
