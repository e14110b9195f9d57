/*
 * A Runnable that reports the number of lines a TextView currently has laid out to a callback.
 */
package app.nortetix.calendar;

import android.text.Layout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class LineCountListener implements Runnable {

    public final TextView textView;
    public final Function1 onLineCount;

    public LineCountListener(TextView textView, Function1 onLineCount) {
        this.textView = textView;
        this.onLineCount = onLineCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Layout layout = this.textView.getLayout();
        // getLayout returns null until the view has been laid out, and in that case the callback
        // is skipped rather than given a count.
        if (layout != null) {
            this.onLineCount.invoke(Integer.valueOf(layout.getLineCount()));
        }
    }

}
