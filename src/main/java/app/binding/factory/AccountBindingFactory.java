/*
 * Dagger factory that assembles a ProgramWorkoutDependencies from three providers: localized
 * strings, a web-app URL provider and a store URL provider. Each get() fetches all three again and
 * builds a new object, caching nothing.
 */
package app.binding.factory;

import app.locale.formatting.LocalizedStrings;
import app.repositories.ProviderBackedFactory;
import app.repositories.StoreUrlProvider;
import app.repositories.SwitchingRepositoryFactory;
import app.repositories.WebAppUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountBindingFactory implements Factory {
  public final Provider<LocalizedStrings> stringsProvider;

  /**
   * Despite its name, this provider yields the WebAppUrlProvider, which becomes the second
   * constructor argument of ProgramWorkoutDependencies.
   */
  public final Provider<WebAppUrlProvider> linkProvider;

  /**
   * Yields the StoreUrlProvider passed as the third argument, whatever the field name suggests.
   */
  public final Provider<StoreUrlProvider> formatProvider;

  public AccountBindingFactory(Provider<LocalizedStrings> stringsProvider,
      Provider<WebAppUrlProvider> linkProvider, Provider<StoreUrlProvider> formatProvider) {
    this.stringsProvider = stringsProvider;
    this.linkProvider = linkProvider;
    this.formatProvider = formatProvider;
  }
  
  /**
   * stringsProvider is raw and assigned unchecked to Provider<LocalizedStrings>, so a wrong
   * provider fails only when get() assigns its result. The two concrete factories become the URL
   * providers.
   */
  public static AccountBindingFactory create(Provider stringsProvider,
      ProviderBackedFactory linkProvider, SwitchingRepositoryFactory formatProvider) {
    return new AccountBindingFactory(stringsProvider, linkProvider, formatProvider);
  }

  @Override
  public final Object get() {
    // Fetches run in constructor-argument order. If any provider throws, the later ones are not
    // called and no object is built.
    LocalizedStrings localizedStrings = stringsProvider.get();
    WebAppUrlProvider webAppUrlProvider = linkProvider.get();
    StoreUrlProvider storeUrlProvider = formatProvider.get();
    return new ProgramWorkoutDependencies(localizedStrings, webAppUrlProvider, storeUrlProvider);
  }
}
