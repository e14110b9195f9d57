/*
 * Callback that passes ScreenNameSource.BAND_NOT_FOUND to the captured one-argument function each
 * time it is invoked, so one receiver can serve several fixed sources.
 */
package app.bracelet.search;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectScreenNameAction implements Function0 {

	public final Function1 onSelect;

	public SelectScreenNameAction(final Function1 onSelect) {
		this.onSelect = onSelect;
	}

	@Override
	public Object invoke() {
		onSelect.invoke(ScreenNameSource.BAND_NOT_FOUND);
		return Unit.INSTANCE;
	}
}
