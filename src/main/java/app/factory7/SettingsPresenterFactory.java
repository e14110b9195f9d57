/*
 * Builds a new WorkoutCompletedMiddleware on each get() call from the value the stored
 * AmplitudeMediator returns.
 */
package app.factory7;

import analytics.AmplitudeMediator;

import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory {
	public final AmplitudeMediator provider;

	public SettingsPresenterFactory(AmplitudeMediator provider) {
		this.provider = provider;
	}

	public static SettingsPresenterFactory create(AmplitudeMediator provider) {
		return new SettingsPresenterFactory(provider);
	}

	@Override
	public final Object get() {
		// The mediator's result is cast to WorkoutCompletedSideEffects; any other type throws
		// ClassCastException here.
		WorkoutCompletedMiddleware middleware = new WorkoutCompletedMiddleware((WorkoutCompletedSideEffects) this.provider.get());
		return middleware;
	}
}
