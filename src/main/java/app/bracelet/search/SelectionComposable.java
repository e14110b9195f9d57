/*
 * Function2 that renders StatusIcon.Content with the captured one-argument onClick callback. It
 * uses the Composer it receives and flags from updateChangedFlags(1), then returns Unit.
 */
package app.bracelet.search;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionComposable implements Function2 {

	public final Function1 onClick;

	public SelectionComposable(final Function1 onClick, final int $$changed) {
		this.onClick = onClick;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		app.bracelet.search.StatusIcon.Content(
			onClick,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
