/*
 * Replays an EquipmentListKt.EquipmentList call with a stored modifier and tag list, taking the
 * Composer from p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagListLambda implements Function2 {
    /**
     * Kept by reference, so EquipmentList sees the list's contents at invoke time.
     */
    public final List $tags;
    public final Modifier $modifier;

    public TagListLambda(int changed, Modifier modifier, List tags) {
        this.$tags = tags;
        this.$modifier = modifier;
    }

    /**
     * The flags are the constant RecomposeScopeImplKt.updateChangedFlags(1), passed before the composer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException for a non-Composer p1, and the return is always Unit.INSTANCE.
        Composer composer = (Composer) p1;
        EquipmentListKt.EquipmentList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$tags);
        return Unit.INSTANCE;
    }
}
