/*
 * Defers rendering of CalorieTrackerComposables.ContentBody with a captured Content state,
 * PaddingValues and CoroutineScope until invoked with a Composer.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class TrackerScreenLambda implements Function2 {

    /**
     * The PaddingValues are held in the field named handler and passed to ContentBody between the
     * state and the scope.
     */
    public TrackerScreenLambda(final CalorieTrackerViewState.Content content, final PaddingValues paddingValues, final CoroutineScope coroutineScope, final int dummyVal) {
        this.state = content;
        this.handler = paddingValues;
        this.scope = coroutineScope;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final Composer composer = (Composer) first;
        // The changed flags are derived from the constant 1 on each call, independent of invoke's
        // second argument.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        final CalorieTrackerViewState.Content content = this.state;
        final PaddingValues paddingValues = this.handler;
        final CoroutineScope scope = this.scope;
        CalorieTrackerComposables.ContentBody(content, paddingValues, scope, composer, flags);
        return Unit.INSTANCE;
    }

    public final PaddingValues handler;
    public final CoroutineScope scope;
    public final CalorieTrackerViewState.Content state;
}
