/*
 * Emits one Box-style layout node whose global position is reported to a remembered callback built
 * from the shared state, then composes the supplied content inside it and renders the context menu
 * last. The menu receives a remembered getter that reads the same state as LayoutCoordinates and
 * fails if the state still holds null. The two remembered values take consecutive composer slots,
 * so they must be read in this same order on every composition.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;


import app.chat.state2.DispatchLambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.scope.ComposerUpdater;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;


public final class ComposableContent implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final ComposableLambda content;
    public final BasicTextContextMenuProvider menuProvider;

    public ComposableContent(Modifier modifier, MutableState mutableState, ComposableLambda content, BasicTextContextMenuProvider basicTextContextMenuProvider) {
        this.modifier = modifier;
        this.state = mutableState;
        this.content = content;
        this.menuProvider = basicTextContextMenuProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bits 0 and 1 of changed carry the skip information: the value 2 in those bits, while the
        // composer is skipping, means nothing this call depends on changed, so the whole group is
        // skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            MutableState mutableState = this.state;
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks an unfilled slot. The callback is built only on
            // the first composition and then reused, so the modifier below sees the same function
            // object each time.
            if (remembered == empty) {
                remembered = new DispatchLambda(2, mutableState);
                composer.updateRememberedValue(remembered);
            }
            Modifier layoutModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(this.modifier, (Function1) remembered);
            // The node is laid out with top-start alignment, and the boolean true makes it
            // propagate the incoming minimum constraints to its children.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A layout node can be emitted only while the composer has an applier; without one,
            // invalidApplier is called and nothing is built.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.c(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.c(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.a(composer, compoundKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.b(composer, androidx.compose.ui.node.g_2.a_2.k);
            ComposerUpdater.c(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Content is composed before the menu, so the menu comes after every child of the
            // node.
            this.content.invoke(composer, 0);
            Object rememberedGetter = composer.rememberedValue();
            // This slot is read after the content has been composed, so it is filled only on the
            // first pass, which keeps the getter object stable for the menu.
            if (rememberedGetter == empty) {
                rememberedGetter = new RequiredValueGetter(mutableState);
                composer.updateRememberedValue(rememberedGetter);
            }
            this.menuProvider.renderMenu((Function0) rememberedGetter, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
