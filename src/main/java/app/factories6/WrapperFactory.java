/*
 * Dagger factory that returns a new FeatureFlagsMiddleware on each get(), built from the
 * provider's current value cast to FeatureFlagsApi.
 */
package app.factories6;

import dagger.internal.Factory;
import selmelia.FeatureFlagsApiProvider;

public final class WrapperFactory implements Factory {

	public final FeatureFlagsApiProvider sourceProvider;

	@Override
	public final Object get() {
		return new FeatureFlagsMiddleware((FeatureFlagsApi) sourceProvider.get());
	}

	public WrapperFactory(FeatureFlagsApiProvider featureFlagsApiProvider) {
		sourceProvider = featureFlagsApiProvider;
	}

}
