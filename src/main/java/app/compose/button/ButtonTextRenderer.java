/*
 * Draws a centred row that holds optional text, as a Compose lambda taking a composer and changed
 * flags. When the call can be skipped it jumps to the group end. Otherwise it emits one layout
 * node, sets its measure policy, composition locals, key hash and modifier, and draws the text in
 * the theme's button text style and the stored textColor only when text is non-null.
 */
package app.compose.button;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.node.g_2;

import androidx.compose.ui.Alignment;
import app.compose.layout.PaddingModifiers;
import app.compose.scope.ComposerUpdater;
import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.consents.usecase.ClickableAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonTextRenderer implements Function2
{
    public final String text;
    public final long textColor;

    public ButtonTextRenderer(String text, long textColor)
    {
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        Composer composer = (Composer) o;
        int i = (Integer) o2;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer can
        // skip; any other case re-emits the row.
        if (((i & 3) != 2 || !composer.getSkipping()))
        {
            String text = this.text;
            // The first padding argument is 16 with text present and 8 when text is null; the
            // second is 8 either way.
            int padding = text != null ? 16 : 8;
            int padVertical = 8;
            Modifier modifier = PaddingModifiers.padding((float) padding, padVertical, Modifier.Companion);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.rowAlignment, composer, 54);
            // Long.hashCode folds the long compound key hash into the int that setCompositeKeyHash
            // stores below.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode$a set = ComposeUiNode.Companion.getConstructor();
            // A node needs an applier; without one invalidApplier is called, and throw null ends
            // the method if that call returns.
            if (composer.getApplier() == null)
            {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must precede createNode or useNode and is paired with the endNode
            // after the text group.
            composer.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor; otherwise
            // the previous node is reused and the setters below update it.
            if (composer.getInserting())
            {
                composer.createNode(set);
            }
            else
            {
                composer.useNode();
            }
            ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setInt(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.applyBlock(composer, g_2.a_2.k);
            ComposerUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1573578792);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1573578792);
            composer.endReplaceGroup();
            // Each branch opens exactly one replace group, with different keys, so the shared
            // endReplaceGroup below always balances it.
            if (text != null)
            {
                composer.startReplaceGroup(1576770459);
                TextStyle textStyle = ((Typography) composer.consume(LocaleTheme.typographyLocal)).buttonText;
                ClickableAction action = new ClickableAction(3);
                xh_2.d(text, null, textColor, 0L, null, 0L, null, action, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 109562);
            }
            else
            {
                composer.startReplaceGroup(1573578792);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
