/*
 * Draws the firmware update progress area as a composable lambda whose arguments are a boolean
 * flag, the Composer and an int of changed bits. When the flag is true it shows an icon drawable
 * tinted from the theme colors. Otherwise it emits a centered Box node with a progress indicator,
 * and inside it a Row node holding the localized progress text and a literal "%". The only state
 * is the UpdateInProgress captured at construction, read again on each invocation. Nodes follow
 * the Compose order: start a reusable node, create or reuse it, apply its updaters, then call
 * endNode in reverse order of opening.
 */
package firmwareupdate.contents;

import androidx.compose.material.c7_2;
import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.g_2$a_2$a;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

import app.actions.UpdateState;
import app.colors.AppColors;
import app.compose.draw.DrawModifiers;
import app.compose.scope.ComposerUpdater;
import app.theme.LocaleTheme;
import app.health.util.Typography;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import x1.z2_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;

/**
 * Holds the update state for the lambda, so a new instance is needed to show a different
 * UpdateInProgress.
 */
public final class FirmwareProgressLambda implements Function3 {
    /**
     * Source of both the progress fraction and its localized text in the non-icon branch.
     */
    public final UpdateState.UpdateInProgress state;

    public FirmwareProgressLambda(UpdateState.UpdateInProgress updateInProgress) {
        state = updateInProgress;
    }

    @Override
    public final Object invoke(Object flag, Object composerObject, Object changedObject) {
        boolean showIcon = (Boolean) flag;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the caller has not set bits 6 for showIcon, the composer is asked directly. For
        // example, changed=0 and an unchanged flag give changed=2, while a changed flag gives 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(showIcon) ? 4 : 2;
        }
        // Skip only when showIcon is reported unchanged and the bits under 0x13 equal 18. Then
        // composer.skipToGroupEnd() keeps the previous output.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // The two branches open replace groups with different keys, so toggling showIcon
            // replaces the content of one branch with the other instead of reusing its slots.
            if (showIcon) {
                composer.startReplaceGroup(-1425339503);
                StaticProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
                UpToDateIconKt.UpToDateIcon(80.0F, 120.0F, com.jalvivo.workoutme.R.drawable.ic_download_filled,
                        ((AppColors) composer.consume(colorsLocal)).getIconTint(),
                        ((AppColors) composer.consume(colorsLocal)).getIconBackground(), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1424938704);
                // Box node holding the circular indicator and the value row
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The long compound key hash is folded to an int because the node's key hash
                // setter takes an Integer.
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier.Companion emptyModifier = Modifier.Companion;
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A node can only be emitted when composer.getApplier() is non-null. Otherwise this throws
                // before any node is started.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new node is built from nodeFactory. On recomposition the
                // node already in the slot table is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.c(composer, boxPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.c(composer, localMap, setLocalMap);
                Integer boxedKeyHash = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.a(composer, boxedKeyHash, setKeyHash);
                g_2$a_2$a applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                Updater.b(composer, applyOnAttach);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.c(composer, boxModifier, setModifier);
                // Progress is read from the captured state each time the lambda runs, so the
                // indicator follows the state passed at construction.
                UpdateState.UpdateInProgress progressState = state;
                float progress = progressState.progress;
                StaticProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
                // Indicator and track colors come from the theme, and the modifier chain ends with
                // the "firmwareUpdateProgressTestTag" test tag so tests can find the indicator.
                c7_2.a(progress, 4, 1, 3120, 0, ((AppColors) composer.consume(colorsLocal)).getProgressIndicator(),
                        ((AppColors) composer.consume(colorsLocal)).getProgressTrack(), composer,
                        TestTagKt.testTag(DrawModifiers.decorate(z2_2.o(emptyModifier, 120)), "firmwareUpdateProgressTestTag"));
                // Row node with the progress value and the percent sign
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getTop(), composer, 0);
                // The Row reads its own key hash, local map and modifier because it is a separate
                // child node inside the Box.
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Reuses the setter functions fetched for the Box, since both nodes are built from
                // the same node factory.
                Updater.c(composer, rowPolicy, setMeasurePolicy);
                Updater.c(composer, rowLocalMap, setLocalMap);
                // Performs in one call the key hash and deactivated-node steps that the Box did
                // with two separate Updater calls.
                ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
                Updater.c(composer, rowModifier, setModifier);
                String progressText = progressState.progressLocalized;
                long valueColor = ((AppColors) composer.consume(colorsLocal)).getProgressText();
                StaticProvidableCompositionLocal typographyLocal = LocaleTheme.typography;
                TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).monoMedium;
                androidx.compose.ui.layout.q_2 baseline = androidx.compose.ui.layout.b_2.a_7;
                // The value and the "%" share the same test tag and a WithAlignmentLineElement on
                // the same alignment line, so inside the Row both texts line up along that line
                // despite their different mono styles.
                fd_2.b(progressText, TestTagKt.testTag(new WithAlignmentLineElement(baseline), "firmwareUpdateProgressValueTestTag"), valueColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, valueStyle, composer, 0, 0, 65528);
                long percentColor = ((AppColors) composer.consume(colorsLocal)).getProgressText();
                TextStyle percentStyle = ((Typography) composer.consume(typographyLocal)).monoSmall;
                fd_2.b("%", TestTagKt.testTag(new WithAlignmentLineElement(baseline), "firmwareUpdateProgressValueTestTag"), percentColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, percentStyle, composer, 6, 0, 65528);
                // The first endNode closes the Row and the second closes the Box. Calling them in
                // any other order or count would leave the node tree unbalanced.
                composer.endNode();
                composer.endNode();
                // Closes the replace group opened for the progress branch.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because Function3 requires an Object result even though only the emitted UI
        // matters.
        return Unit.INSTANCE;
    }
}
