package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import app.coroutines.TaskScope;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionWithScopeContent implements Function2 {
    public final RecommendedMealPlansViewState.Error section;
    public final TaskScope scope;

    public SectionWithScopeContent(RecommendedMealPlansViewState.Error error, TaskScope coroutineScope, int i) {
        this.section = error;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The error content always gets r3_2.b(9), whatever the caller passed.
        RecommendedMealPlansScreenKt.ErrorContent(this.section, this.scope, composer, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
