/*
 * Composable restart lambda that replays UserAvatarKt.UserAvatar for one captured AvatarData, size
 * and TextStyle, using the Composer passed to invoke.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import app.playback.AvatarData;


import kotlin.jvm.functions.Function2;

/**
 * Re-runs UserAvatar with the captured avatar, size and style; the flags are always RecomposeScopeImplKt.updateChangedFlags(433)
 * and changedArg is not read.
 */
public final class TextStyleComposable implements Function2 {
   public final AvatarData avatar;
   /**
    * The size is kept as a plain float and passed to UserAvatar unchanged.
    */
   public final float size;
   /**
    * The TextStyle is fixed at construction and forwarded unchanged, so a different style needs a
    * new instance.
    */
   public final TextStyle style;

   public TextStyleComposable(AvatarData avatar, float size, TextStyle style, int changed) {
      this.avatar = avatar;
      this.size = size;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(433);
      UserAvatarKt.UserAvatar(avatar, size, style, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
