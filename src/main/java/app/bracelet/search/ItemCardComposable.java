/*
 * Function2 that renders CardContent.Content for one captured ConnectingState, using the Composer
 * passed to invoke and flags from updateChangedFlags(1). The same item is drawn on every invoke.
 */
package app.bracelet.search;

import androidx.compose.runtime.Composer;

import app.bracelet.connect.ConnectionState2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemCardComposable implements Function2 {

	/**
	 * Fixed at construction; a new connecting state needs a new instance.
	 */
	public final ConnectionState2.ConnectingState item;

	public ItemCardComposable(final ConnectionState2.ConnectingState item, final int $$changed) {
		this.item = item;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		app.bracelet.search.CardContent.Content(
			item,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
