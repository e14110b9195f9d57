/*
 * Each get() wraps the CompanionRepository returned by the stored provider in a new
 * SessionStatusUseCase.
 */
package app.priviza.session;

import companion.api.CompanionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.CompanionRepositoryProvider;

public final class ChatPresenterFactory implements Factory {
	public final Provider<CompanionRepository> provider;

	public ChatPresenterFactory(Provider<CompanionRepository> provider) {
		this.provider = provider;
	}

	public static ChatPresenterFactory create(CompanionRepositoryProvider repositoryProvider) {
		// Raw cast: the repository provider object must also be a dagger Provider, or this throws
		// ClassCastException.
		return new ChatPresenterFactory((Provider) repositoryProvider);
	}

	@Override
	public final Object get() {
		SessionStatusUseCase useCase = new SessionStatusUseCase(this.provider.get());
		return useCase;
	}
}
