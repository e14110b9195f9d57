/*
 * Moves the cursor of an EditText to the end of its current text when run, for example when posted
 * to run after the text is set.
 */
package app.text.ui;

import android.widget.EditText;

public final class CursorToEndRunnable implements Runnable {
    public final EditText editText;

    public CursorToEndRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditText editText = this.editText;
        CharSequence text = editText.getText();
        // A null text puts the cursor at 0; otherwise the index equals the length, which places it
        // after the last character.
        editText.setSelection(text != null ? text.length() : 0);
    }
}
