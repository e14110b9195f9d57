/*
 * Re-emits DishBlocks with the captured items, item content, header, click callback, padding
 * values, modifier, scope and elevation, using the Composer it is given. Two ints travel with it:
 * flags, with its lowest bit set, becomes the changed value, and flags2 is passed through
 * unchanged as the last argument.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchScreenLambda implements Function2 {
    public final List items;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function0 onClick;
    public final layout.PaddingValues2 paddingValues;
    public final Modifier modifier;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float elevation;
    public final int flags;
    public final int flags2;

    /**
     * Each argument is stored as given; flags and flags2 take different paths, so swapping them
     * changes what DishBlocks receives.
     */
    public SearchScreenLambda(List items, Function3 itemContent, Function2 header, Function0 onClick, layout.PaddingValues2 paddingValues, Modifier modifier, kotlinx.coroutines.CoroutineScope scope, float elevation, int flags, int flags2) {
        this.items = items;
        this.itemContent = itemContent;
        this.header = header;
        this.onClick = onClick;
        this.paddingValues = paddingValues;
        this.modifier = modifier;
        this.scope = scope;
        this.elevation = elevation;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORing with 1 sets the lowest bit: flags 2 gives 3 before updateChangedFlags, and flags 3
        // stays 3.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CalorieSearchContentKt.DishBlocks(
                items,
                itemContent,
                header,
                onClick,
                paddingValues,
                modifier,
                scope,
                elevation,
                $composer,
                $changed,
                flags2
        );
        return Unit.INSTANCE;
    }
}
