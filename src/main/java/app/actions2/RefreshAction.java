/*
 * Callback that launches a DateActionCoroutine in the held scope. The coroutine gets the
 * repository and the DatePickerState. Each invoke starts a separate coroutine and returns at once.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import picker.DatePickerState;

import actions.ActionFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final DatePickerState dateProvider;

	public RefreshAction(final CoroutineScope scope, final ActionFlow repository, final DatePickerState dateProvider) {
        this.scope = scope;
        this.repository = repository;
        this.dateProvider = dateProvider;
    }

    @Override
    public Object invoke() {
		// The DatePickerState object itself is handed over, not a date read at click time.
		DateActionCoroutine reference = new DateActionCoroutine(repository, dateProvider, null);
        // Default context and start mode; the returned Job is not kept, so nothing here waits for
        // or cancels the work.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reference);
        return Unit.INSTANCE;
    }
}
