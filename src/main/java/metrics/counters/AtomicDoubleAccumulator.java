/*
 * One class fills two roles, chosen by kind. For kind 0, from the no-argument constructor, value
 * holds an AtomicLong that stores a double's raw bits, which sum reads and sumAndReset clears. For
 * kind 1, from the feature constructor, value holds a FitnessTrackerFeature, and reduce forwards
 * RequestHistoryData actions to its tracker. Each method casts value, so it only works on its own
 * kind.
 */
package metrics.counters;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.factories7.FitnessTrackerFeature;
import app.factories7.RequestHistoryData;

import app.miberio.dsl.ReduceHandler;

import app.sideeffect.OnActionSideEffectInvoker;

/**
 * Kind 0 is a double accumulator keeping the value's bits in an AtomicLong; kind 1 wraps a
 * FitnessTrackerFeature and handles RequestHistoryData actions.
 */
public final class AtomicDoubleAccumulator implements DoubleAccumulator, ReduceHandler {

    public final int kind;

    public final Object value;

    public AtomicDoubleAccumulator(FitnessTrackerFeature feature) {
        kind = 1;
        value = feature;
    }

    @Override
    public double sumAndReset() {
        // The loop retries whenever another thread changes the bits between get and compareAndSet,
        // so the returned double is exactly the one that was cleared. Bits 0 read back as 0.0.
        AtomicLong value = (AtomicLong) this.value;
        while (true) {
            long read = value.get();

            long set = 0;
            if (value.compareAndSet(read, set)) {
                return Double.longBitsToDouble(read);
            }
        }
    }

    @Override
    public Object reduce(Object action, Object state, OnActionSideEffectInvoker.Collector.CollectContinuation continuation) {
        RequestHistoryData requestHistoryData = (RequestHistoryData) action;
        Object result = ((FitnessTrackerFeature) value).tracker.requestHistory(requestHistoryData.request, continuation);
        // The suspension marker is passed back unchanged so the caller suspends too. Any other
        // result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public double sum() {
        return Double.longBitsToDouble(((AtomicLong) this.value).get());
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return Double.toString(sum());
            default:
                return super.toString();
        }
    }

    public AtomicDoubleAccumulator() {
        kind = 0;
        value = new AtomicLong();
    }
}
