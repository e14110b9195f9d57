package app.injection;

import dagger.internal.Provider;

/**
 * get creates a separate factory on every call from module.appComponent and module.self.
 */
public final class SoundSettingsFragmentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public SoundSettingsFragmentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new SoundSettingsFragmentFactory(module.appComponent, module.self);
  }
}
