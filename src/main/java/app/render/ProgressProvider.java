/*
 * Returns the layout state's scrollValues.maxValue as a boxed Float, read fresh on each call.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class ProgressProvider implements Function0 {

    public ProgressProvider(ScrollLayoutState state) {
        this.state = state;
    }

  @Override
  public final Object invoke() {
    return (float) state.scrollValues.maxValue.get();
  }

    public final ScrollLayoutState state;
}
