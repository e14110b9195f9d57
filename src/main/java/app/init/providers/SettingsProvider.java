package app.init.providers;

import kotlin.jvm.functions.Function0;

import settings.SettingsHolder;

public final class SettingsProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Calls getInstance on every invoke. Nothing is cached here.
        return SettingsHolder.getInstance();
    }
}
