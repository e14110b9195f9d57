/*
 * Message class with five strings and two NestedMessage fields, registered with u2_2 as its
 * default instance at class load. The two nested getters substitute
 * NestedMessage.getDefaultInstance() when their field is null, so callers get that default object
 * rather than the null field. The string getters return their fields as stored. The m method
 * answers numbered base-class requests with a status byte, schema, new instance, builder or the
 * shared default.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2;

public final class NestedStringsMessage extends u2_2 implements v3_2 {
  // Field names are resolved reflectively by the message schema.
  private static final NestedStringsMessage zzb = new NestedStringsMessage();
  private int zzd;
  private NestedMessage zzj;
  private NestedMessage zzk;
  private String zze = "";
  private String zzf = "";
  private String zzg = "";
  private String zzh = "";
  private String zzi = "";

  static {
    // Static initializers run in source order, so zzb exists before it is registered here.
    u2_2.i(NestedStringsMessage.class, zzb);
  }

  public static NestedStringsMessage getDefaultInstance() {
    return zzb;
  }

  @Override
  public final Object m(int method, u2_2 argument) {
    // Index is method minus one: method 6 gives index 5 and returns zzb, method 4 gives index 3
    // and returns a fresh instance, and method 2 gives index 1 and returns null.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              return null;
            }
            return NestedStringsMessage.zzb;
          }
          return new NestedStringsMessageBuilder(NestedStringsMessage.zzb);
        }
        return new NestedStringsMessage();
      }
      Object[] objects = {"", "", "", "", "", "", "", ""};
      NestedStringsMessage defaultInstance = NestedStringsMessage.zzb;
      return new e4_2(defaultInstance,
          "",
          objects);
    }
    return (byte) 1;
  }

  public final NestedMessage getNestedK() {
    NestedMessage nestedK = this.zzk;
    return nestedK == null ? NestedMessage.getDefaultInstance() : nestedK;
  }

  public final NestedMessage getNestedJ() {
    NestedMessage nestedJ = this.zzj;
    return nestedJ == null ? NestedMessage.getDefaultInstance() : nestedJ;
  }

  public final String getText2() {
    return zzf;
  }

  public final String getText3() {
    return zzg;
  }

  public final String getText4() {
    return zzh;
  }

  public final String getText5() {
    return zzi;
  }

  public final String getText1() {
    return zze;
  }
}
