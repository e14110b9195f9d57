/*
 * Builds a NotificationsFilterSource from a FeatureToggle and an AppInfoHolder. The two providers
 * are called on each get(), so every call yields a new instance.
 */
package app.bracelets.notifications;

import app.crypto.FeatureToggleProvider;
import app.flags.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that creates a {@link NotificationsFilterSource} from a {@link FeatureToggle} and an
 * {@link AppInfoHolder}.
 */
public final class ProviderCombinerFactory implements Factory<NotificationsFilterSource> {

    public final Provider<FeatureToggle> sourceProvider;

    public final SwitchingProvider helperProvider;

    public ProviderCombinerFactory(FeatureToggleProvider sourceProvider, SwitchingProvider helperProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public NotificationsFilterSource get() {
        FeatureToggle feature = sourceProvider.get();
        // helperProvider must be a SwitchingProvider with id 0. Any other id returns a
        // BatteryLevelWrapper, and this cast then throws ClassCastException.
        AppInfoHolder appInfo = (AppInfoHolder) helperProvider.get();
        return new NotificationsFilterSource(feature, appInfo);
    }
}
