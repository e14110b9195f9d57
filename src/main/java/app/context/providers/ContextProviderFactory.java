/*
 * Supplies PackageManagerHolder objects: each get() call asks the stored Context provider for a
 * Context and wraps it in a new holder.
 */
package app.context.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextProviderFactory implements Factory {
	public final Provider<Context> contextProvider;

	public ContextProviderFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * An InstanceFactory serves as the Context provider here.
	 */
	public static ContextProviderFactory create(InstanceFactory instanceFactory) {
		return new ContextProviderFactory(instanceFactory);
	}

	@Override
	public final Object get() {
		return new PackageManagerHolder(this.contextProvider.get());
	}
}
