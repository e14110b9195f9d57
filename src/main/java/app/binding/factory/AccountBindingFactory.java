package app.binding.factory;

import app.locale.formatting.LocalizedStrings;
import app.repositories.ProviderBackedFactory;
import app.repositories.StoreUrlProvider;
import app.repositories.SwitchingRepositoryFactory;
import app.repositories.WebAppUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Assembles a new ProgramWorkoutDependencies on every get() from localized strings, a web app URL
 * provider and a store URL provider.
 */
public final class AccountBindingFactory implements Factory {
  public final Provider<LocalizedStrings> accountProvider;

  public final Provider<WebAppUrlProvider> linkProvider;

  public final Provider<StoreUrlProvider> formatProvider;

  public AccountBindingFactory(Provider<LocalizedStrings> accountProvider,
      Provider<WebAppUrlProvider> linkProvider, Provider<StoreUrlProvider> formatProvider) {
    this.accountProvider = accountProvider;
    this.linkProvider = linkProvider;
    this.formatProvider = formatProvider;
  }
  
  /**
   * accountProvider is raw and assigned unchecked to Provider<LocalizedStrings>, so a wrong
   * provider fails only when get() assigns its result. The two concrete factories become the URL
   * providers.
   */
  public static AccountBindingFactory create(Provider accountProvider,
      ProviderBackedFactory linkProvider, SwitchingRepositoryFactory formatProvider) {
    return new AccountBindingFactory(accountProvider, linkProvider, formatProvider);
  }

  @Override
  public final Object get() {
    LocalizedStrings localizedStrings = accountProvider.get();
    WebAppUrlProvider webAppUrlProvider = linkProvider.get();
    StoreUrlProvider storeUrlProvider = formatProvider.get();
    return new ProgramWorkoutDependencies(localizedStrings, webAppUrlProvider, storeUrlProvider);
  }
}
