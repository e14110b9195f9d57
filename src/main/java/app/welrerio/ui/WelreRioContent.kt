/*
 * Renders a challenge screen from a ChallengeViewState inside a content lambda that receives
 * padding. The incoming padding gains a bottom inset, and the state then picks the output: a
 * fullscreen loader for Loading, an effect alone for Unavailable, and an effect plus an error view
 * with retry for Error. ChallengeNotStarted and ChallengeStarted get a scrollable column holding a
 * header progress card, a start-date item and a rules hyperlink text, followed by a
 * start-confirmation bottom sheet. In those two branches, two remembered boolean states link the
 * card click handler, the viewModel-keyed effect and the sheet callbacks. Every startReplaceGroup
 * and startReusableNode must be matched by its end call on each path.
 */
package app.welrerio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import challengeshared.BeginChallengeContent
import challengeshared.ShowSheetAction
import app.ui.color.LongValues
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier
import composeoutlines.ComposeNodeUpdates
import app.dimens.Dimens
import androidx.compose.ui.platform.testTag
import app.commonui.elements.HyperlinkText
import app.loader.FullscreenLoader
import mychallengeui.ErrorContent
import mychallengeui.InfoItem
import kotlinx.coroutines.CoroutineScope
import paddings.Paddings
import sheetactions.HideSheetAction
import app.challenges.ui.ChallengeStartConfirmationBottomSheet
import stateactions.ToggleStatesAction
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import typography.AppTypography
import app.factories3.UiEffectIdentity
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import app.compose.scope.y0_2

/**
 * Holds the state to render, plus the viewModel and actions objects that key the remembered
 * effects and click handlers. As a Function3 over padding, composer and change bits, an instance
 * can be passed wherever a content lambda taking PaddingValues is expected.
 */
