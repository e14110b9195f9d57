package app.session5;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call hands a new RowPrimaryAction for the repository to BuildersKt.launch in scope,
 * then returns Unit.
 */
public final class SessionStartAction implements Function0 {
	public final CoroutineScope scope;
	public final DebugPanelFeatureItem repository;

	public SessionStartAction(CoroutineScope scope, DebugPanelFeatureItem repository) {
		this.scope = scope;
		this.repository = repository;
	}

	@Override
	public final Object invoke() {
		RowPrimaryAction action = new RowPrimaryAction(this.repository, null);
		BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
		return Unit.INSTANCE;
	}
}
