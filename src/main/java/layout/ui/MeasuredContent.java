/*
 * Replays LayoutComposables.Measured with a captured value of any type, a Modifier, a ContentScale
 * and two flag words whenever Compose invokes it with a Composer.
 */
package layout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeasuredContent implements Function2 {

    /**
     * Typed as Object, so any value reaches Measured without a cast in this class.
     */
    public final Object value;
    public final Modifier modifier;
    public final ContentScale measurePolicy;
    public final int flags;
    /**
     * Passed unchanged as the last argument, while flags gets bit 1 set first; for example, flags
     * 8 becomes 9.
     */
    public final int flags2;

    public MeasuredContent(Object obj, Modifier modifier, ContentScale policy, int i, int i2) {
        this.value = obj;
        this.modifier = modifier;
        this.measurePolicy = policy;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LayoutComposables.Measured(value, modifier, measurePolicy, composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
