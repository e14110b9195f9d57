/*
 * Row-scope composable content that emits one box layout node, padded from the row scope. Inside
 * it, it renders the preview composable named by subtitle and title with the single args element
 * picked by the controller's current index. The same controller is shared with ButtonContent, so
 * advancing the index there changes which element is shown here.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.tooling.PreviewActivity;

import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableIntState;

import layout.BandDebugScreenHolder;
import layout.BoxLayout;
import layout.PaddingModifiers;
import androidx.compose.ui.Alignment;

public final class ColumnItem implements Function3 {
    public final String subtitle;
    public final String title;
    public final Object[] args;
    public final MutableIntState controller;

    public ColumnItem(String subtitle, String title, Object[] args, MutableIntState controller) {
        this.subtitle = subtitle;
        this.title = title;
        this.args = args;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BandDebugScreenHolder rowScope = (BandDebugScreenHolder) obj;
        Composer composer = (Composer) obj2;
        int bitmask = (Integer) obj3;
        int stable = PreviewActivity.b;
        int mask = 6;
        // When the caller left the scope bits (mask 6) unset, they are filled in from
        // composer.changed(rowScope): 4 if the scope changed, 2 if not.
        if ((bitmask & 6) == 0) {
            if (composer.changed(rowScope)) {
                mask = 4;
            } else {
                mask = 2;
            }
            bitmask |= mask;
        }
        // The test covers bits 0, 1 and 4 of the flags. The body is skipped only when bits 1 and 4
        // are set, bit 0 is clear and the composer is skipping; otherwise the node is emitted.
        if ((((bitmask & 0x13) != 18) || !composer.getSkipping())) {
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, rowScope);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.defaultAlignment, false);
            // The compound key hash, the current locals and the materialized modifier are captured
            // before the node starts, so they can be written into it below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            LayoutNode$a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When y() is null, ComposablesKt.invalidApplier() runs and the method then throws NullPointerException, so
            // nothing below runs.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // emit the box layout node and set its properties
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. During recomposition the
            // existing node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each Updater.set runs its setter when inserting or when the value differs from the
            // last one, so unchanged properties are not rewritten on recomposition.
            Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.setKeyHash(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.apply(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, nodeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String subtitle = this.subtitle;
            String title = this.title;
            Object[] args = this.args;
            // The current index picks one args element; for example, index 2 on a three-element
            // array passes args[2]. ScrollAction keeps the index in range by wrapping it modulo
            // args.length.
            int tab = this.controller.getIntValue();
            Object arg = args[tab];
            PreviewInvoker.invokeComposable(subtitle, title, composer, new Object[]{arg});
            // endNode closes the node opened by startReusableNode, and the preview content emitted
            // between them becomes its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
