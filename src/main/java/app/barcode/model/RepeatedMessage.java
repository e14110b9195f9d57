/*
 * Message class with a single a3_2 list field, starting as d4_2.d, registered with u2_2 as its
 * default instance at class load. The m method answers numbered base-class requests. Its schema
 * entry names IntFieldMessage as a referenced class, and its builder request returns a
 * ValueMessageBuilder.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2;

public final class RepeatedMessage extends u2_2 implements v3_2 {
  // Field names are resolved reflectively by the message schema.
  private static final RepeatedMessage zzb = new RepeatedMessage();
  private a3_2 zzd = d4_2.d;

  static {
    u2_2.i(RepeatedMessage.class, zzb);
  }

  @Override
  public final Object m(int method, u2_2 argument) {
    // Index is method minus one: method 5 gives index 4 and returns a ValueMessageBuilder seeded
    // with zzb.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              return null;
            }
            return RepeatedMessage.zzb;
          }
          return new ValueMessageBuilder(RepeatedMessage.zzb);
        }
        return new RepeatedMessage();
      }
      Object[] objects = {"", IntFieldMessage.class};
      RepeatedMessage defaultInstance = RepeatedMessage.zzb;
      return new e4_2(defaultInstance, "", objects);
    }
    return (byte) 1;
  }
}
