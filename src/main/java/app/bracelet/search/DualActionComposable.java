/*
 * Function2 that, given a Composer, renders BraceletConnectionLostScreen.ConnectionLostContent
 * with the two captured one-argument callbacks and returns Unit. The flags it passes come from
 * updateChangedFlags applied to 1.
 */
package app.bracelet.search;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualActionComposable implements Function2 {

	/**
	 * Goes first to ConnectionLostContent and onSecondary second; both are Function1, so swapping
	 * them would still compile.
	 */
	public final Function1 onPrimary;
	public final Function1 onSecondary;

	public DualActionComposable(final Function1 onPrimary, final Function1 onSecondary, final int $$changed) {
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		app.bracelet.search.BraceletConnectionLostScreen.ConnectionLostContent(
			onPrimary,
			onSecondary,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
