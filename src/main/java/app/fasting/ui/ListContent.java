/*
 * Captures a fasting card's status, its item composables, modifier, header and footer, along with
 * changed and default flag values. On invoke, it redraws the card through
 * FastingCardsKt.fastingCard with the Composer it receives.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int $$default;

    public final Function2<Composer, Integer, Unit> $footer;

    public final Function2<Composer, Integer, Unit> $header;
    public final List<Function2<Composer, Integer, Unit>> $items;
    public final Modifier $modifier;
    public final int $status;
    public final int $$changed;

    public ListContent(int i, List list, Modifier modifier, Function2 function2, Function2 function22, int i2, int i3) {
        this.$status = i;
        this.$items = (List) list;
        this.$modifier = (Modifier) modifier;
        this.$header = function2;
        this.$footer = function22;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike wrappers that pass a fixed 1, this one ORs the stored changed flags with 1 before
        // updateChangedFlags, so the caller's original bits carry over. For example, a stored 6
        // becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $$default goes through unchanged as the last argument, after the changed value.
        FastingCardsKt.fastingCard(this.$status, this.$items, this.$modifier, this.$header, this.$footer, composer, changed, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
