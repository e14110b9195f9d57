/*
 * Composable content of a button: a row layout node holding an optional leading icon, optional
 * text and optional trailing icon, all drawn in one color. It builds the node by hand. First it
 * prepares a centered row measure policy, the composition locals and the padded modifier. It then
 * creates or reuses the node and sets those values on it. Finally it composes the three slots as
 * children and closes the node with endNode.
 */
package app.ui.button;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import actions.ClickableAction;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import app.health.util.Typography;
import app.theme.LocaleTheme;

import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.PaddingModifiers;

import painter.Painter;

public final class TextWithIconsContent implements Function2 {
    public final String text;
    public final Painter leadingIcon;
    public final long textColor;
    public final Painter trailingIcon;

    public TextWithIconsContent(String text, Painter leadingIcon, long textColor, Painter trailingIcon) {
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.textColor = textColor;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var composer = (Composer) p0;
        int i = (Integer) p1;

        if ((((i & 3) != 2) || !composer.getSkipping())) {
            var str = text;
            // With text, the first padding value is 8, and it is 4 when text is null; the second
            // is 4 either way. For example, text "Buy" gives paddingOf(8, 4, companion), and null
            // text gives paddingOf(4, 4, companion).
            float startPadd = str != null ? (float) 8 : 4;
            float topBottomPadd = 4;

            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingModifiers.paddingOf(startPadd, topBottomPadd, companion);
            MeasurePolicy measurePolicy =
                    RowKt.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
                            Alignment.AlignmentCompanion.rowAlignment,
                            composer,
                            54);
            // The long compound key hash is folded to an int with Long.hashCode, because setInt
            // takes an int.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
            Modifier mod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);

            // The getClass() call is only a null check on the Companion; its result is discarded.
            ComposeUiNode.Companion.getClass();
            LayoutNode$a uniteLayoutEffect = ComposeUiNode.Companion.getConstructor();

            // When composer.getApplier() is null this method never returns normally; throw null raises
            // NullPointerException if ComposablesKt.invalidApplier() returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // startReusableNode opens the node that endNode closes at the end; the three slot
            // groups are composed between them as the node's children.
            composer.startReusableNode();

            // While inserting, a new node is made from the Compose UI node constructor; otherwise
            // the existing node is reused, and the Updater.set calls below apply only values that
            // changed.
            if (composer.getInserting()) {
                composer.createNode(uniteLayoutEffect);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.setInt(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, mod, ComposeUiNode.Companion.getSetModifier());

            // All three optional slots use 883876751 as their absent-case constant, while each
            // present case has its own. Every branch pair is followed by one composer.endReplaceGroup().
            if (leadingIcon != null) {
                composer.startReplaceGroup(887120591);
                IconKt.a(leadingIcon, null, null, textColor, composer, 8, 4);
            } else {
                composer.startReplaceGroup(883876751);
            }
            composer.endReplaceGroup();

            if (str != null) {
                composer.startReplaceGroup(887385920);
                // Inside the row, the text takes topBottomPadd (4) as its first padding argument.
                var modifier2 = PaddingModifiers.padding(companion, topBottomPadd, 0f, 2);
                TextStyle style = ((Typography) composer.consume(LocaleTheme.typographyLocal)).buttonSmall;
                var clickableAction = new ClickableAction(3);

                // Text and icons share textColor, and the style comes from the buttonSmall entry
                // of the typography read from LocaleTheme.typographyLocal.
                TextKt.d(str, modifier2, textColor, 0L, null, 0L, null, clickableAction, 0L, 2, false, 1, 0, null, style, composer, 48, 24960, 109560);
            } else {
                composer.startReplaceGroup(883876751);
            }
            composer.endReplaceGroup();

            if (trailingIcon != null) {
                composer.startReplaceGroup(887911246);
                IconKt.a(trailingIcon, null, null, textColor, composer, 8, 4);
            } else {
                composer.startReplaceGroup(883876751);
            }
            composer.endReplaceGroup();

            // This must stay after the last slot group so that all three slots stay children of
            // the node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
