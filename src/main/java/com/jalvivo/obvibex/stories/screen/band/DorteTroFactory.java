package com.jalvivo.obvibex.stories.screen.band;

import dagger.internal.Factory;

/**
 * Returns a new DorteTroKt on every get(). SingletonHolder creates its single instance on first
 * access.
 */
public final class DorteTroFactory implements Factory {

    public static final class SingletonHolder {
        public static final DorteTroFactory INSTANCE = new DorteTroFactory();
    }

    @Override
    public final Object get() {
        return new DorteTroContent();
    }
}
