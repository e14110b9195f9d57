/*
 * Callback that launches a NavigationClickAction coroutine over the repository in the held scope.
 * Each invoke starts a new coroutine and returns without waiting; the returned Job is not kept, so
 * nothing here can cancel it.
 */
package app.components;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;

public final class RefreshAction implements Function0 {

	public final CoroutineScope scope;
	public final ActionFlow repository;

	public RefreshAction(final CoroutineScope scope, final ActionFlow repository) {
		this.scope = scope;
		this.repository = repository;
	}

	@Override
	public Object invoke() {
		NavigationClickAction reference = new NavigationClickAction(
			repository,
			null
		);
		BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reference);
		return Unit.INSTANCE;
	}
}
