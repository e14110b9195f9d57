/*
 * Stateless factory returning a new CodelabReducer per get(); InstanceHolder keeps one shared
 * factory, created when that holder class is first used.
 */
package app.redux.codelab;

import com.jalvivo.obvibex.reduxcore.codelab.CodelabReducer;

import dagger.internal.Factory;

public final class CodelabFactory implements Factory<CodelabReducer> {
  @Override
  public CodelabReducer get() {
    return new CodelabReducer();
  }

  public static final class InstanceHolder {
    public static final CodelabFactory INSTANCE = new CodelabFactory();
  }
}
