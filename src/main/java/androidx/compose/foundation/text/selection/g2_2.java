/*
 * Tagged zero-argument lambda. Tag 0 returns a new PackedOffset holding the current value of the
 * held State. Any other tag forwards the held preview activity to that activity class's static q
 * method and returns its result.
 */
package androidx.compose.foundation.text.selection;

import io.intercom.android.sdk.ui.preview.ui.IntercomPreviewActivity;

import animation.SpringSettings;
import geometry3.PackedOffset;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class g2_2 implements Function0 {
    public final int a;
    public final Object b;

    public g2_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                State animatedValue = (State) obj;
                SpringSettings springSettings = j2_2.a;
                long packed = ((PackedOffset) animatedValue.getValue()).packed;
                return new PackedOffset(packed);
            default:
                return IntercomPreviewActivity.q((IntercomPreviewActivity) obj);
        }
    }
}
