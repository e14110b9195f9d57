/*
 * A Dagger-style factory. Each get() call pulls a Context from the stored provider and builds a
 * new DistanceServiceLauncher, so no launcher is cached between calls. create passes the given
 * InstanceFactory on as that Context provider.
 */
package app.welnenix.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Creates a DistanceServiceLauncher for the provided Context.
 */
public final class ContextHandleFactory implements Factory<DistanceServiceLauncher> {

    public final Provider<Context> contextProvider;

    public ContextHandleFactory(Provider<Context> contextProvider) {this.contextProvider = contextProvider;}

    public static ContextHandleFactory create(InstanceFactory contextProvider) {
        return new ContextHandleFactory(contextProvider);
    }

    @Override
    public final DistanceServiceLauncher get() {
        Context context = contextProvider.get();
        return new DistanceServiceLauncher(context);
    }
}