internal class WelreRioContent(
    @JvmField val state: ChallengeViewState,
    @JvmField val viewModel: UiEffectIdentity,
    @JvmField val actions: CoroutineScope,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The casts from stored values to Function types and to MutableState<Boolean> are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // changed carries per-parameter change bits from the caller; this copy is updated below so
        // that contentPadding's state can be filled in without altering the argument.
        var changed2 = changed
        // Bits 2 and 4 describe contentPadding. When both are clear its state is unknown, so
        // composer.changed compares it with the last value and records 4 for changed or 2 for
        // same. Example: changed 16 with an equal padding gives 18, which the skip check below
        // masks to 18. A new padding gives 20, which masks to 16 (20 and 19), so that call always
        // composes.
        if (changed2 and 6 == 0) {
            changed2 = changed2 or (if (composer.changed(contentPadding)) 4 else 2)
        }

        // 0x13 is 19, the bits 1, 2 and 16. The second argument is false only when the masked
        // value is exactly 18 (bits 2 and 16). When composer.B returns false, nothing in this
        // block runs and composer.skipToGroupEnd() is called instead.
        if ((changed2 and 0x13 != 18 || !composer.skipping)) {
            // Adds a bottom inset of Dimens.defaultSize to the caller's padding; the combined
            // value pads both the outer column and the error view.
            val paddingValues =
                Paddings.plus(
                    contentPadding,
                    PaddingValues(bottom = Dp(Dimens.defaultSize)),
                )
            // Read once so that the Loading check and every when branch below test and use the
            // same instance.
            val currentState = state

            // Loading is tested first; every other state falls into the when below, whose handled
            // cases each open their own replace group.
            if (currentState is ChallengeViewState.Loading) {
                // Each branch passes its own constant to composer.q and ends with composer.endReplaceGroup().
                // That pair has to stay balanced on every path through the branch.
                composer.startReplaceGroup(58231559)
                // The loader gets the theme's background color; the cast throws ClassCastException
                // if colorsLocal provides something other than AppColors.
                FullscreenLoader(
                    true,
                    null,
                    (composer.consume(LocaleTheme.colorsLocal) as AppColors).background,
                    null,
                    composer,
                    6,
                    10,
                )
                // Closes the Loading group; control then reaches the return after the if block, so
                // skipToGroupEnd is not called on this path.
                composer.endReplaceGroup()
            } else {
                // These values are taken once, before the when, so both content branches share the
                // same shape, policy, alignment and sentinel.
                val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                val modifierCompanion: Modifier = Modifier
                // Every mutableStateOf call in this function uses this structural-equality policy.
                val structuralPolicy = StructuralEqualityPolicy.INSTANCE
                val viewModel = this.viewModel
                val actions = this.actions
                val underline = TextDecoration.Underline
                val start = androidx.compose.ui.Alignment.Start
                // Composer.Empty is the sentinel that rememberedValue returns for a slot never
                // written, which is why every remember block below compares against it by
                // identity.
                val empty = Composer.Empty

                // Each case opens a replace group with its own key, so switching between states
                // discards the previous case's remembered values and nodes instead of reusing
                // them. A state not matched by any case throws in the else case.
                when (currentState) {
                    is ChallengeViewState.ChallengeNotStarted -> {
                        composer.startReplaceGroup(58594848)
                        // changedInstance compares by identity, so the effect lambda is rebuilt
                        // only when a different state object arrives, even if the new one is equal
                        // to the old one.
                        val changed3 = composer.changedInstance(currentState)
                        var rememberedValue2 = composer.rememberedValue()

                        // Remembered slots are consumed in call order. Adding, removing or
                        // reordering any rememberedValue/updateRememberedValue pair in this group
                        // shifts every later slot and hands stale values to the wrong reads.
                        if (changed3 || rememberedValue2 === empty) {
                            rememberedValue2 = FirstStateEffect(currentState, null)
                            composer.updateRememberedValue(rememberedValue2)
                        }

                        // Passed key Unit and the lambda remembered above, which holds the current
                        // state instance.
                        y0_2.d(composer, Unit, rememberedValue2 as Function2<Any?, Any?, Any?>)
                        var rememberedValue3 = composer.rememberedValue()

                        if (rememberedValue3 === empty) {
                            // Starts false and, having no key, keeps its instance for as long as
                            // this replace group stays in composition; under the structural
                            // policy, writing an equal value does not invalidate readers.
                            rememberedValue3 = mutableStateOf(false, structuralPolicy)
                            composer.updateRememberedValue(rememberedValue3)
                        }

                        // This state's value becomes the sheet's first argument, and the card
                        // click handler and both sheet callbacks capture it.
                        val mutableState2 = rememberedValue3 as MutableState<Boolean>
                        var rememberedValue4 = composer.rememberedValue()

                        if (rememberedValue4 === empty) {
                            rememberedValue4 = mutableStateOf(false, structuralPolicy)
                            composer.updateRememberedValue(rememberedValue4)
                        }

                        // This state's value is passed to the card as isLoading; the
                        // viewModel-keyed effect and the confirm callback capture it.
                        val mutableState3 = rememberedValue4 as MutableState<Boolean>
                        val changed4 = composer.changedInstance(viewModel)
                        var rememberedValue5 = composer.rememberedValue()

                        // Rebuilt when a different viewModel instance is supplied, so the effect
                        // never keeps a stale one.
                        if (changed4 || rememberedValue5 === empty) {
                            rememberedValue5 = SnackbarHideDelay(viewModel, mutableState3, null)
                            composer.updateRememberedValue(rememberedValue5)
                        }

                        // Here the key is viewModel rather than Unit, which ties this effect to
                        // the viewModel instance.
                        y0_2.d(composer, viewModel, rememberedValue5 as Function2<Any?, Any?, Any?>)

                        // Outer scrollable column
                        val columnModifier =
                            (modifierCompanion.verticalScroll(r1.c3_2.b(0, composer, 1))).padding(paddingValues)
                        // All three columns in this branch use top arrangement with start
                        // alignment, each measured by its own columnMeasurePolicy call.
                        val topArrangement = Arrangement.Top
                        val columnPolicy =
                            androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, start, composer, 0)
                        // Int.hashCode returns the value itself, so this is the group's compound
                        // key hash as stored on the node.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        // materializeModifier resolves the modifier against the current
                        // composition before the setters below store it on the node.
                        val materializedModifier = composer.materializeModifier(columnModifier)
                        // One constructor reference serves all three column nodes in this branch.
                        val nodeConstructor = ComposeUiNode.Constructor
                        // When composer.applier returns null, invalidApplier() runs and a NullPointerException
                        // is thrown before any node step below. The same guard precedes each of
                        // the three columns in this branch.
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        // composer.createNode(nodeConstructor) runs only when composer.inserting is true. The
                        // setters below run in either case.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        // The setter order for this column is measure policy, local map, key hash,
                        // Updater.b with applyNode, then modifier. The two inner columns keep that
                        // order and pass setKeyHash and applyNode together to
                        // ComposeNodeUpdates.setCompositeKeyHash.
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                        val applyNode = ComposeUiNode.Companion.k
                        Updater.b(composer, applyNode)
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)

                        // Header card with rounded bottom corners
                        val largeSpacing = 24f
                        // clip comes before background, so the color fills only the shape with 24
                        // rounded bottom corners; padding comes after, so the 16 top gap shows the
                        // background color.
                        val clippedModifier =
                            modifierCompanion.clip(RoundedCornerShape(bottomEnd = Dp(largeSpacing), bottomStart = Dp(largeSpacing)))
                        val colorsLocal = LocaleTheme.colorsLocal
                        val backgroundModifier =
                            clippedModifier.background((composer.consume(colorsLocal) as AppColors).background(),
                                rectangleShape,)
                        // 24 rounds the bottom corners and sizes the spacers that end the card and
                        // rules columns; 16 is the card's top padding and the gap both before and
                        // inside the rules column.
                        val mediumSpacing = 16f
                        val cardModifier = backgroundModifier.padding(top = Dp(mediumSpacing))
                        val cardPolicy =
                            androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, start, composer, 0)
                        // Key hash, local map and materialized modifier are taken again for the
                        // card, because it is a separate node nested inside the outer column.
                        val cardKeyHash = composer.compoundKeyHash.hashCode()
                        val cardLocalMap = composer.currentCompositionLocalMap
                        val materializedCardModifier = composer.materializeModifier(cardModifier)
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(cardLocalMap, setLocalMap)
                        ComposeNodeUpdates.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, applyNode)
                        Updater<ComposeUiNode>(composer).set(materializedCardModifier, setModifier)
                        val horizontalPadding = 20f
                        // The card modifier applies horizontalPadding (20) through g2_2.h, then
                        // z2_2.e and ColumnScope.weight, each with 1.0f.
                        val modifier =
                            with(androidx.compose.foundation.layout.ColumnScopeInstance) {
                                (modifierCompanion.padding(horizontal = Dp(horizontalPadding))).fillMaxWidth(1.0f).weight(1.0f, false)
                            }
                        // Dates and title come straight from the state; only isLoading comes from
                        // remembered UI state.
                        val startDate = currentState.startDate
                        val endDate = currentState.endDate
                        val title = currentState.title
                        // Reading the value during composition subscribes this scope, so a write
                        // to the state recomposes it with the new flag.
                        val isLoading = mutableState3.value
                        // The non-short-circuit or runs both checks every time. Each
                        // changedInstance call consumes a slot, so stopping after the first would
                        // misalign the slots that follow.
                        val changed5 = composer.changedInstance(actions) or composer.changedInstance(currentState)
                        var rememberedValue8 = composer.rememberedValue()

                        if (changed5 || rememberedValue8 === empty) {
                            // Captures the actions scope, the sheet state and the current state;
                            // it is rebuilt only when actions or the state instance changes.
                            rememberedValue8 = ShowSheetAction(actions, mutableState2, currentState, 1)
                            composer.updateRememberedValue(rememberedValue8)
                        }

                        // The seventh argument is false here and true in the started branch; it is
                        // the only literal that differs between the two card calls.
                        ChallengeProgressCard(
                            title,
                            "https://cdn.example/weightloss/image/236c24d99ae57c0c7a30644397e06013/source.png",
                            startDate,
                            endDate,
                            rememberedValue8 as Function0<Unit>,
                            isLoading,
                            false,
                            modifier,
                            composer,
                            14155776,
                        )
                        // The 24 spacer closes out the card's content, and the composer.endNode() after
                        // it pairs with the card block.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(largeSpacing)))
                        composer.endNode()
                        // This 16 spacer follows the card's endNode, so it belongs to the outer
                        // column and separates the card from the rules column.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(mediumSpacing)))

                        // Start date and rules section
                        val rulesModifier = modifierCompanion.padding(horizontal = Dp(horizontalPadding))
                        // The rules column has no background or clip, only the 20 horizontal
                        // padding it shares with the card content.
                        val rulesPolicy =
                            androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, start, composer, 0)
                        // Fresh key hash, local map and modifier for the third node, read after
                        // the card node has been closed.
                        val rulesKeyHash = composer.compoundKeyHash.hashCode()
                        val rulesLocalMap = composer.currentCompositionLocalMap
                        val materializedRulesModifier = composer.materializeModifier(rulesModifier)
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rulesPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rulesLocalMap, setLocalMap)
                        ComposeNodeUpdates.setCompositeKeyHash(rulesKeyHash, composer, setKeyHash, composer, applyNode)
                        Updater<ComposeUiNode>(composer).set(materializedRulesModifier, setModifier)
                        // Shows the start date, the same field that fed the card above.
                        InfoItem(currentState.startDate, null, composer, 0)
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(mediumSpacing)))
                        val rulesText = localizedString(R.string.my_challenge_rules, arrayOf<Any>(), composer)
                        // mapOf pairs the localized link title with the tag "rules". The click
                        // handler below is passed as a Function1<String, Unit>.
                        val hyperLinks =
                            mapOf(
                                localizedString(R.string.my_challenge_official_rules_title, arrayOf<Any>(), composer) to
                                "rules",
                            )
                        val typographyLocal = LocaleTheme.typographyLocal
                        // Both styles copy the theme's body style, so they differ only in color
                        // and, for the link, the underline.
                        val textStyle =
                            ((composer.consume(typographyLocal) as AppTypography).body).copy(color = (composer.consume(colorsLocal) as AppColors).textPrimary())
                        val linkStyle =
                            ((composer.consume(typographyLocal) as AppTypography).body).copy(color = (composer.consume(colorsLocal) as AppColors).textLink(), textDecoration = underline).a
                        // UI tests locate the rules text by this tag string.
                        val testTagModifier = modifierCompanion.testTag("challengeRulesBlockTestTag")
                        val changed6 = composer.changedInstance(actions) or composer.changedInstance(currentState)
                        var rememberedValue9 = composer.rememberedValue()

                        // Keyed on actions and the state instance, like the card click handler
                        // above.
                        if (changed6 || rememberedValue9 === empty) {
                            rememberedValue9 = OnTextClickLauncher(actions, currentState)
                            composer.updateRememberedValue(rememberedValue9)
                        }

                        HyperlinkText(
                            rulesText,
                            hyperLinks,
                            testTagModifier,
                            textStyle,
                            linkStyle,
                            false,
                            0,
                            0,
                            null,
                            rememberedValue9 as Function1<String, Unit>,
                            composer,
                            384,
                            480,
                        )
                        // This is the trailing 24 spacer. The two composer.endNode() calls that follow
                        // pair with the rules column and then the outer column.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(largeSpacing)))
                        composer.endNode()
                        composer.endNode()

                        // Read after both endNode calls, so the sheet below is emitted outside the
                        // outer column, as a sibling after it.
                        val bottomSheetState = mutableState2.value
                        // challenge is passed through to the sheet unchanged.
                        val challenge = currentState.challenge
                        var rememberedValue6 = composer.rememberedValue()

                        // No key: the lambda captures only the remembered sheet state, whose
                        // instance is stable within this group, so building it once is enough.
                        if (rememberedValue6 === empty) {
                            rememberedValue6 = BeginChallengeContent(1, mutableState2)
                            composer.updateRememberedValue(rememberedValue6)
                        }

                        var rememberedValue7 = composer.rememberedValue()

                        // Also unkeyed; it captures both remembered states, which stay the same
                        // objects for the life of this group.
                        if (rememberedValue7 === empty) {
                            rememberedValue7 = ConfirmStartAction(mutableState2, mutableState3)
                            composer.updateRememberedValue(rememberedValue7)
                        }

                        // The sheet receives the current sheet flag and the challenge from the
                        // state, plus the two unkeyed callbacks above.
                        ChallengeStartConfirmationBottomSheet(
                            bottomSheetState,
                            challenge,
                            rememberedValue6 as Function0<Unit>,
                            rememberedValue7 as Function0<Unit>,
                            composer,
                            3456,
                        )
                        // Closes the replace group opened for ChallengeNotStarted; the columns
                        // were already closed by their endNode calls.
                        composer.endReplaceGroup()
                    }

                    is ChallengeViewState.Unavailable -> {
                        // This case emits no UI nodes; it only remembers an effect keyed to the
                        // state instance and hands it over.
                        composer.startReplaceGroup(62709912)
                        val changed3 = composer.changedInstance(currentState)
                        var rememberedValue2 = composer.rememberedValue()

                        if (changed3 || rememberedValue2 === empty) {
                            rememberedValue2 = UnavailableStateEffect(currentState, null)
                            composer.updateRememberedValue(rememberedValue2)
                        }

                        y0_2.d(composer, Unit, rememberedValue2 as Function2<Any?, Any?, Any?>)
                        composer.endReplaceGroup()
                    }

                    is ChallengeViewState.Error -> {
                        // Unlike Unavailable, this case also draws ErrorContent after handing over
                        // its effect.
                        composer.startReplaceGroup(62900562)
                        val changed3 = composer.changedInstance(currentState)
                        var rememberedValue2 = composer.rememberedValue()

                        // Keyed on the state instance, so a new Error object yields a new effect
                        // lambda.
                        if (changed3 || rememberedValue2 === empty) {
                            rememberedValue2 = ErrorStateEffect(currentState, null)
                            composer.updateRememberedValue(rememberedValue2)
                        }

                        y0_2.d(composer, Unit, rememberedValue2 as Function2<Any?, Any?, Any?>)
                        val errorType = currentState.errorType
                        // The error view fills the screen inside the same padded insets as the
                        // column branches.
                        val modifier = modifierCompanion.fillMaxSize(1.0f).padding(paddingValues)
                        val changed4 = composer.changedInstance(actions) or composer.changedInstance(currentState)
                        var rememberedValue3 = composer.rememberedValue()

                        // The retry handler is rebuilt when actions or the state instance changes,
                        // matching the other click handlers.
                        if (changed4 || rememberedValue3 === empty) {
                            rememberedValue3 = OnRetryClick(actions, currentState)
                            composer.updateRememberedValue(rememberedValue3)
                        }

                        // ErrorContent receives the state's errorType, the full-size padded
                        // modifier and the retry handler.
                        ErrorContent(errorType, modifier, rememberedValue3 as Function0<Unit>, composer, 384)
                        composer.endReplaceGroup()
                    }

                    is ChallengeViewState.ChallengeStarted -> {
                        // Mirrors the ChallengeNotStarted case node for node. It differs in its
                        // effect classes, the card's seventh argument (true), its click handlers
                        // and its sheet callbacks, so a layout change made in one case is not
                        // picked up by the other.
                        composer.startReplaceGroup(63681793)
                        val changed3 = composer.changedInstance(currentState)
                        var rememberedValue2 = composer.rememberedValue()

                        // Same state-keyed effect pattern as the other cases, built with the
                        // started-state effect class.
                        if (changed3 || rememberedValue2 === empty) {
                            rememberedValue2 = StartedStateEffect(currentState, null)
                            composer.updateRememberedValue(rememberedValue2)
                        }

                        y0_2.d(composer, Unit, rememberedValue2 as Function2<Any?, Any?, Any?>)
                        var rememberedValue3 = composer.rememberedValue()

                        if (rememberedValue3 === empty) {
                            rememberedValue3 = mutableStateOf(false, structuralPolicy)
                            composer.updateRememberedValue(rememberedValue3)
                        }

                        // Same role as in the not-started case: this value drives the sheet and is
                        // captured by the card handler and both sheet callbacks.
                        val mutableState2 = rememberedValue3 as MutableState<Boolean>
                        var rememberedValue4 = composer.rememberedValue()

                        if (rememberedValue4 === empty) {
                            rememberedValue4 = mutableStateOf(false, structuralPolicy)
                            composer.updateRememberedValue(rememberedValue4)
                        }

                        // Its value is the card's isLoading flag, and the dismiss effect and the
                        // toggle callback also capture it.
                        val mutableState3 = rememberedValue4 as MutableState<Boolean>
                        val changed4 = composer.changedInstance(viewModel)
                        var rememberedValue5 = composer.rememberedValue()

                        if (changed4 || rememberedValue5 === empty) {
                            // Keyed on viewModel as in the other content branch, but a different
                            // effect class is built here.
                            rememberedValue5 = SnackbarDismissDelay(viewModel, mutableState3, null)
                            composer.updateRememberedValue(rememberedValue5)
                        }

                        // The second argument is the viewModel itself, the same object the
                        // remember above is keyed on.
                        y0_2.d(composer, viewModel, rememberedValue5 as Function2<Any?, Any?, Any?>)

                        // Outer scrollable column
                        val columnModifier =
                            (modifierCompanion.verticalScroll(r1.c3_2.b(0, composer, 1))).padding(paddingValues)
                        val topArrangement = Arrangement.Top
                        val columnPolicy =
                            androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, start, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materializeModifier(columnModifier)
                        val nodeConstructor = ComposeUiNode.Constructor
                        // Same null-applier guard as in the not-started case, repeated before each
                        // of this branch's three columns.
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                        val applyNode = ComposeUiNode.Companion.k
                        Updater.b(composer, applyNode)
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)

                        // Header card with rounded bottom corners
                        val largeSpacing = 24f
                        val clippedModifier =
                            modifierCompanion.clip(RoundedCornerShape(bottomEnd = Dp(largeSpacing), bottomStart = Dp(largeSpacing)))
                        val colorsLocal = LocaleTheme.colorsLocal
                        val backgroundModifier =
                            clippedModifier.background((composer.consume(colorsLocal) as AppColors).background(),
                                rectangleShape,)
                        val mediumSpacing = 16f
                        val cardModifier = backgroundModifier.padding(top = Dp(mediumSpacing))
                        val cardPolicy =
                            androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, start, composer, 0)
                        val cardKeyHash = composer.compoundKeyHash.hashCode()
                        val cardLocalMap = composer.currentCompositionLocalMap
                        val materializedCardModifier = composer.materializeModifier(cardModifier)
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(cardLocalMap, setLocalMap)
                        ComposeNodeUpdates.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, applyNode)
                        Updater<ComposeUiNode>(composer).set(materializedCardModifier, setModifier)
                        val horizontalPadding = 20f
                        val modifier =
                            with(androidx.compose.foundation.layout.ColumnScopeInstance) {
                                (modifierCompanion.padding(horizontal = Dp(horizontalPadding))).fillMaxWidth(1.0f).weight(1.0f, false)
                            }
                        val startDate = currentState.startDate
                        val endDate = currentState.endDate
                        val title = currentState.title
                        val isLoading = mutableState3.value
                        val changed5 = composer.changedInstance(actions) or composer.changedInstance(currentState)
                        var rememberedValue8 = composer.rememberedValue()

                        if (changed5 || rememberedValue8 === empty) {
                            // Captures actions, the sheet state and the current state; it is
                            // rebuilt when actions or the state instance changes.
                            rememberedValue8 = OnStartedCardClick(actions, mutableState2, currentState)
                            composer.updateRememberedValue(rememberedValue8)
                        }

                        // Same image address and layout arguments as the not-started card; only
                        // the seventh argument is true.
                        ChallengeProgressCard(
                            title,
                            "https://cdn.example/weightloss/image/236c24d99ae57c0c7a30644397e06013/source.png",
                            startDate,
                            endDate,
                            rememberedValue8 as Function0<Unit>,
                            isLoading,
                            true,
                            modifier,
                            composer,
                            14155776,
                        )
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(largeSpacing)))
                        // Closes the card node; the 16 spacer after it belongs to the outer
                        // column.
                        composer.endNode()
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(mediumSpacing)))

                        // Start date and rules section
                        val rulesModifier = modifierCompanion.padding(horizontal = Dp(horizontalPadding))
                        val rulesPolicy =
                            androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, start, composer, 0)
                        val rulesKeyHash = composer.compoundKeyHash.hashCode()
                        val rulesLocalMap = composer.currentCompositionLocalMap
                        // The rules node reads its own key hash, locals and modifier after the
                        // card node is closed.
                        val materializedRulesModifier = composer.materializeModifier(rulesModifier)
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rulesPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rulesLocalMap, setLocalMap)
                        ComposeNodeUpdates.setCompositeKeyHash(rulesKeyHash, composer, setKeyHash, composer, applyNode)
                        Updater<ComposeUiNode>(composer).set(materializedRulesModifier, setModifier)
                        // Same start-date item and rules text as the not-started case, with its
                        // own rules click handler.
                        InfoItem(currentState.startDate, null, composer, 0)
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(mediumSpacing)))
                        val rulesText = localizedString(R.string.my_challenge_rules, arrayOf<Any>(), composer)
                        val hyperLinks =
                            mapOf(
                                localizedString(R.string.my_challenge_official_rules_title, arrayOf<Any>(), composer) to
                                "rules",
                            )
                        // Styles are derived from the theme in the same way as in the not-started
                        // case.
                        val typographyLocal = LocaleTheme.typographyLocal
                        val textStyle =
                            ((composer.consume(typographyLocal) as AppTypography).body).copy(color = (composer.consume(colorsLocal) as AppColors).textPrimary())
                        val linkStyle =
                            ((composer.consume(typographyLocal) as AppTypography).body).copy(color = (composer.consume(colorsLocal) as AppColors).textLink(), textDecoration = underline).a
                        val testTagModifier = modifierCompanion.testTag("challengeRulesBlockTestTag")
                        val changed6 = composer.changedInstance(actions) or composer.changedInstance(currentState)
                        var rememberedValue9 = composer.rememberedValue()

                        if (changed6 || rememberedValue9 === empty) {
                            // Started-state counterpart of the rules handler, with the same keys.
                            rememberedValue9 = OnStartedRulesClick(actions, currentState)
                            composer.updateRememberedValue(rememberedValue9)
                        }

                        HyperlinkText(
                            rulesText,
                            hyperLinks,
                            testTagModifier,
                            textStyle,
                            linkStyle,
                            false,
                            0,
                            0,
                            null,
                            rememberedValue9 as Function1<String, Unit>,
                            composer,
                            384,
                            480,
                        )
                        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifierCompanion.height(Dp(largeSpacing)))
                        // Closes the rules column, then the outer scrollable column.
                        composer.endNode()
                        composer.endNode()

                        val bottomSheetState = mutableState2.value
                        // challenge comes from the started state and goes to the sheet unchanged,
                        // as in the other branch.
                        val challenge = currentState.challenge
                        var rememberedValue6 = composer.rememberedValue()

                        if (rememberedValue6 === empty) {
                            // This dismiss callback captures only the sheet state and is built
                            // once per group, like its counterpart in the other branch.
                            rememberedValue6 = HideSheetAction(1, mutableState2)
                            composer.updateRememberedValue(rememberedValue6)
                        }

                        var rememberedValue7 = composer.rememberedValue()

                        if (rememberedValue7 === empty) {
                            // The confirm callback captures both remembered states and is likewise
                            // unkeyed.
                            rememberedValue7 = ToggleStatesAction(2, mutableState2, mutableState3)
                            composer.updateRememberedValue(rememberedValue7)
                        }

                        // Same sheet call and flag value as the other content branch, with this
                        // case's two callbacks.
                        ChallengeStartConfirmationBottomSheet(
                            bottomSheetState,
                            challenge,
                            rememberedValue6 as Function0<Unit>,
                            rememberedValue7 as Function0<Unit>,
                            composer,
                            3456,
                        )
                        // Closes the started case's replace group, balancing the start at the top
                        // of the case.
                        composer.endReplaceGroup()
                    }

                    else -> throw androidx.compose.material.ac_2.a(composer, 1803001125)
                }
            }

            // This return skips composer.skipToGroupEnd(), which runs only when composer.B returned false.
            return
        }

        // Reached only when the masked bits equal 18 and the composer is skipping; the group's
        // previous output is kept as it is.
        composer.skipToGroupEnd()
    }
}
