/*
 * Completion callback bound to one AudioPlayer and one audioHash: invoking it logs the hash at
 * INFO level and then resets that hash's audio on the player.
 */
package app.chat.audio;

import io.getstream.log.Priority;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LogFilter;
import logging.Logger;

import strings.MessageFormat;

public final class OnCompleteAction implements Function0 {
   public final AudioPlayer player;
   public final int audioHash;

   public OnCompleteAction(AudioPlayer player, int audioHash) {
      this.player = player;
      this.audioHash = audioHash;
   }

   @Override
   public final Object invoke() {
      AudioPlayer player = this.player;
      Logger logger = player.getLogger();
      LogFilter filter = logger.filter;
      Priority priority = Priority.INFO;
      String tag = logger.tag;
      // The message is formatted and written only when the filter accepts INFO for this tag;
      // resetAudio runs either way.
      boolean loggable = filter.isLoggable(priority, tag);
      int audioHash = this.audioHash;
      if (loggable) {
         String message = MessageFormat.format(audioHash, "[onComplete] audioHash: ");
         logger.output.log(priority, tag, message, null);
      }

      player.resetAudio(audioHash);
      return Unit.INSTANCE;
   }
}
