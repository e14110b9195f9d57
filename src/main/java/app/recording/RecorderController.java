/*
 * Logs the recorder's recording state at INFO when the recorder stops, going through the
 * recorder's own logger, tag and filter.
 */
package app.recording;

import io.getstream.log.Priority;

import app.logging.LogFilter;
import logging.Logger2;
import app.strings.StringConcat;

public final class RecorderController {
   public final Recorder recorder;

   public RecorderController(Recorder recorder) {
      this.recorder = recorder;
   }

   public final void onRecorderStopped() {
      Recorder recorder = this.recorder;
      Logger2 logger = recorder.logger;
      LogFilter filter = logger.filter;
      Priority priority = Priority.INFO;
      String tag = logger.tag;
      // The message is built only when the filter allows INFO for this tag, which avoids the
      // string work otherwise.
      boolean loggable = filter.isLoggable(priority, tag);
      if (loggable) {
         String message = StringConcat.concat(recorder.recordingState.getValue(), "[onRecorderStopped] recordingState: ");
         // No throwable is attached; the entry carries only the message.
         logger.writer.log(priority, tag, message, (Throwable)null);
      }

   }
}
