/*
 * Stores an ImageModel, a Modifier, a ContentScale and flags, and on each Compose invoke forwards
 * them to LayoutComposables.Item together with the Composer.
 */
package layout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.imageloader.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLayoutContent implements Function2 {

    public final ImageModel item;
    public final Modifier modifier;
    public final ContentScale measurePolicy;
    /**
     * Caller flags; invoke sets bit 1 before passing them through updateChangedFlags, so 4 becomes
     * 5 first.
     */
    public final int flags;

    public ItemLayoutContent(ImageModel imageModel, Modifier modifier, ContentScale policy, int i) {
        this.item = imageModel;
        this.modifier = modifier;
        this.measurePolicy = policy;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Unlike Arranged and Spaced, Item takes one flags word and no composable lambda.
        LayoutComposables.Item(item, modifier, measurePolicy, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
