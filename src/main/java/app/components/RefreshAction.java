package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;

/**
 * Each call builds a new NavigationClickAction for repository and launches it in scope.
 */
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
		CoroutineLauncher.launch(scope, null, null, reference, 3);
		return Unit.INSTANCE;
	}
}
