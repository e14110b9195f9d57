/*
 * TextWatcher base whose before-change and on-change callbacks are final no-ops, so subclasses
 * supply only afterTextChanged.
 */
package app.ui.widgets;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
