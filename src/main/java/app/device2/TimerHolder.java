package app.device2;

import com.dornenex.ppbase.util.Logger;

import java.util.Timer;

/**
 * Holds a Timer and a TorreTimerTask that points back to this holder; the constructor logs and
 * creates both but schedules nothing.
 */
public final class TimerHolder {

  volatile public static TimerHolder instance;
  public Timer timer;
  public TorreTimerTask timerTask;
  public TimerHolder(){
    Logger.d("c","initTimer");
    timerTask=new TorreTimerTask(this);
    timer = new Timer();
  }
}
