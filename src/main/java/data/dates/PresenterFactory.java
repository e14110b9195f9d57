/*
 * Dagger factory that creates a new MuscleMassFeature on each get(). It uses the
 * MuscleMassDataMiddleware from the PrimaryFactory and the ActionDispatcher from the second
 * provider.
 */
package data.dates;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.moretab.redux.PrimaryFactory;

public final class PresenterFactory implements Factory {

	public final PrimaryFactory repositoryProvider;
	public final Provider<ActionDispatcher> configProvider;

	@Override
	public final Object get() {
		// The PrimaryFactory value is cast, so another type throws ClassCastException here.
		MuscleMassDataMiddleware middleware = (MuscleMassDataMiddleware) repositoryProvider.get();
		ActionDispatcher dispatcher = configProvider.get();
		return new MuscleMassFeature(middleware, dispatcher);
	}

	/**
	 * Static create does the same as calling the constructor.
	 */
	public static PresenterFactory create(PrimaryFactory repositoryProvider, Provider configProvider) {
		return new PresenterFactory(repositoryProvider, configProvider);
	}

	public PresenterFactory(PrimaryFactory repositoryProvider, Provider configProvider) {
		this.repositoryProvider = repositoryProvider;
		this.configProvider = configProvider;
	}

}
