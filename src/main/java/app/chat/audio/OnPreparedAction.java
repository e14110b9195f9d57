/*
 * Prepared callback bound to one AudioPlayer and one audioHash. It logs at INFO level, sets both
 * the player state and that hash's audio state to IDLE, and then starts playback right away.
 */
package app.chat.audio;


import io.getstream.chat.android.client.audio.AudioState;
import io.getstream.chat.android.client.audio.PlayerState;
import io.getstream.log.Priority;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LogFilter;
import logging.Logger;

public final class OnPreparedAction implements Function0 {
   public final AudioPlayer player;
   public final int audioHash;

   public OnPreparedAction(AudioPlayer player, int audioHash) {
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
      boolean loggable = filter.isLoggable(priority, tag);
      int audioHash = this.audioHash;
      if (loggable) {
         // The log text reports autoPlay as true because this callback starts playback below on
         // every invoke.
         String message = "[onPrepared] audioHash: " + audioHash + ", autoPlay: true";
         logger.output.log(priority, tag, message, null);
      }

      // Both states are set before startPlayback is called, so they are already in place when
      // playback starts.
      player.setPlayerState(PlayerState.IDLE);
      player.setAudioState(audioHash, AudioState.IDLE);
      player.startPlayback();
      return Unit.INSTANCE;
   }
}
