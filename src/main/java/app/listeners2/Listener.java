/*
 * Deprecated interface declaring paired onStart and onStop callbacks for implementers.
 */
package app.listeners2;

@Deprecated
public interface Listener {

  void onStart();

  void onStop();
}
