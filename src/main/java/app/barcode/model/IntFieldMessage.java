/*
 * Message class with two int fields and one z1_2 field, registered with u2_2 as its default
 * instance when the class loads. Its m method answers numbered requests from the base class with a
 * status byte, a schema object, a new instance, a new builder or the shared default.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class IntFieldMessage extends u2_2 implements v3_2 {
  // Field names are resolved reflectively by the message schema.
  private static final IntFieldMessage zzb = new IntFieldMessage();
  private int zzd;
  private int zze;
  private z1_2 zzf = z1_2.b;

  static {
    // Static initializers run in source order, so zzb is already built when it is registered here
    // and the registered value is not null.
    u2_2.i(IntFieldMessage.class, zzb);
  }

  @Override
  public final Object m(int method, u2_2 argument) {
    // Index is method minus one: method 5 gives index 4 and returns a new IntFieldMessageBuilder,
    // while method 2 gives index 1, matches no branch and yields null.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              return null;
            }
            return IntFieldMessage.zzb;
          }
          return new IntFieldMessageBuilder(IntFieldMessage.zzb);
        }
        return new IntFieldMessage();
      }
      Object[] objects = {"", "", ""};
      IntFieldMessage defaultInstance = IntFieldMessage.zzb;
      return new e4_2(defaultInstance, "", objects);
    }
    return (byte) 1;
  }
}
