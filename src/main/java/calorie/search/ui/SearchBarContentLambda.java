/*
 * Re-emits ResultsColumn with the captured modifier, items, selected index, item content, header,
 * click callback and elevation, using the Composer it is given. A fixed constant supplies the
 * changed flags, and the stored flags value is passed through as the final argument.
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

public final class SearchBarContentLambda implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final int selectedIndex;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function0 onClick;
    public final float elevation;
    public final int flags;

    /**
     * The changed argument is dropped. Only flags is kept, and it travels unchanged to
     * ResultsColumn's last parameter.
     */
    public SearchBarContentLambda(Modifier modifier, List items, int selectedIndex, Function3 itemContent, Function2 header, Function0 onClick, float elevation, int changed, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.itemContent = itemContent;
        this.header = header;
        this.onClick = onClick;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The constant replaces both the incoming Integer and the dropped changed value.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(0b0111);
        // The stored flags go after the computed changed value, so the two int arguments at the
        // end must not be swapped.
        CalorieSearchContentKt.ResultsColumn(
                modifier,
                items,
                selectedIndex,
                itemContent,
                header,
                onClick,
                elevation,
                $composer,
                $changed,
                flags
        );
        return Unit.INSTANCE;
    }
}
