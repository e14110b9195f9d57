/*
 * Factory that wraps the DependencyProvider's object, cast to CodelabMiddleware, in a new
 * CodelabSideEffects on each get().
 */
package app.redux.codelab;

import com.jalvivo.obvibex.reduxcore.codelab.CodelabMiddleware;
import com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects;

import dagger.internal.Factory;

import dependency.DependencyProvider;

public final class CodelabPresenterFactory implements Factory<CodelabSideEffects> {
  public final DependencyProvider dependency;

  public CodelabPresenterFactory(DependencyProvider dependency) {
    this.dependency = dependency;
  }

  /**
   * The cast throws ClassCastException if the provider supplies anything other than a
   * CodelabMiddleware.
   */
  @Override
  public CodelabSideEffects get() {
    return new CodelabSideEffects((CodelabMiddleware) dependency.get());
  }

  public static CodelabPresenterFactory create(DependencyProvider dependency) {
    return new CodelabPresenterFactory(dependency);
  }
}
