/*
 * Function0 holding two actions keyed by lambdaId, with the two object fields read differently for
 * each action. Id 0 toggles a typical day option's key in a MultiSelectState; any other id
 * launches ConfirmWithdrawCoroutine for a withdraw consent view state in a coroutine scope.
 */
package onboarding.typicalday;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;

import consents.ui.ConfirmWithdrawCoroutine;
import consents.ui.WithdrawDiabetesAnalyticalConsentViewState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionRunner implements Function0 {
    public final int lambdaId;
    public final Object $coroutineScope;
    public final Object $editableState;

    public ActionRunner(int id, Object target, Object argument) {
        this.lambdaId = id;
        this.$coroutineScope = target;
        this.$editableState = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((MultiSelectState) this.$coroutineScope).toggleItem(((TypicalDayOption) this.$editableState).key, EmptySet.INSTANCE);
                return Unit.INSTANCE;
            default:
                // launch returns at once, and each call starts a separate coroutine.
                BuildersKt.launch((CoroutineScope) this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmWithdrawCoroutine((WithdrawDiabetesAnalyticalConsentViewState) this.$editableState, null));
                return Unit.INSTANCE;
        }
    }
}
