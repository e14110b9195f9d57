package app.inject.factory;

import dagger.internal.Factory;

/**
 * Dagger factory with no inputs. Each get call returns the ArticleReducer object.
 */
public final class ModelFactory implements Factory<ArticleReducer> {
  @Override
  public final ArticleReducer get() {
    return ArticleReducer.INSTANCE;
  }

  public static final class ModelFactoryHolder {
    public static final ModelFactory INSTANCE = new ModelFactory();
  }
}
