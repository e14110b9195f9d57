/*
 * Adapts a no-argument function to a View click listener. The function is invoked on each click,
 * and which view was clicked is ignored.
 */
package chart;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function0 action;

    public ClickListenerAdapter(Function0 function0) {
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
