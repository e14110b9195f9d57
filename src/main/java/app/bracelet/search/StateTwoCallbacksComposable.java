/*
 * Function2 that renders BraceletSearchResultsScreen.SearchResultsContent for one captured
 * FoundDevicesState and two one-argument callbacks. It uses the Composer given to invoke and flags
 * from updateChangedFlags(1).
 */
package app.bracelet.search;

import androidx.compose.runtime.Composer;

import app.bracelet.connect.ConnectionState2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateTwoCallbacksComposable implements Function2 {

	/**
	 * Snapshot taken at construction; newly found devices need a new instance.
	 */
	public final ConnectionState2.FoundDevicesState state;
	public final Function1 onPrimary;
	public final Function1 onSecondary;

	public StateTwoCallbacksComposable(final ConnectionState2.FoundDevicesState state, final Function1 onPrimary, final Function1 onSecondary, final int $$changed) {
		this.state = state;
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		// Argument order must match SearchResultsContent; the two callbacks share the Function1
		// type, so a swap would compile but reverse their roles.
		app.bracelet.search.BraceletSearchResultsScreen.SearchResultsContent(
			state,
			onPrimary,
			onSecondary,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
