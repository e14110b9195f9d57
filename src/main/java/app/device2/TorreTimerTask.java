package app.device2;

import java.util.TimerTask;

/**
 * Keeps a reference to the TimerHolder that created it.
 */
public final class TorreTimerTask extends TimerTask {

  public final TimerHolder owner;
  public TorreTimerTask(TimerHolder fatherTimer) {
    this.owner = fatherTimer;
  }

  @Override
  public final void run() {
    // The scheduled task performs no work.
  }
}
