/*
 * Exposes the component's LaunchWithBindingCoroutine as a ValueProvider; each get reads
 * launchWithBindingCoroutineProvider, built from ScreenComposables with the shared
 * TelneToChatViewStateMapper, and returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.LaunchWithBindingCoroutine;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class LaunchWithBindingCoroutineFactory implements ValueProvider {
    public final ServiceComponent component;

    public LaunchWithBindingCoroutineFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        LaunchWithBindingCoroutine coroutine = this.component.launchWithBindingCoroutineProvider.get();
        CaloriesRepository.checkNotNull2(coroutine);
        return coroutine;
    }
}
