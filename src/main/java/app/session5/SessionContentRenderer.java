/*
 * Replays a RootDebugPanelScreen call for a stored view state with the given Composer and returns
 * Unit.
 */
package app.session5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionContentRenderer implements Function2 {
	public final RootDebugPanelViewState content;
	public final int changed;

	public SessionContentRenderer(RootDebugPanelViewState content, int changed) {
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The stored changed value gets bit 0 set before updateChangedFlags, so a stored 6 becomes
		// 7; the caller's changed argument does not affect the result.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		RootDebugPanelScreenKt.RootDebugPanelScreen(this.content, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
