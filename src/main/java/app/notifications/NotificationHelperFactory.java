/*
 * Produces a StreamNotificationModule per get() call, pairing a newly built NotificationHelper
 * with the Context from the stored provider.
 */
package app.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class NotificationHelperFactory implements Factory {
	public final Provider<Context> contextProvider;

	public NotificationHelperFactory(Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static NotificationHelperFactory create(InstanceFactory instanceFactory) {
		return new NotificationHelperFactory(instanceFactory);
	}

	@Override
	public final Object get() {
		// Each module gets its own helper; helpers are never shared between the results of
		// separate get() calls.
		NotificationHelper helper = new NotificationHelper();
		Context context = this.contextProvider.get();
		StreamNotificationModule module = new StreamNotificationModule(helper, context);
		return module;
	}
}
