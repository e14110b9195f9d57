/*
 * Error callback bound to one AudioPlayer and one audioHash. It takes an error code and logs it
 * with the hash at ERROR level. It then resets that audio, releases the player and its
 * mediaPlayer, and returns Boolean.TRUE to its caller.
 */
package app.chat.audio;

import io.getstream.log.Priority;

import kotlin.jvm.functions.Function1;

import logging.LogFilter;
import logging.Logger;

import metrics.ErrorMessageFormat;

public final class OnErrorAction implements Function1 {
   public final AudioPlayer player;
   public final int audioHash;

   public OnErrorAction(AudioPlayer player, int audioHash) {
      this.player = player;
      this.audioHash = audioHash;
   }

   @Override
   public final Object invoke(Object errorCodeArg) {
      // The argument must be an Integer, or this cast throws before any cleanup runs.
      int errorCode = (Integer) errorCodeArg;
      AudioPlayer player = this.player;
      Logger logger = player.getLogger();
      LogFilter filter = logger.filter;
      Priority priority = Priority.ERROR;
      String tag = logger.tag;
      boolean loggable = filter.isLoggable(priority, tag);
      int audioHash = this.audioHash;
      if (loggable) {
         String message = ErrorMessageFormat.format(audioHash, errorCode, "[onError] audioHash: ", ", errorCode: ");
         logger.output.log(priority, tag, message, null);
      }

      player.resetAudio(audioHash);
      player.releasePlayer();
      player.mediaPlayer.release();
      return Boolean.TRUE;
   }
}
