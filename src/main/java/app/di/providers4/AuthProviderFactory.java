/*
 * Each get call fetches the current instance from ServiceProvider.InstanceHolder and casts it to
 * DefaultService, which throws ClassCastException if it is another type. It then wraps that
 * instance in a new RedirectValidatorHolder.
 */
package app.di.providers4;

import dagger.internal.Factory;

import app.di13.DefaultService;
import app.di13.ServiceProvider;

public final class AuthProviderFactory implements Factory {
    @Override
    public final Object get() {
        DefaultService delegate = (DefaultService) ServiceProvider.InstanceHolder.instance.get();
        return new RedirectValidatorHolder(delegate);
    }
}
