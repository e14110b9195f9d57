/*
 * Composes the statement stage of the start flow as a Box driven by topicState. While the topic is
 * null, an animated list built by StatementListContent is shown. Once a topic is set, the list
 * animates out and a Column takes over: revealed instruction text, a typed message with a typing
 * indicator, and then the topic's statements appearing one at a time. Remembered coroutine lambdas
 * drive the reveal, the typing, the blinking and a progress counter, and each statement's
 * visibility depends on both the finished message and that counter. Every node and group opened
 * here must be closed in the same call so that the composer's slot table stays balanced.
 */
package app.priviza.startflow;

import android.content.Context;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Alignment;

import app.events.AnimationSpecFactory;

import aichat.components.TypingIndicatorKt;

import chatmodel.ChatStatement;
import chatmodel.ChatTopic;

import androidx.compose.runtime.ComposablesKt;


import app.ui.units.DensityProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ValueLambda;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.LoadingIndicator;
import layout.PaddingModifiers;
import layout.SizeModifiers;

import locals.CompositionLocals;

import app.heartrate.ui.NodeUpdates;

import app.ui.color.AppColors;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;


import stress2.DurationFilterFunction;

import app.health.util.Typography;

import app.theme.LocaleTheme;

import app.util.hash.AnimatedVisibilityWrapper;
import app.util.hash.AnimationSpecs;

/**
 * Is itself the composable body invoked by Compose with a Composer and change flags. Its fields
 * are the captured arguments.
 */
public final class StatementScreen implements Function2 {

    /**
     * Becomes the Box's modifier after PaddingModifiers adds padding.
     */
    public final Modifier modifier;

    /**
     * Combined with the density to compute the slide-out offset of the list.
     */
    public final int height;

    /**
     * Read twice during composition. Null selects the list view, and a non-null topic selects the
     * instruction column and its statements, so writing it elsewhere swaps the views.
     */
    public final MutableState topicState;

    /**
     * Together with spacing and listContent, only forwarded to StatementListContent.
     */
    public final String title;

    public final float spacing;

    public final Function2 listContent;

    /**
     * Together with onItemAction, handed to each StatementItemContent for the per-statement
     * rendering.
     */
    public final Function2 itemContent;

    public final Function1 onItemAction;

