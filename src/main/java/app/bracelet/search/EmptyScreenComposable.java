/*
 * Stateless Function2 that renders BraceletSearchingScreen.SearchingContent with the Composer it
 * receives and flags from updateChangedFlags(1), then returns Unit.
 */
package app.bracelet.search;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyScreenComposable implements Function2 {

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		app.bracelet.search.BraceletSearchingScreen.SearchingContent(
			$composer,
			RecomposeScopeImplKt.updateChangedFlags(1)
		);
		return Unit.INSTANCE;
	}
}
