/*
 * Check that advances a PrefetchCoroutine.Handle by one step and reports whether the handle has
 * finished.
 */
package app.lazylayout;

import app.compose.scope.StateCheck;

public final class LoadStateCheck implements StateCheck {
    public final PrefetchCoroutine.Handle state;
    public final TimeAccumulator timer;

    public LoadStateCheck(PrefetchCoroutine.Handle frameSelector, TimeAccumulator stamperValueHolder) {
        this.state = frameSelector;
        this.timer = stamperValueHolder;
    }

    @Override
    public final boolean check() {
        PrefetchCoroutine.Handle onRender = this.state;
        // Once the handle is complete, later checks return true without doing any work.
        if (!onRender.complete) {
            onRender.update();
            long now = onRender.elapsed;
            TimeAccumulator timer = this.timer;
            timer.total = TimeAccumulator.combine(now, timer.total);
            // execute gets the accumulated total plus the offset. A true result from it keeps the
            // handle incomplete.
            onRender.complete = !onRender.execute(onRender.request, timer.total + timer.offset);
        }
        return onRender.complete;
    }
}
