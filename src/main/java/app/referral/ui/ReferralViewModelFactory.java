/*
 * A Dagger factory that builds a new CurrencyFormatter on each get(). It uses the system resources
 * singleton and the locale supplied by the injected provider.
 */
package app.referral.ui;

import app.locale.formatting.LocaleInfo;
import app.system.SystemModuleFactory;
import app.system.SystemResources;

import com.jalvivo.obvibex.moretab.screens.referral.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralViewModelFactory implements Factory {
    public final Provider<LocaleInfo> localeInfoProvider;

    public ReferralViewModelFactory(Provider localeInfoProvider) {
        this.localeInfoProvider = localeInfoProvider;
    }

    @Override
    public final Object get() {
        // Resources come from a static holder rather than a constructor argument, so only the
        // locale is supplied from outside.
        SystemResources resources = SystemModuleFactory.InstanceHolder.INSTANCE.get();
        LocaleInfo localeInfo = this.localeInfoProvider.get();
        return new CurrencyFormatter(resources, localeInfo);
    }
}
