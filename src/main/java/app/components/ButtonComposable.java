/*
 * Function2 that renders ConnectionErrorKt.connectionError with the captured text and
 * zero-argument onClick callback. It uses the Composer it receives and returns Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {

	public final String text;
	public final Function0 onClick;

	/**
	 * Flags come first in this constructor, unlike the sibling wrappers where they come last.
	 */
	public ButtonComposable(
		final int $$changed,
		final String text,
		final Function0 onClick) {
		this.text = text;
		this.onClick = onClick;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		ConnectionErrorKt.connectionError(
			text,
			onClick,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
