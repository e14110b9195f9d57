/*
 * Restart lambda for ReactionSelector. It captures every argument of one call, including the
 * changed and defaults masks. When Compose invokes it with a Composer, it replays that call with
 * the same values, altering only the changed flags.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.ComposeFunction4;
import functions.SaveStepsCallback;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableLambda implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int count;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
    public final Map extras;
    public final int index;
    public final ComposeFunction4 content;
    public final SaveStepsCallback saveCallback;
    /**
     * Change-tracking mask from the original call; bit 0 is set again on each replay before
     * updateChangedFlags runs.
     */
    public final int changed;
    /**
     * Mask recording which parameters were left at their defaults, forwarded unchanged so omitted
     * arguments keep their default values on replay.
     */
    public final int defaults;

    /**
     * Parameter order mirrors ReactionSelector's signature, because invoke passes the fields
     * positionally in this same order.
     */
    public ListComposableLambda(List list, Function1 function1, Function0 function0, Modifier modifier, int count, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Map map, int i, ComposeFunction4 composeFunction4, SaveStepsCallback saveStepsCallback, int i2, int i3) {
        this.items = list;
        this.onItemClick = function1;
        this.onRetry = function0;
        this.modifier = modifier;
        this.count = count;
        this.arrangement = arrangement;
        this.extras = map;
        this.index = i;
        this.content = composeFunction4;
        this.saveCallback = saveStepsCallback;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is rewritten, the defaults mask passes through untouched, and the
        // Integer given to invoke is discarded.
        ReactionSelectorKt.ReactionSelector(this.items, this.onItemClick, this.onRetry, this.modifier, this.count, this.arrangement, this.extras, this.index, this.content, this.saveCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
