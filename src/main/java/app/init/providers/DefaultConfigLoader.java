/*
 * Function0 that returns ConfigHolder.getInstance() on each invoke, typed to callers only as
 * Object.
 */
package app.init.providers;

import config.ConfigHolder;

import kotlin.jvm.functions.Function0;

public final class DefaultConfigLoader implements Function0<Object> {
    @Override
    public final Object invoke() {
        return ConfigHolder.getInstance();
    }
}
