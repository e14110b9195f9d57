/*
 * Captures an ImageModel, a Modifier, a ContentScale, a composable lambda and two flag words, and
 * replays LayoutComposables.Arranged with them whenever Compose invokes it with a Composer.
 */
package layout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;
import app.imageloader.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrangedLayoutContent implements Function2 {

    public final ImageModel item;
    public final Modifier modifier;
    public final ContentScale measurePolicy;
    public final ComposableLambda arrangement;
    /**
     * First flags word; invoke ORs in bit 1 and runs the result through updateChangedFlags, so 2
     * becomes 3 before that call.
     */
    public final int flags;
    /**
     * Second flags word, handed to Arranged unchanged as its last argument.
     */
    public final int flags2;

    public ArrangedLayoutContent(ImageModel imageModel, Modifier modifier, ContentScale policy, ComposableLambda composableLambda, int i, int i2) {
        this.item = imageModel;
        this.modifier = modifier;
        this.measurePolicy = policy;
        this.arrangement = composableLambda;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The Composer sits between the stored values and the two flag words, matching this call's
        // parameter order.
        LayoutComposables.Arranged(item, modifier, measurePolicy, arrangement, composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
