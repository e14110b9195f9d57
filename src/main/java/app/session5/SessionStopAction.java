package app.session5;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call hands a new RowSecondaryAction for the repository to BuildersKt.launch in
 * scope, then returns Unit.
 */
public final class SessionStopAction implements Function0 {
	public final CoroutineScope scope;
	public final DebugPanelFeatureItem repository;

	public SessionStopAction(CoroutineScope scope, DebugPanelFeatureItem repository) {
		this.scope = scope;
		this.repository = repository;
	}

	@Override
	public final Object invoke() {
		RowSecondaryAction action = new RowSecondaryAction(this.repository, null);
		BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
		return Unit.INSTANCE;
	}
}
