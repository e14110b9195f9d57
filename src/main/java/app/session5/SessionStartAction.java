package app.session5;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call hands a new RowPrimaryAction for the repository to CoroutineLauncher.launch in scope,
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
		CoroutineLauncher.launch(this.scope, null, null, action, 3);
		return Unit.INSTANCE;
	}
}
