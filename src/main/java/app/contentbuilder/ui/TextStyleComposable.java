package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.t3_2;

import app.playback.AvatarData;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs UserAvatar with the captured avatar, size and style; the flags are always r3_2.b(433)
 * and changedArg is not read.
 */
public final class TextStyleComposable implements Function2 {
   public final AvatarData avatar;
   public final float size;
   public final t3_2 style;

   public TextStyleComposable(AvatarData avatar, float size, t3_2 style, int changed) {
      this.avatar = avatar;
      this.size = size;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = r3_2.b(433);
      UserAvatarKt.UserAvatar(avatar, size, style, composer, flags);
      return Unit.a;
   }
}
