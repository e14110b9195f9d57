/*
 * Re-emits SearchSections with the captured items, recent items, item content, header, click, scan
 * and back callbacks, and the two Boolean flags, using the Composer it is given. The changed flags
 * come from a fixed constant, and the Integer argument is only checked for null.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchListLambda implements Function2 {
    public final List items;
    public final List recentItems;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function0 onClick;
    public final boolean showRecent;
    public final Function0 onScan;
    public final Function0 onBack;
    public final boolean enabled;

    /**
     * The kClass argument is not stored. The two Booleans sit in different places (showRecent
     * after onClick, enabled last), so swapping them would compile.
     */
    public SearchListLambda(List items, List recentItems, Function3 itemContent, Function2 header, Function0 onClick, boolean showRecent, Function0 onScan, Function0 onBack, boolean enabled, int kClass) {
        this.items = items;
        this.recentItems = recentItems;
        this.itemContent = itemContent;
        this.header = header;
        this.onClick = onClick;
        this.showRecent = showRecent;
        this.onScan = onScan;
        this.onBack = onBack;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The fixed constant, not any caller value, becomes the changed flags for SearchSections.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(0b0111);
        // The argument order must match SearchSections; the three Function0 callbacks share a
        // type, so a swap compiles silently.
        CalorieTrackerSearchOldScreenKt.SearchSections(
                items,
                recentItems,
                itemContent,
                header,
                onClick,
                showRecent,
                onScan,
                onBack,
                enabled,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
