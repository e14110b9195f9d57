package app.factories6;

import dagger.internal.Factory;
import selmelia.KillSwitchApiProvider;

public final class ModelFactory implements Factory {

	public final KillSwitchApiProvider sourceProvider;

	@Override
	public final Object get() {
		return new SelmeLiaFeature((KillSwitchApi) sourceProvider.get());
	}

	/**
	 * Same as the constructor. Each get() builds a new SelmeLiaFeature from the provider's
	 * current value.
	 */
	public static ModelFactory create(KillSwitchApiProvider sourceProvider1) {
		return new ModelFactory(sourceProvider1);
	}

	public ModelFactory(KillSwitchApiProvider sourceProvider1) {
		this.sourceProvider = sourceProvider1;
	}

}
