/*
 * Builder class that adds nothing to q2_2. Its single constructor hands the given u2_2 default
 * instance unchanged to the base constructor.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2;

public final class ReferenceMessageBuilder extends q2_2 implements v3_2 {
  public ReferenceMessageBuilder(u2_2 defaultInstance) {
    super(defaultInstance);
  }
}
