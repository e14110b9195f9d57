/*
 * Function0 that returns SettingsHolder.getInstance() on each invoke and keeps no reference of its
 * own.
 */
package app.init.providers;

import kotlin.jvm.functions.Function0;

import settings.SettingsHolder;

public final class SettingsProvider implements Function0<SettingsHolder> {
    @Override
    public final SettingsHolder invoke() {
        return SettingsHolder.getInstance();
    }
}
