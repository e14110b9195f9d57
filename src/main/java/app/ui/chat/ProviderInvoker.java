/*
 * Function0 adapter that calls AppContainer.provide on each invoke, so the container is queried at
 * call time rather than at construction.
 */
package app.ui.chat;

import app.ui.typing.AppContainer;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
    public final AppContainer appContainer;

    public ProviderInvoker(AppContainer appContainer) {
        this.appContainer = appContainer;
    }

    @Override
    public final Object invoke() {
        return this.appContainer.provide();
    }
}
