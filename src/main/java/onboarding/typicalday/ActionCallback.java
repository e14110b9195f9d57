/*
 * One Function0 class carries two unrelated actions chosen by lambdaId, and the three object
 * fields change meaning with the action. Id 0 launches TypicalDaySecondItemEffect in a coroutine
 * scope; any other id sets a boolean state to false and passes a health data source to a callback.
 */
package onboarding.typicalday;

import app.ui.collection.MultiSelectState;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionCallback implements Function0 {
    public final int lambdaId;
    public final Object $callback;
    public final Object $scope;
    public final Object $editableState;

    public ActionCallback(Object callback, Object scope, Object editableState, int id) {
        this.lambdaId = id;
        this.$callback = callback;
        this.$scope = scope;
        this.$editableState = editableState;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // For id 0, $callback holds the CoroutineScope, $scope the WorkoutCompletedContent
                // and $editableState the MultiSelectState; a mismatch fails with
                // ClassCastException.
                BuildersKt.launch((CoroutineScope) this.$callback, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TypicalDayScreenKt.TypicalDaySecondItemEffect((ComposeBlockComposables.WorkoutCompletedContent) this.$scope, (MultiSelectState) this.$editableState, null));
                return Unit.INSTANCE;
            default:
                Function1 onSourceSelected = (Function1) this.$callback;
                HealthDataPointSource it = (HealthDataPointSource) this.$scope;
                ((MutableState) this.$editableState).setValue(false);
                onSourceSelected.invoke(it);
                return Unit.INSTANCE;
        }
    }
}
