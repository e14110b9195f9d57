/*
 * Composable lambda that renders one host text field by forwarding its captured text, change
 * callback, label and hint, with the current Composer, to HostOverrideScreenKt.HostTextField.
 */
package debugpanel.hostoverride;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldContent implements Function2 {
    public final String hint;
    public final String label;
    public final Function1 onChange;
    public final String text;

    public FieldContent(String str, Function1 function1, String str2, String str3, int i) {
        this.text = str;
        this.onChange = function1;
        this.label = str2;
        this.hint = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word is a fixed constant passed through updateChangedFlags and is not derived
        // from the incoming Integer, which is only cast-checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3505);
        HostOverrideScreenKt.HostTextField(this.text, this.onChange, this.label, this.hint, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
