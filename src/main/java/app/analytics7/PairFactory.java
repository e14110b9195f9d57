/*
 * Dagger factory that creates a new OneSignalSideEffects on each get(), using the current
 * OneSignalHandler and ActionDispatcher from its two providers.
 */
package app.analytics7;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import middleware.OneSignalHandlerProvider;

public final class PairFactory implements Factory {

	public final OneSignalHandlerProvider firstProvider;
	public final Provider<ActionDispatcher> secondProvider;

	@Override
	public final Object get() {
		// The handler provider's value is cast, so a value of another type throws
		// ClassCastException here.
		OneSignalHandler handler = (OneSignalHandler) firstProvider.get();
		ActionDispatcher dispatcher = secondProvider.get();
		return new OneSignalSideEffects(handler, dispatcher);
	}

	public PairFactory(OneSignalHandlerProvider oneSignalHandlerProvider1, Provider actionDispatcherProvider1) {
		this.firstProvider = oneSignalHandlerProvider1;
		this.secondProvider = actionDispatcherProvider1;
	}

}
