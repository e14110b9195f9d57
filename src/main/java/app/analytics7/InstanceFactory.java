/*
 * Dagger factory that builds a new OneSignalReducer on every get(); one shared factory instance
 * lives in InstanceHolder.
 */
package app.analytics7;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory {

	@Override
	public final Object get() {
		return new OneSignalReducer();
	}

	public static final class InstanceHolder {

		public static final InstanceFactory instance = new InstanceFactory();
	}

}
