package app.components;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders connectionError with the captured text and onClick, using the
 * composer passed to each call.
 */
public final class ButtonComposable implements Function2 {

	public final String text;
	public final Function0 onClick;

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
		int $$changed = r3_2.b(1);
		ConnectionErrorKt.connectionError(
			text,
			onClick,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
