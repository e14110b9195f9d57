/*
 * Re-emits InitialResults with the captured items, recent items, item content, header, click
 * callback and spacing, using the Composer it is given. The Integer argument only gets a null
 * check, and the changed flags come from a fixed constant.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final List recentItems;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function0 onClick;
    public final float spacing;

    /**
     * The changed argument is not stored, so the flags a caller passes here are dropped.
     */
    public ListContentLambda(List items, List recentItems, Function3 itemContent, Function2 header, Function0 onClick, float spacing, int changed) {
        this.items = items;
        this.recentItems = recentItems;
        this.itemContent = itemContent;
        this.header = header;
        this.onClick = onClick;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer fails at the getClass
        // call below.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The constant stands in for the caller's flags whenever this lambda runs, so a caller
        // cannot change the flags that reach InitialResults.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(0b0111);
        CalorieSearchContentKt.InitialResults(
                items,
                recentItems,
                itemContent,
                header,
                onClick,
                spacing,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
