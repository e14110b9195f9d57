/*
 * Callback that passes ScreenNameSource.CONNECTION_FAILED to the captured one-argument function on
 * each invoke. The same receiver can then be reused with a fixed screen source.
 */
package app.bracelet.search;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectConnectionFailedAction implements Function0 {

	public final Function1 onSelect;

	public SelectConnectionFailedAction(final Function1 onSelect) {
		this.onSelect = onSelect;
	}

	@Override
	public Object invoke() {
		onSelect.invoke(ScreenNameSource.CONNECTION_FAILED);
		return Unit.INSTANCE;
	}
}
