/*
 * Captures fourteen values for MyBandScreens.insightsSection and passes them on when Compose
 * invokes this Function2 with a composer. The fields hold exactly what the constructor received.
 * invoke adds only the composer and a changed value, then returns Unit.
 */
package bracelet;

import androidx.compose.runtime.Composer;

import app.bracelet.ui.SleepInfo2;
import app.bracelets.mapping.StepsDistance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataCardComposable implements Function2 {
    public final Pair badge;
    public final Pair unit;
    public final StepsDistance data;
    public final String description;
    public final int iconRes;
    public final SleepInfo2 status;
    public final String subtitle;
    public final String title;
    public final int titleRes;
    public final int value;
    public final boolean clickable;
    public final boolean isLoading;
    public final boolean showDivider;
    public final Function1 onClick;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * list. It is the same order in which insightsSection receives the values at invoke.
     */
    public DataCardComposable(
            boolean isLoading, int titleRes, String title, String subtitle,
            int iconRes, Pair badge, int value, Pair unit,
            SleepInfo2 status, StepsDistance data, boolean showDivider, boolean clickable,
            Function1 function1, String description, int changedFlags
    ) {
        this.isLoading = isLoading;
        this.titleRes = titleRes;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.badge = badge;
        this.value = value;
        this.unit = unit;
        this.status = status;
        this.data = data;
        this.showDivider = showDivider;
        this.clickable = clickable;
        this.onClick = function1;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The cast throws ClassCastException if the changed argument is neither an Integer nor
        // null.
        final Integer val = (Integer) changedObject;
        // A fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags, whatever changedFlags the constructor received.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        // Every value reaches insightsSection exactly as captured, and all fields are final. A new
        // card state therefore needs a new instance; this one cannot be changed.
        MyBandScreens.insightsSection(
                isLoading, titleRes, title, subtitle,
                iconRes, badge, value, unit,
                status,
                data, showDivider, clickable, onClick,
                description, composer,
                i2
        );
        return Unit.INSTANCE;
    }
}
