package app.injection;

import dagger.internal.Provider;

/**
 * get returns a new factory on each call, built from module.appComponent and module.dependency.
 */
public final class ArticleSubcomponentFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public ArticleSubcomponentFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new ArticleSubcomponentFactory(module.appComponent, module.dependency);
  }
}
