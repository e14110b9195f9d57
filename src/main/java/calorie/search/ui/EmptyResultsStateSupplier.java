/*
 * Each invoke makes a fresh snapshot MutableState holding whether the loaded results list is
 * empty, using structural equality. The value is read once, so later changes to the list do not
 * update this state.
 */
package calorie.search.ui;

import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.jvm.functions.Function0;

public final class EmptyResultsStateSupplier implements Function0 {
    public final CalorieTrackerSearchViewState.Loaded viewState;

    public EmptyResultsStateSupplier(CalorieTrackerSearchViewState.Loaded viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(viewState.results.isEmpty(), StructuralEqualityPolicy.INSTANCE);
    }
}
