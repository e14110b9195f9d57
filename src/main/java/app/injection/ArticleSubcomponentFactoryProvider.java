package app.injection;

import dagger.internal.Provider;

/**
 * get returns a new factory on each call, built from module.appComponent and module.self.
 */
public final class ArticleSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public ArticleSubcomponentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new ArticleSubcomponentFactory(module.appComponent, module.self);
  }
}
