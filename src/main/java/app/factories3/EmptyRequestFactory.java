/*
 * Dagger factory whose get builds a new UiEffectDispatcher on every call; InstanceHolder keeps one
 * lazily created shared factory.
 */
package app.factories3;

import dagger.internal.Factory;

public final class EmptyRequestFactory implements Factory {

    public static final class InstanceHolder {
        public static final EmptyRequestFactory INSTANCE = new EmptyRequestFactory();
    }

    @Override
    public Object get() {
        return new UiEffectDispatcher();
    }
}
