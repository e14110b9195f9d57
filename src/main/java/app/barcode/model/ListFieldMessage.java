/*
 * Message class holding a header, three strings, four a3_2 lists and a status byte, registered
 * with u2_2 as its default at class load. The getters return fields directly, except getHeader,
 * which substitutes h1_2.n() when no header is set. The m method answers numbered base-class
 * requests and, for unmatched indexes, records in zzm whether an argument was given.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2;

public final class ListFieldMessage extends u2_2 implements v3_2 {
  // Field names are resolved reflectively by the message schema.
  private static final ListFieldMessage zzb = new ListFieldMessage();
  private int zzd;
  private h1_2 zze;
  /**
   * Starts at 2. The index-0 branch of m returns it, and the fallback branch overwrites it with 0
   * for a null argument or 1 otherwise.
   */
  private byte zzm = 2;
  private String zzf = "";
  private String zzg = "";
  private a3_2 zzh = d4_2.d;
  /**
   * Field initializers run in order, so zzi, zzj and zzk all start as the same d4_2.d object that
   * zzh received.
   */
  private a3_2 zzi = zzh;
  private a3_2 zzj = zzi;
  private a3_2 zzk = zzj;
  private String zzl = "";

  static {
    u2_2.i(ListFieldMessage.class, zzb);
  }

  public static ListFieldMessage getDefaultInstance() {
    return zzb;
  }

  @Override
  public final Object m(int method, u2_2 argument) {
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              // Example: method 2 gives index 1 and lands here; with a null argument zzm becomes
              // 0, so a later call with method 1 returns 0 instead of 2.
              zzm = argument == null ? (byte) 0 : (byte) 1;
              return null;
            }
            return ListFieldMessage.zzb;
          }
          return new ListFieldMessageBuilder(ListFieldMessage.zzb);
        }
        return new ListFieldMessage();
      }
      Object[] objects = {"", "", "", "", "", k1_2.class, "", ListItemMessage.class, "", "", f1_2.class,
          ""};
      ListFieldMessage defaultInstance = ListFieldMessage.zzb;
      return new e4_2(defaultInstance,
          "",
          objects);
    }
    return zzm;
  }

  public final h1_2 getHeader() {
    h1_2 header = this.zze;
    return header == null ? h1_2.n() : header;
  }

  public final String getTitle() {
    return zzf;
  }

  public final String getSummary() {
    return zzg;
  }

  public final a3_2 getListD() {
    return zzk;
  }

  public final a3_2 getListB() {
    return zzi;
  }

  public final a3_2 getListA() {
    return zzh;
  }

  public final a3_2 getListC() {
    return zzj;
  }
}
