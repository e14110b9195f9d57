/*
 * Holds a final reference to a Recorder, set once at construction.
 */
package app.recording;

public final class RecorderHolder {
   public final Recorder recorder;

   public RecorderHolder(Recorder recorder) {
      this.recorder = recorder;
   }
}
