/*
 * Composes SyraTraList from a set, a modifier and a selection callback captured at construction.
 * The set reference is kept as passed, with no copy made here, so changes to a mutable set show on
 * the next invoke.
 */
package app.premium.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetModifierContent implements Function2 {
    public final Set items;
    public final Modifier modifier;
    public final Function1 onSelect;

    /**
     * The int argument is not kept, and SyraTraList always gets RecomposeScopeImplKt.updateChangedFlags(1) along with the
     * set, modifier and callback as given.
     */
    public SetModifierContent(Set set, Modifier modifier, Function1 function1, int i) {
        this.items = set;
        this.modifier = modifier;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException before SyraTraList is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer received by invoke has no effect on the flags passed here.
        SyraTraScreenKt.SyraTraList(this.items, this.modifier, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
}
