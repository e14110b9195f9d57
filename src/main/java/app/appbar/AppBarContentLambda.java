/*
 * Dispatches on kind to one of three bodies that share one class. Kind 0 composes a centre-aligned
 * box node and runs the captured content inside it with the box scope. Kind 1 composes the
 * ZenneLio data point screen for the captured state. Any other kind treats the first argument as a
 * Float and writes it, clamped to 0 to 1, into the captured float state. The second constructor
 * fixes kind 1.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode$a;

import zennelio.ZenneLioDataPointScreenKt;
import zennelio.ZenneLioDataPointViewState;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.scope.ComposerUpdater;

import app.layout.BoxAlignment;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;


/*
 * Composable lambdas selected by kind: 0 lays out the captured content inside a box node,
 * 1 shows the steps data point screen, any other kind stores the given float clamped to [0, 1].
 */
public final class AppBarContentLambda implements Function2 {

    /**
     * captured must be an ComposableLambdaImpl for 0, an ZenneLioDataPointViewState for 1 and an MutableFloatState for
     * any other value. A mismatch fails the cast in invoke.
     */
    public final int kind;

    /**
     * Its runtime type must match kind, as described on kind; it is cast afresh on every invoke.
     */
    public final Object captured;

    public AppBarContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        switch (kind) {
            case 0 -> {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2v;
                // Composes unless bits 0 and 1 of the mask equal 2 and skipping is allowed. A mask
                // of 2 while skipping jumps to the group end instead.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Children are centred in the box; the second argument is passed as false.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion.$$INSTANCE);
                    LayoutNode$a constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, invalidApplier throws, so control never reaches the
                    // throw null.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Between composer.startReusableNode() and composer.endNode() the box's measure policy, locals, key
                    // hash and modifier are set. The content is invoked only after all of them.
                    composer.startReusableNode();
                    // Creates the box node on first insertion; on later compositions it reuses the
                    // one already in place.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.setInt(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.init(composer, androidx.compose.ui.node.g_2.a_2.k);
                    ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The box scope instance is the receiver, and 6 is the changed mask handed to
                    // the content.
                    content.invoke(BoxAlignment.instance, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                ZenneLioDataPointViewState zenneLioState = (ZenneLioDataPointViewState) captured;
                Composer composer = (Composer) obj;
                // Kind 1 does no skip check of its own; updateChangedFlags(1) passes a mask with
                // only bit 0 set as input.
                ZenneLioDataPointScreenKt.ZenneLioDataPointScreen(zenneLioState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default -> {
                MutableFloatState floatState = (MutableFloatState) captured;
                // obj must be a Float, and obj2v is unused. For example, 1.4 is stored as 1.0,
                // -0.2 as 0.0, and 0.5 unchanged.
                float value = (Float) obj;
                floatState.setFloatValue(RangesKt.coerceIn(value, 0.0F, 1.0F));
                return Unit.INSTANCE;
            }

        }
    }

    /**
     * The int argument is ignored; this constructor always builds a kind 1 lambda.
     */
    public AppBarContentLambda(ZenneLioDataPointViewState zenneLioDataPointViewState, int i) {
        this(1, zenneLioDataPointViewState);
    }
}
