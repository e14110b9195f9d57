package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import app.coroutines.TaskScope;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final RecommendedMealPlansViewState.Loaded section;
    public final TaskScope scope;

    public SectionHeaderContent(RecommendedMealPlansViewState.Loaded loaded, TaskScope coroutineScope, int i) {
        this.section = loaded;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The picker content always gets r3_2.b(1), regardless of the caller's flags.
        RecommendedMealPlansScreenKt.MealPlanPickerContent(this.section, this.scope, composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
