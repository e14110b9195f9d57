/*
 * Builds a new object on every get call, choosing the type by switchId. Zero builds a
 * HealthConnectBannerPropsMapper from the provider's ActionDispatcher and a new
 * HealthConnectBannerTypeProvider; any other id builds a LocaleManager from the provider's
 * Context.
 */
package app.di4;

import app.redux.ActionDispatcher;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import app.system.LocaleManager;

public final class ProviderFactory implements Factory {

  public final int switchId;
  public final Provider provider;

  public ProviderFactory(Provider provider, int switchId) {
    this.switchId = switchId;
    this.provider = provider;
  }


  /**
   * Fixes switchId at 1, so get takes the default branch and the delegate must yield a Context, or
   * the cast throws ClassCastException.
   */
  public static ProviderFactory of(InstanceFactory delegate) {
    return new ProviderFactory(delegate, 1);
  }

  @Override
  public final Object get() {
      switch (switchId) {
        case 0: {
          ActionDispatcher dispatcher = (ActionDispatcher) provider.get();
          healthconnect.banner.HealthConnectBannerTypeProvider bannerTypeProvider = new healthconnect.banner.HealthConnectBannerTypeProvider();
          return new HealthConnectBannerPropsMapper(dispatcher, bannerTypeProvider);
        }

        default: {
          Context context = (Context) provider.get();
          return new LocaleManager(context);
        }
      }
    }
  }
