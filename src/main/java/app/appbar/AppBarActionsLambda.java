/*
 * Composes the trailing part of an app bar as a restartable lambda that takes a Composer and a
 * changed mask. When actionButton is set, it emits a row layout node whose children are the
 * optional extraButton followed by actionButton tagged "appBarActionButton"; otherwise it shows
 * LoadingIndicator. Each branch opens and closes its own replace group under a distinct key, so
 * the two shapes stay apart when actionButton changes between compositions.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.scope.ComposerUpdater;

import app.layout.LoadingIndicator;

import androidx.compose.ui.platform.TestTagKt;

import app.ui.components3.ButtonContentKt;
import app.ui.components3.NavAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Trailing area of the app bar: a row with the optional extra button followed by the action
 * button. Without an action button, LoadingIndicator is drawn instead.
 */
public final class AppBarActionsLambda implements Function2 {

    /**
     * May be null; the row then holds only the action button, and an empty replace group stands in
     * its place.
     */
    public final NavAction extraButton;

    /**
     * Null selects the LoadingIndicator branch, in which extraButton is never drawn.
     */
    public final NavAction actionButton;

    /**
     * The first argument becomes actionButton and the second becomes extraButton, the reverse of
     * the field order.
     */
    public AppBarActionsLambda(NavAction navAction, NavAction content) {
        actionButton = navAction;
        extraButton = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2v;
        // Runs the body unless bits 0 and 1 of the mask equal 2 and the composer allows skipping.
        // With intValue 2 and skipping on, the group is skipped; with intValue 0 or 1, it always
        // composes.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            if (actionButton != null) {
                composer.startReplaceGroup(-653824388);
                // Children are placed from the start edge and aligned to the top of the row.
                RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getTop(), composer, 0);
                int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                LayoutNode$a constructor = ComposeUiNode.Companion.getConstructor();
                // Without an applier there is no node tree to build into; invalidApplier throws,
                // so control never reaches the throw null.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A node is created only while inserting. On recomposition the existing row node
                // is reused, and the setters below update it.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and modifier are written after the node is
                // created or reused and before any child is emitted, so the children attach to a
                // fully configured row.
                ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerUpdater.setInt(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerUpdater.init(composer, androidx.compose.ui.node.g_2.a_2.k);
                ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                NavAction extraAction = extraButton;
                // Both paths call composer.q with their own constant, so the single composer.endReplaceGroup()
                // below closes whichever one ran.
                if (extraAction != null) {
                    composer.startReplaceGroup(-517973134);
                    ButtonContentKt.AppBarButtonContent(extraAction, null, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-523088599);
                }
                composer.endReplaceGroup();
                // Emitted after the extra button, so it sits last in the row; the test tag lets UI
                // tests find it.
                ButtonContentKt.AppBarButtonContent(actionButton, TestTagKt.testTag(companion, "appBarActionButton"), composer, 48, 0);
                // endNode closes the row node before endReplaceGroup closes the group opened with
                // the first key.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // This constant differs from the action branch's constant. Both branches end with
                // composer.endReplaceGroup().
                composer.startReplaceGroup(-653372718);
                LoadingIndicator.show(composer, companion);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps this group's previous output as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
