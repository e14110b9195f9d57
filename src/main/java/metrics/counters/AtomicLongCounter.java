/*
 * A kind 1 instance works as an injector that copies value into the presenter of a
 * LaunchBraceletFlowDialogFragment. Every other kind puts an AtomicLong in value and works as a
 * long counter updated with compare-and-set loops. The counter methods cast value to AtomicLong,
 * so they apply only to kinds other than 1.
 */
package metrics.counters;

import com.jalvivo.obvibex.bracelets.screen.launch.LaunchBraceletFlowDialogFragment;

import java.util.concurrent.atomic.AtomicLong;

import common.viewmodel.SimpleViewModelProviderFactory;

import dagger.android.AndroidInjector;

/**
 * Kind 1 injects the held dependencies into a LaunchBraceletFlowDialogFragment; any other kind is
 * a long counter backed by an AtomicLong.
 */
public final class AtomicLongCounter implements LongCounter, AndroidInjector {

    public final int kind;

    public Object value;

    public AtomicLongCounter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 leaves value null here. inject copies whatever value holds at the moment
                // it runs.
                break;
            default:
                value = new AtomicLong();
                break;
        }
    }

    @Override
    public long sumAndReset() {
        AtomicLong value = (AtomicLong) this.value;
        while (true) {
            long read = value.get();

            long set = 0;
            if (value.compareAndSet(read, set)) {
                return read;
            }
        }
    }

    @Override
    public void add(long value) {
        AtomicLong counter = (AtomicLong) this.value;
        // The loop retries until no other thread has changed the counter between get and
        // compareAndSet. Example: it reads 5 and adds 3, so it stores 8. If another thread set 6
        // first, the attempt fails and the next pass stores 9. Sums past Long.MAX_VALUE wrap
        // around.
        while (true) {
            long read = counter.get();

            long set = read + value;
            if (counter.compareAndSet(read, set)) {
                return;
            }
        }
    }

    @Override
    public void inject(Object instance) {
        ((LaunchBraceletFlowDialogFragment) instance).presenter = (SimpleViewModelProviderFactory) value;
    }

    @Override
    public void reset() {
        ((AtomicLong) this.value).set(0);
    }

    @Override
    public long sum() {
        return ((AtomicLong) this.value).get();
    }

    @Override
    public String toString() {
        // Only kind 0 prints the count. Other counter kinds fall back to Object's toString.
        switch (kind) {
            case 0:
                return Long.toString(((AtomicLong) this.value).get());
            default:
                return super.toString();
        }
    }
}
