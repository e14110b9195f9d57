/*
 * Draws the items and hints of a selectable answer list. renderItem emits one clickable row per
 * item. Its border, text colour and right-hand icon follow a three-way rule: selected and correct,
 * selected and wrong, or not selected. renderHint emits a rounded box whose background follows
 * isCorrect and whose body is laid out by a constraint layout. The measurer, scope, constraint
 * set, remeasure flag and content tracker are read from remembered slots in a fixed order. Both
 * functions register a restart lambda carrying their arguments, so each can recompose on its own.
 */
package app.article.answers

import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material3.k4_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import accessibility.ItemSemanticsAction

import app.chat.compose.ItemClickAction

import app.ui.color.AppColors

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.workoutme.R

import app.gardelia.ConstraintSetRemember
import constraint.LayoutScopeRemember
import constraint.MeasurerRemember

import formatting.StringFormatter

import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity

import app.theme.ThemeAccessors as AppTheme

import typography.AppTypography

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.res.painterResource


/**
 * The semantics keys for correctness and selection let UI tests match answer nodes by these
 * Boolean flags.
 */
val correctAnswerKey = SemanticsPropertyKey<Boolean>("isCorrectAnswerKey")

val selectedAnswerKey = SemanticsPropertyKey<Boolean>("isSelectedAnswerKey")

/**
 * Delegates to the key, so assigning inside a semantics block writes the flag and reading returns
 * it from the receiver.
 */
var SemanticsPropertyReceiver.isCorrectAnswer: Boolean by correctAnswerKey

var SemanticsPropertyReceiver.isSelectedAnswer: Boolean by selectedAnswerKey

/**
 * generalIndex and answerIndex only shape the test tag and the restart arguments; props drives
 * every visual choice.
 */
