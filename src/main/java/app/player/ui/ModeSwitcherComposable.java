/*
 * Composable content of the challenge video player screen. Each composition remembers a
 * controls-visible flag and an interaction counter, restarts an auto-hide effect keyed on the
 * counter while the controls show, applies the keep-screen-on and immersive-mode effects, and
 * emits one full-size centered Box node. Inside it, mode 2 shows the horizontal player and every
 * other mode the portrait player, each given remembered callbacks for a counter bump, a visibility
 * toggle, a dismiss tied to onChange and a launch tied to scope and props.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.media3.exoplayer.ExoPlayer;

import app.challenges.details.ChallengeVideoProps;
import app.player.effects.ImmersiveModeEffectKt;
import app.player.effects.KeepScreenOnEffectKt;

import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

public final class ModeSwitcherComposable implements Function2 {
    public final int $mode;
    public final Function1 $onChange;
    public final ExoPlayer $player;
    public final CoroutineScope $scope;
    public final ChallengeVideoProps $sink;

    /**
     * mode selects the layout; only the value 2 is tested, so any other value falls to the
     * portrait branch.
     */
    public ModeSwitcherComposable(int mode, ExoPlayer player, Function1 onChange, CoroutineScope scope, ChallengeVideoProps sink) {
        this.$mode = mode;
        this.$player = player;
        this.$onChange = onChange;
        this.$scope = scope;
        this.$sink = sink;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Composes when the low two bits of changed are not 2 or when the composer cannot skip;
        // otherwise the whole group is skipped, e.g. changed 2 with skipping allowed does nothing
        // here.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            // Each H() read that returns the marker Composer.Companion.getEmpty() is filled once with C(). These
            // cached values are read back in sequence, so adding, removing or reordering them
            // shifts every later one.
            Object rememberedVisible = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedVisible == empty) {
                // Controls start hidden; the state uses structural equality, so setting an equal
                // Boolean does not count as a change.
                rememberedVisible = ActualAndroid_androidKt.createSnapshotMutableState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState controlsVisible = (MutableState) rememberedVisible;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                // The counter starts at 0 and is bumped by the increment callback built below; its
                // value keys the auto-hide effect.
                rememberedCounter = new ParcelableSnapshotMutableIntState(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState interactionCounter = (MutableIntState) rememberedCounter;
            if (((Boolean) controlsVisible.getValue()).booleanValue()) {
                // Distinct replace-group keys keep the visible and hidden branches apart in the
                // slot table when the flag flips; both branches close at the shared
                // endReplaceGroup.
                composer.startReplaceGroup(142479809);
                Integer counterKey = interactionCounter.x();
                Object autoHideEffect = composer.rememberedValue();
                if (autoHideEffect == empty) {
                    autoHideEffect = new ChallengesVideoPlayerKt.AutoHideEffect(controlsVisible, null);
                    composer.updateRememberedValue(autoHideEffect);
                }
                // Keyed on the counter value, so each bump cancels the running auto-hide effect
                // and starts it again; the effect object itself is remembered once and holds
                // controlsVisible.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(counterKey, (Function2) autoHideEffect, composer, 0);
            } else {
                composer.startReplaceGroup(138756678);
            }
            composer.endReplaceGroup();
            // Both effects run on every composition of this content, whatever the mode or the
            // controls' visibility.
            KeepScreenOnEffectKt.KeepScreenOnEffect(composer, 0);
            ImmersiveModeEffectKt.ImmersiveModeEffect(composer, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Center-aligned Box measure policy, written to the node emitted below.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The compound key hash is folded from long to int before it is written to the node.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Factory that createNode uses only when the node is being inserted for the first
            // time.
            LayoutNode$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When y() is null the else branch never returns: ComposablesKt.invalidApplier() is called and the throw
            // follows.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused through useNode.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are written to the
                // node in this order, after the node starts and before the mode-specific children.
                Updater.c(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.c(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.c(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // Horizontal branch; its replace-group key differs from the portrait one, so a
                // change of mode replaces the subtree instead of reusing its slots.
                if (this.$mode == 2) {
                    composer.startReplaceGroup(-1721380716);
                    boolean booleanValue2 = ((Boolean) controlsVisible.getValue()).booleanValue();
                    Object cachedIncrement = composer.rememberedValue();
                    // The counter and toggle callbacks depend only on remembered state, so they
                    // are created once; dismiss is rebuilt when onChange changes, and launch when
                    // scope or props change.
                    if (cachedIncrement == empty) {
                        cachedIncrement = new IncrementAction(interactionCounter);
                        composer.updateRememberedValue(cachedIncrement);
                    }
                    Function0 function0 = (Function0) cachedIncrement;
                    Object cachedToggle = composer.rememberedValue();
                    if (cachedToggle == empty) {
                        cachedToggle = new DispatchAction(0, controlsVisible);
                        composer.updateRememberedValue(cachedToggle);
                    }
                    Function0 function02 = (Function0) cachedToggle;
                    // changed compares onChange by equality, whereas changedInstance below
                    // compares the scope by identity.
                    boolean p = composer.changed(this.$onChange);
                    Object cachedDismiss = composer.rememberedValue();
                    if (p || cachedDismiss == empty) {
                        cachedDismiss = new DismissAction(this.$onChange);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    Function0 function03 = (Function0) cachedDismiss;
                    boolean p2 = composer.changedInstance(this.$scope) | composer.changed(this.$sink);
                    Object cachedLaunch = composer.rememberedValue();
                    if (p2 || cachedLaunch == empty) {
                        cachedLaunch = new LaunchEventAction(this.$scope, this.$sink);
                        composer.updateRememberedValue(cachedLaunch);
                    }
                    ChallengesVideoPlayerKt.ChallengeHorizontalVideoPlayer(this.$player, booleanValue2, function0, function02, function03, (Function0) cachedLaunch, composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    // Portrait branch: the same four remembered slots in the same order, filled
                    // with HashingFunction, ActionFunction and CallbackFunction, each with id 0,
                    // and a ScopedLaunchAction in place of the horizontal classes.
                    composer.startReplaceGroup(-1720704203);
                    boolean booleanValue3 = ((Boolean) controlsVisible.getValue()).booleanValue();
                    Object cachedIncrement = composer.rememberedValue();
                    if (cachedIncrement == empty) {
                        cachedIncrement = new HashingFunction(0, interactionCounter);
                        composer.updateRememberedValue(cachedIncrement);
                    }
                    Function0 function04 = (Function0) cachedIncrement;
                    Object cachedToggle = composer.rememberedValue();
                    if (cachedToggle == empty) {
                        cachedToggle = new ActionFunction(0, controlsVisible);
                        composer.updateRememberedValue(cachedToggle);
                    }
                    Function0 function05 = (Function0) cachedToggle;
                    boolean p3 = composer.changed(this.$onChange);
                    Object cachedDismiss = composer.rememberedValue();
                    if (p3 || cachedDismiss == empty) {
                        cachedDismiss = new CallbackFunction(0, this.$onChange);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    Function0 function06 = (Function0) cachedDismiss;
                    boolean p4 = composer.changedInstance(this.$scope) | composer.changed(this.$sink);
                    Object cachedLaunch = composer.rememberedValue();
                    if (p4 || cachedLaunch == empty) {
                        cachedLaunch = new ScopedLaunchAction(this.$scope, this.$sink);
                        composer.updateRememberedValue(cachedLaunch);
                    }
                    ChallengesVideoPlayerKt.ChallengePortraitVideoPlayer(this.$player, booleanValue3, function04, function05, function06, (Function0) cachedLaunch, composer, 3456);
                    composer.endReplaceGroup();
                }
                // Closes the node opened by startReusableNode, for either branch.
                composer.endNode();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
