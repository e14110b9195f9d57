/*
 * Captures an ItemAction, a click callback, a Modifier and caller flags, and replays them into
 * ItemComposable.Item whenever Compose invokes it with a Composer.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.items.ItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {

    public final ItemAction item;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Changed flags captured from the original call; invoke ORs in bit 1 before it calls
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int flags;

    public ItemContent(ItemAction itemAction, Function0 function0, Modifier modifier, int i) {
        this.item = itemAction;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order differs from the field order: the flags and the Composer come first,
        // then the modifier, the item and the callback.
        ItemComposable.Item(updateChangedFlags, composer, modifier, item, onClick);
        return Unit.INSTANCE;
    }
}