fun renderItem(
    props: PageContentProps.SelectableList.Item,
    onOptionClicked: Function1<PageContentProps.SelectableList.Item, Unit>?,
    generalIndex: Int,
    answerIndex: Int,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer!!.startRestartGroup(-1139224136)
    // Packs a two-bit pair per parameter, where the high bit means changed: 4/2 for props, 32/16
    // for the callback, 256/128 for generalIndex and 2048/1024 for answerIndex.
    val dirty = changed or (if (composerImpl.changedInstance(props)) 4 else 2) or (if (composerImpl.changedInstance(onOptionClicked)) 32 else 16) or (if (composerImpl.changed(generalIndex)) 256 else 128) or (if (composerImpl.changed(answerIndex)) 2048 else 1024)
    // 1170 is the sum of the four unchanged bits (2 + 16 + 128 + 1024). The row is skipped only
    // when the masked flags equal that and the composer is skipping.
    if (((dirty and 1171) != 1170 || !composerImpl.skipping)) {
        // Despite its name this holds the border colour. It is the correct border when selected
        // and correct, the incorrect border when selected and wrong, and the default border when
        // not selected. Each branch has its own group key.
        val isSelectedAndCorrect = if (props.isSelected) {
            composerImpl.startReplaceGroup(205844268)
            val containerColor = if (props.isCorrect) {
                composerImpl.startReplaceGroup(205885715)
                ((composerImpl.consume(AppTheme.LocalColors) as AppColors).correctBorderColor()).also { composerImpl.endReplaceGroup() }
            } else {
                composerImpl.startReplaceGroup(205978126)
                ((composerImpl.consume(AppTheme.LocalColors) as AppColors).incorrectBorderColor()).also { composerImpl.endReplaceGroup() }
            }
            composerImpl.endReplaceGroup()
            containerColor
        } else {
            composerImpl.startReplaceGroup(206120602)
            ((composerImpl.consume(AppTheme.LocalColors) as AppColors).defaultBorderColor()).also { composerImpl.endReplaceGroup() }
        }
        // The border colour and a 12dp rounded shape feed the first call. The row then fills the
        // width, wraps its height and is clipped to the same shape. Because clickable comes after
        // the clip, its press indication stays inside the rounded corners.
        val optionItemModifier = ((r1.u_2.a(1f, isSelectedAndCorrect, Modifier, RoundedCornerShape(Dp(12f)))).fillMaxWidth(1f)).wrapContentHeight().clip(RoundedCornerShape(Dp(12f)))
        val empty = Composer.Empty
        val propsChanged = dirty and 0xe
        // The click action is rebuilt when the callback bits read 32 (changed), or when props is
        // flagged changed (4) or differs by instance. Otherwise the remembered action is reused,
        // which keeps the clickable modifier stable.
        val clickInvalid = ((dirty and 0x70) == 32) or (propsChanged == 4 || composerImpl.changedInstance(props))
        var isOptionClickAllowed = composerImpl.rememberedValue()
        // Composer.Empty marks a slot that was never written, which forces creation on first
        // composition.
        if (clickInvalid || isOptionClickAllowed === empty) {
            isOptionClickAllowed = ItemClickAction(1, props, onOptionClicked)
            composerImpl.updateRememberedValue(isOptionClickAllowed)
        }
        val clickableModifier = optionItemModifier.clickable(onClick = isOptionClickAllowed as () -> Unit)
        // The pattern is filled with answerIndex first and generalIndex second, and the tag is
        // attached on top of the clickable modifier.
        val taggedModifier = StringFormatter.formatTestTag(
            arrayOf<Any>(answerIndex, generalIndex),
            2,
            "selectableList%sItem%sTestTag",
            "format(...)",
            clickableModifier
        )
        // Semantics depend only on props, so a new callback alone does not rebuild them.
        val semanticsInvalid = propsChanged == 4 || composerImpl.changedInstance(props)
        var itemSemantics = composerImpl.rememberedValue()
        if (semanticsInvalid || itemSemantics === empty) {
            itemSemantics = ItemSemanticsAction(2, props)
            composerImpl.updateRememberedValue(itemSemantics)
        }
        // mergeDescendants is false, so the row's own semantics stay separate from its children's.
        val itemModifier = taggedModifier.semantics(false, itemSemantics as (SemanticsPropertyReceiver) -> Unit)
        // SpaceBetween pushes the text to the start and the status icon to the end.
        val rowMeasurePolicy = rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            Alignment.Top,
            composerImpl,
            6
        )
        val compositeKeyHashCode = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materializeModifier(itemModifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKeyHashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(g_2.a_2.k)
        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        val optionText = props.text
        val st = (composerImpl.consume(AppTheme.LocalTypography) as AppTypography).body
        // The text colour follows the same three-way rule as the border, with its own group keys.
        val isSelectedAndCorrect3 = if (props.isSelected) {
            composerImpl.startReplaceGroup(1929592654)
            val textColor = if (props.isCorrect) {
                composerImpl.startReplaceGroup(1929630691)
                ((composerImpl.consume(AppTheme.LocalColors) as AppColors).correctTextColor()).also { composerImpl.endReplaceGroup() }
            } else {
                composerImpl.startReplaceGroup(1929711260)
                ((composerImpl.consume(AppTheme.LocalColors) as AppColors).incorrectTextColor()).also { composerImpl.endReplaceGroup() }
            }
            composerImpl.endReplaceGroup()
            textColor
        } else {
            composerImpl.startReplaceGroup(1929835880)
            ((composerImpl.consume(AppTheme.LocalColors) as AppColors).primaryTextColor).also { composerImpl.endReplaceGroup() }
        }
        // The text's weight of 0.8 with fill lets it take 80% of the row width, while the icon's
        // 0.2 without fill only caps it. The text has 20dp start padding and 24dp top and bottom
        // padding, and is centred vertically.
        Text(
            optionText,
            with(RowScopeInstance) { Modifier.padding(start = Dp(20f), top = Dp(24f), bottom = Dp(24f)).align(Alignment.CenterVertically).weight(.8f, true) },
            isSelectedAndCorrect3,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            false,
            10,
            0,
            null,
            st,
            composerImpl,
            0,
            3072,
            57336
        )
        // The image is 24 by 24 dp, with padding of start 14, top 26, end 18 and bottom 26 dp, and
        // is centred vertically.
        val rightImageModifier = ((with(RowScopeInstance) { Modifier.padding(Dp(14f), Dp(26f), Dp(18f), Dp(26f)).align(Alignment.CenterVertically).weight(.2f, false) }).width(Dp(24f))).height(Dp(24f))
        // Picks a filled checkbox when selected and correct, a warning when selected and wrong,
        // and an empty checkbox when not selected.
        val optionRightImage = painterResource(
            if (props.isSelected) {
                if (props.isCorrect) R.drawable.ic_checkbox_fill else R.drawable.ic_warning_fill
            } else {
                R.drawable.ic_empty_checkbox
            },
            composerImpl,
            0
        )
        // Picks the success colour, the error colour or the default icon tint, matching the
        // drawable chosen above.
        val correctnessTint =
            if (props.isSelected) {
                composerImpl.startReplaceGroup(1930988336)
                val correctTint =
                    if (props.isCorrect) {
                        composerImpl.startReplaceGroup(1931026497)
                        ((composerImpl.consume(AppTheme.LocalColors) as AppColors).successColor).also {
                            composerImpl.endReplaceGroup()
                        }
                    } else {
                        composerImpl.startReplaceGroup(1931108864)
                        ((composerImpl.consume(AppTheme.LocalColors) as AppColors).errorColor).also {
                            composerImpl.endReplaceGroup()
                        }
                    }
                composerImpl.endReplaceGroup()
                correctTint
            } else {
                composerImpl.startReplaceGroup(1931229919)
                ((composerImpl.consume(AppTheme.LocalColors) as AppColors).defaultIconTint()).also { composerImpl.endReplaceGroup() }
            }
        // A null content description marks the icon as decorative for accessibility services.
        Icon(optionRightImage, null, rightImageModifier, correctnessTint, composerImpl, 56, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A restart scope is returned only when one is needed. Its lambda stores the original
    // arguments and the caller's changed flags, not dirty, so a restart works out the flags again.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = ItemRestart(props, onOptionClicked, generalIndex, answerIndex, changed)
    }
}

/**
 * isCorrect alone chooses the background, and optionIndex only feeds the test tag and the restart.
 */
fun renderHint(
    props: PageContentProps.SelectableList.Hint,
    isCorrect: Boolean,
    optionIndex: Int,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer!!.startRestartGroup(1083187468)
    // The flag pairs are 4/2 for props, 32/16 for isCorrect and 256/128 for optionIndex. 146 is 2
    // + 16 + 128, meaning all three are unchanged.
    val dirty = (if (composerImpl.changed(props)) 4 else 2) or changed or (if (composerImpl.changed(isCorrect)) 32 else 16) or (if (composerImpl.changed(optionIndex)) 256 else 128)
    if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
        val padding = 2f
        // A 2dp inset on start, end and bottom only. Because padding comes before background, the
        // coloured area is inset on those sides and flush at the top.
        val paddedModifier = Modifier.padding(start = Dp(padding), end = Dp(padding), bottom = Dp(padding))
        val hintShape = RoundedCornerShape(Dp(12f))
        val hintContainerColor: Long
        if (isCorrect) {
            composerImpl.startReplaceGroup(1149065798)
            hintContainerColor = (composerImpl.consume(AppTheme.LocalColors) as AppColors).correctHintBackground()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1149151141)
            hintContainerColor = (composerImpl.consume(AppTheme.LocalColors) as AppColors).incorrectHintBackground()
            composerImpl.endReplaceGroup()
        }
        val hintModifier = paddedModifier.background(hintContainerColor, hintShape).fillMaxWidth(1f).wrapContentHeight()
        val taggedModifier = StringFormatter.formatTestTag(
            arrayOf<Any>(optionIndex),
            1,
            "selectableList%sHintTestTag",
            "format(...)",
            hintModifier
        )
        ComposeGroups.start(composerImpl, -1003410150, 212064437, false)
        // Remembered ConstraintLayout state for the hint body
        val density = composerImpl.consume(LocalDensity) as androidx.compose.ui.unit.Density
        val empty = Composer.Empty
        // Each rememberedValue call reads the next slot in order. The measurer, scope, remeasure
        // flag, constraint set, tracker, policy, callback and design info must keep this sequence,
        // because reordering would hand a stored object to the wrong cast.
        val storedMeasurer = composerImpl.rememberedValue()
        val measurer = (if (storedMeasurer === empty) MeasurerRemember.create(density, composerImpl) else storedMeasurer)
            as Measurer2
        val storedScope = composerImpl.rememberedValue()
        val layoutScope = (if (storedScope === empty) LayoutScopeRemember.create(composerImpl) else storedScope)
            as ConstraintLayoutScope
        var storedRemeasure = composerImpl.rememberedValue()
        // The remeasure flag starts false and uses structural equality, so writing the same value
        // again is not treated as a change.
        if (storedRemeasure === empty) {
            storedRemeasure = mutableStateOf(false, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(storedRemeasure)
        }
        val remeasureRequester = storedRemeasure as MutableState
        val storedConstraintSet = composerImpl.rememberedValue()
        val constraintSet = (if (storedConstraintSet === empty) ConstraintSetRemember.create(layoutScope, composerImpl) else storedConstraintSet)
            as ConstraintSetForInlineDsl
        val storedTracker = composerImpl.rememberedValue()
        // The tracker holds Unit under neverEqualPolicy, so every write counts as a change even
        // though the value never differs.
        val contentTracker = (if (storedTracker === empty) k4_2.c(Unit, neverEqualPolicy(), composerImpl) else storedTracker) as MutableState
        val policyInvalid = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
        var storedPolicy = composerImpl.rememberedValue()
        // The measure policy is rebuilt when the measurer instance changes and is otherwise
        // reused. It shares the tracker, measurer, constraint set and remeasure flag with the
        // content lambda.
        if (policyInvalid || storedPolicy === empty) {
            storedPolicy = HintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester)
            composerImpl.updateRememberedValue(storedPolicy)
        }
        val measurePolicy = storedPolicy as MeasurePolicy
        var storedHelpersChanged = composerImpl.rememberedValue()
        // Created only once, since nothing here rebuilds it after the first composition.
        if (storedHelpersChanged === empty) {
            storedHelpersChanged = HintHelpersChanged(remeasureRequester, constraintSet)
            composerImpl.updateRememberedValue(storedHelpersChanged)
        }
        val onHelpersChanged = storedHelpersChanged as () -> Unit
        val measurerChanged = composerImpl.changedInstance(measurer)
        var designInfo = composerImpl.rememberedValue()
        // The design info is rebuilt whenever the measurer changes and is attached as semantics on
        // the Layout.
        if (measurerChanged || designInfo === empty) {
            designInfo = HintDesignInfo(measurer)
            composerImpl.updateRememberedValue(designInfo)
        }
        // The content lambda is remembered under a fixed key. It receives the same tracker and
        // scope as the rest of the layout, plus the helpers callback, props and isCorrect.
        Layout(
            taggedModifier.semantics(false, designInfo as (SemanticsPropertyReceiver) -> Unit),
            rememberComposableLambda(1200550679, HintContent(contentTracker, layoutScope, onHelpersChanged, props, isCorrect), composerImpl),
            measurePolicy,
            composerImpl,
            48
        )
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // As in renderItem, the restart lambda keeps the original arguments and changed flags.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = HintRestart(props, isCorrect, optionIndex, changed)
    }
}
