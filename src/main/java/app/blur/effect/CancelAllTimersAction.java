/*
 * Frame callback that runs every FrameTask held in the entity's callbacks, ignoring the frame time
 * it is given.
 */
package app.blur.effect;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelAllTimersAction implements Function1 {

  public final GovernanceDomainEntity entity;

  public CancelAllTimersAction(GovernanceDomainEntity entity) {
    this.entity = entity;
  }

  @Override
  public final Object invoke(Object frameTime) {
    ((Long) frameTime).longValue();
    // Tasks run in the iteration order of callbacks.items; the argument must be a Long or the cast
    // throws.
    Iterator<FrameTask> iterator = this.entity.callbacks.items.iterator();

    while (iterator.hasNext()) {
      iterator.next().invoke();
    }

    return Unit.INSTANCE;
  }
}
