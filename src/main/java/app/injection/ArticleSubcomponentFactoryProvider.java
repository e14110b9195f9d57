package app.injection;

import dagger.internal.h_2;

/**
 * get returns a new factory on each call, built from module.appComponent and module.dependency.
 */
public final class ArticleSubcomponentFactoryProvider implements h_2<Object> {
  public final AppModule module;

  public ArticleSubcomponentFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new ArticleSubcomponentFactory(module.appComponent, module.dependency);
  }
}