    public StatementScreen(Modifier modifier, int height, MutableState topicState, String title, float spacing, Function2 listContent, Function2 itemContent, Function1 onItemAction) {
        this.modifier = modifier;
        this.height = height;
        this.topicState = topicState;
        this.title = title;
        this.spacing = spacing;
        this.listContent = listContent;
        this.itemContent = itemContent;
        this.onItemAction = onItemAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Holds the change flags that Compose passes to this lambda.
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the incoming int go to composer.B. When it returns false, only
        // composer.skipToGroupEnd() runs.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // The Box uses the caller's modifier with extra padding and aligns its children
            // top-start.
            Modifier padding = PaddingModifiers.padding(this.modifier, 16, 0.0f, 2);
            MeasurePolicy maybeCachedBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, the locals and the materialized modifier are gathered before the node
            // starts, because the Updater calls below write them onto it.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            LayoutNode$a layoutNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() is null this branch never returns normally, because throw null
            // raises NullPointerException even if ComposablesKt.invalidApplier() returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the Box node that the final composer.endNode() closes.
            composer.startReusableNode();
            // On first insertion a new layout node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // These writes push the measure policy, locals, key hash and modifier onto the current
            // node.
            Updater.set(composer, maybeCachedBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = Integer.valueOf(compositeKeyHash);
            Updater.setInt(composer, valueOf, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.setResolvedLocal(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The density turns 8 into pixels for the offset below.
            DensityProvider densityProvider = (DensityProvider) composer.consume(CompositionLocals.LocalDensity);
            boolean heightChanged = composer.changed(this.height);
            Object rememberedOffset = composer.rememberedValue();
            // Recomputed on first composition or whenever height changes, and clamped at zero. For
            // example, if height is 300 and toPx(8) gives 24, the offset is 276, while a height of
            // 10 gives 0.
            if (heightChanged || rememberedOffset == Composer.Companion.getEmpty()) {
                rememberedOffset = Integer.valueOf(Math.max(0, this.height - ((int) densityProvider.toPx(8))));
                composer.updateRememberedValue(rememberedOffset);
            }
            int intValue2 = ((Number) rememberedOffset).intValue();
            MutableState mutableState = this.topicState;
            // This read subscribes the composition to topicState, so setting a topic recomposes
            // this screen.
            ChatTopic chatTopic = (ChatTopic) mutableState.getValue();
            boolean offsetChanged = composer.changed(intValue2);
            Object negateOffset = composer.rememberedValue();
            // A new NegateIntFunction is remembered whenever the offset changes. With an offset of
            // 276 it yields -276 for any input.
            if (offsetChanged || negateOffset == Composer.Companion.getEmpty()) {
                negateOffset = new NegateIntFunction(intValue2);
                composer.updateRememberedValue(negateOffset);
            }
            // The list stays visible only while no topic is chosen. Its exit joins two exit specs
            // built on tween(450, ...), one of which takes negateOffset, and its content is
            // StatementListContent with title, spacing, listContent and topicState.
            AnimatedVisibilityWrapper.AnimatedVisibility(chatTopic == null, null, AnimationSpecs.enterWith(null, 3), AnimationSpecs.exitWith(AnimationSpecFactory.tween(450, 0, null, 4), 2).plus(AnimationSpecs.exitWithLambda((Function1) negateOffset, AnimationSpecFactory.tween(450, 0, null, 4))), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1415220704, true, new StatementListContent(this.title, this.spacing, this.listContent, mutableState), composer, 0), composer, 196992, 18);
            // Reads the topic again so that the branch below works with the current value.
            ChatTopic chatTopic2 = (ChatTopic) mutableState.getValue();
            // The two branches open with different keys on composer.q. Both are closed by the
            // composer.endReplaceGroup() after the branch, so each branch must open exactly one.
            if (chatTopic2 == null) {
                composer.startReplaceGroup(271527606);
            } else {
                composer.startReplaceGroup(271527607);
                // Only the revealed instruction area fills the width; the column below sets its
                // own size.
                Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Object composerCompanion = Composer.Companion.getEmpty();
                Object revealProducer = composer.rememberedValue();
                // The reveal producer has no key, so it is created once and survives topic
                // changes.
                if (revealProducer == composerCompanion) {
                    revealProducer = new StartFlowRevealProducer(2, null);
                    composer.updateRememberedValue(revealProducer);
                }
                // Starts as false until the producer emits, so the instruction text is hidden at
                // first.
                boolean revealed = ((Boolean) SnapshotStateKt.collectAsState(composer, Boolean.FALSE, (Function2) revealProducer).getValue()).booleanValue();
                Object valueLambda = composer.rememberedValue();
                // ValueLambda(1) is remembered once and drives the enter spec of the instruction
                // text.
                if (valueLambda == composerCompanion) {
                    valueLambda = new ValueLambda(1);
                    composer.updateRememberedValue(valueLambda);
                }
                // Shows InstructionTextContent for the current topic once revealed. Its enter
                // combines two specs on tween(610, ...).
                AnimatedVisibilityWrapper.AnimatedVisibility(revealed, fillMaxWidth, AnimationSpecs.enterWith(AnimationSpecFactory.tween(610, 0, null, 6), 2).plus(AnimationSpecs.enterWithLambda((Function1) valueLambda, AnimationSpecFactory.tween(610, 0, null, 6))), null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1014368178, true, new InstructionTextContent(chatTopic2), composer, 0), composer, 197040, 24);
                // A second node, a Column that centers its children horizontally and fills the
                // height with extra padding from PaddingModifiers, is opened and later closed by
                // the inner composer.endNode().
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, PaddingModifiers.paddingValues(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 0.0f, 50, 0.0f, 0.0f, 13));
                // Applies the same applier check as the Box before this node is started.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdates.applyNodeUpdate(compositeKeyHash2, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.set(composer, materialize2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                LoadingIndicator.Spacer(composer, SizeModifiers.height(Modifier.Companion, 24));
                // The full target message whose text the typewriter producer emits.
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.statement_enter_message, new Object[0], composer, 0);
                boolean messageChanged = composer.changed(stringResource);
                Object typewriter = composer.rememberedValue();
                // The typewriter restarts whenever the message string changes, for example after a
                // locale change. Its state starts as the empty string.
                if (messageChanged || typewriter == composerCompanion) {
                    typewriter = new StartFlowTypewriter(stringResource, null);
                    composer.updateRememberedValue(typewriter);
                }
                State collectState = SnapshotStateKt.collectAsState(composer, "", (Function2) typewriter);
                Object blinkState = composer.rememberedValue();
                // Blink state is remembered once as a mutable false, so toggles from the coroutine
                // survive recomposition.
                if (blinkState == composerCompanion) {
                    blinkState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(blinkState);
                }
                MutableState mutableState2 = (MutableState) blinkState;
                Object blinkEffect = composer.rememberedValue();
                if (blinkEffect == composerCompanion) {
                    blinkEffect = new StartFlowBlinkCoroutine(mutableState2, null);
                    composer.updateRememberedValue(blinkEffect);
                }
                // Keyed on Unit, so the blink coroutine is launched once while this branch stays
                // composed, not on every recomposition.
                ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, Unit.INSTANCE, (Function2) blinkEffect);
                boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                // The typing indicator is composed only while the blink state is true. Both
                // branches open a group that the composer.endReplaceGroup() below closes.
                if (booleanValue) {
                    composer.startReplaceGroup(-1216265461);
                    TypingIndicatorKt.TypingIndicator(null, composer, 0, 1);
                } else {
                    composer.startReplaceGroup(-1223401134);
                }
                composer.endReplaceGroup();
                // Reads the current typed text and the theme's typography and text color that the
                // following call uses.
                String str = (String) collectState.getValue();
                Typography typography = (Typography) composer.consume(LocaleTheme.typographyLocal);
                long textColor = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTextColor();
                TextKt.d(str, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodyLarge, composer, 0, 0, 131066);
                LoadingIndicator.Spacer(composer, SizeModifiers.height(Modifier.Companion, 16));
                // True once the typed text is as long as the full message. Only the lengths are
                // compared, so a 20-character message counts as complete after 20 characters.
                boolean z = ((String) collectState.getValue()).length() == stringResource.length();
                boolean topicChanged = composer.changed(chatTopic2);
                Object progressState = composer.rememberedValue();
                // Progress restarts at 0 each time the topic changes, so a new topic's statements
                // appear again from the first one.
                if (topicChanged || progressState == composerCompanion) {
                    progressState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(progressState);
                }
                MutableState mutableState3 = (MutableState) progressState;
                Boolean messageComplete = Boolean.valueOf(z);
                // The progress coroutine is rebuilt when the progress state, the completion flag
                // or the topic instance changes.
                boolean changed = composer.changed(mutableState3) | composer.changed(z) | composer.changedInstance(chatTopic2);
                Object progressEffect = composer.rememberedValue();
                if (changed || progressEffect == composerCompanion) {
                    progressEffect = new StartFlowProgressCounter(z, chatTopic2, mutableState3, null);
                    composer.updateRememberedValue(progressEffect);
                }
                // Keyed on the topic and on completion, so a new topic or a finished message
                // restarts the counter coroutine.
                ComposeRememberHelpersKt.rememberCoroutineLambdaForTwoKeys(chatTopic2, messageComplete, (Function2) progressEffect, composer);
                // This Context is captured by each StatementItemContent.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.startReplaceGroup(792085654);
                int i = 0;
                // Iterates the topic's statements in order, tracking each one's index for the
                // visibility check.
                for (Object statementObj : chatTopic2.statements) {
                    int i2 = i + 1;
                    // The index can only become negative after an int overflow, which
                    // throwIndexOverflow reports.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ChatStatement chatStatement = (ChatStatement) statementObj;
                    // Each item's group is keyed on chatStatement.id and closed by composer.endMovableGroup() at
                    // the end of the iteration.
                    composer.startMovableGroup(-428766524, chatStatement.id);
                    // A statement appears only when the message is complete and its index is below
                    // the progress count. For example, a count of 2 shows items 0 and 1 and hides
                    // item 2.
                    boolean visible = z && i < ((Number) mutableState3.getValue()).intValue();
                    Object itemLambda = composer.rememberedValue();
                    // Remembered inside the movable group, so each statement id keeps its own
                    // DurationFilterFunction across reorders.
                    if (itemLambda == composerCompanion) {
                        itemLambda = new DurationFilterFunction(1);
                        composer.updateRememberedValue(itemLambda);
                    }
                    // Each statement's content is StatementItemContent with the context,
                    // statement, onItemAction and itemContent, and its enter spec is built on
                    // tween(300, ...).
                    AnimatedVisibilityWrapper.AnimatedVisibilityItem(ColumnScopeInstance.INSTANCE, visible, null, AnimationSpecs.enterWith(AnimationSpecFactory.tween(300, 0, null, 6), 2).plus(AnimationSpecs.enterWithLambda((Function1) itemLambda, AnimationSpecFactory.tween(300, 0, null, 6))), null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1644214218, true, new StatementItemContent(context, chatStatement, this.onItemAction, this.itemContent), composer, 0), composer, 1575942, 26);
                    composer.endMovableGroup();
                    i = i2;
                }
                // Closes the group opened by composer.startReplaceGroup(792085654) before the loop.
                composer.endReplaceGroup();
                // Closes the Column node opened inside the topic branch.
                composer.endNode();
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Closes the Box node opened by startReusableNode at the top.
            composer.endNode();
        } else {
            // Leaves the previously composed content as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
