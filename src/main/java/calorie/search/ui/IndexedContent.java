package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured index to AddedFoodAmountCounter.
 */
public final class IndexedContent implements Function2 {

    public final int index;

    public IndexedContent(int index, int i) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passes 7 to r3_2.b, not the 1 that the other content classes pass.
        int changedFlags = r3_2.b(7);
        CalorieSearchContentKt.AddedFoodAmountCounter(this.index, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
