/*
 * A composable lambda that lays out a full-width row with two buttons of equal weight: cancel in
 * the neutral color bound to onCancel, then delete in the danger color bound to onDelete. It
 * builds the row node directly through the Composer. First it computes the measure policy, key
 * hash, locals and modifier, then it starts a reusable node, applies those values, emits both
 * buttons as children and ends the node. startReusableNode and endNode must stay paired, and both
 * buttons must be emitted between them.
 */
package bracelets.debug.selratix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.compose.scope.ComposerUpdater;
import app.ui.buttons.BaseButtonKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import checks.Requirements;
import layout.FadeModifier;
import layout.SizeModifiers;

public final class ConfirmButtonsContent implements Function2 {
    public final Function0 onCancel;
    public final Function0 onDelete;

    public ConfirmButtonsContent(Function0 function0, Function0 function02) {
        this.onCancel = function0;
        this.onDelete = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Recomposition is skipped only when the low two bits equal 2 and skipping is allowed; a
        // value of 3, for example, always rebuilds the row and both buttons.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion;
            float weight = 1.0f;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // Children are placed from the start horizontally and aligned to the top vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.AlignmentCompanion.top, composer, 0);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, so they describe this call site rather than a child.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A missing applier is treated as fatal: invalidApplier is called and null is thrown,
            // so no node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, resolved locals, key hash, init,
            // and finally the modifier.
            ComposerUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setHash(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.k);
            ComposerUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The weight 1.0 passes this check, while zero or a negative value would call
            // Requirements.fail. Values above Float.MAX_VALUE are clamped, so 1.0 is used
            // unchanged.
            if (!(1.0f > 0.0d)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            FadeModifier fadeModifier = new FadeModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f);
            String stringResource = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.cancel_button, new Object[0], composer, 0);
            // The colors local is stored once and consumed separately for each button.
            StaticProvidableCompositionLocal compositionLocalKey = LocaleTheme.colorsLocal;
            BaseButtonKt.BaseButton(stringResource, fadeModifier, false, ((AppColors) composer.consume(compositionLocalKey)).getNeutralColor(), null, this.onCancel, composer, 0, 44);
            if (!(1.0f > 0.0d)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // This uses the same weight as the cancel button, so both buttons get equal weights.
            FadeModifier fadeModifier2 = new FadeModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight);
            BaseButtonKt.BaseButton(StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.delete_button, new Object[0], composer, 0), fadeModifier2, false, ((AppColors) composer.consume(compositionLocalKey)).getDangerColor(), null, this.onDelete, composer, 0, 44);
            // Closes the row node opened by startReusableNode; both buttons emitted above become
            // its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
