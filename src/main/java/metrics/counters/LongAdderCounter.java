/*
 * Kind 0, built by the no-argument constructor, is a LongCounter whose methods pass through to a
 * LongAdder held in counter. Kind 1 holds a HomeMiddleware. Its reduce turns the GlobalState into
 * a launch state and asks the middleware's inner component to open the launch flow. Each method
 * casts counter, so it only works for its own kind.
 */
package metrics.counters;

import java.util.concurrent.atomic.LongAdder;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.startup2.AppLaunchStateKt;

import app.home.middleware.HomeMiddleware;

import app.miberio.dsl.ReduceHandler;

import app.chat.factory.GlobalState;

import kotlin.coroutines.Continuation;

/**
 * Kind 0 is a long counter backed by a LongAdder; kind 1 wraps a HomeMiddleware and forwards the
 * launch state derived from the app state.
 */
public final class LongAdderCounter implements LongCounter, ReduceHandler {

    public final int kind;

    public final Object counter;

    public LongAdderCounter(HomeMiddleware middleware) {
        kind = 1;
        this.counter = middleware;
    }

    @Override
    public long sumAndReset() {
        // The LongAdder sums and clears its cells one at a time, so adds made during this call may
        // fall on either side of the reset.
        return ((LongAdder) this.counter).sumThenReset();
    }

    @Override
    public void add(long value) {
        ((LongAdder) this.counter).add(value);
    }

    @Override
    public Object reduce(Object action, Object state, Continuation continuation) {
        GlobalState appState = (GlobalState) state;
        Object unit = ((HomeMiddleware) this.counter).getHomeMiddleware().openLaunchFlow(AppLaunchStateKt.toLaunchState(appState), continuation);
        // The suspension marker is returned unchanged so the caller suspends. Otherwise the result
        // becomes Unit.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void reset() {
        ((LongAdder) this.counter).reset();
    }

    @Override
    public long sum() {
        return ((LongAdder) this.counter).sum();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return ((LongAdder) this.counter).toString();
            default:
                return super.toString();
        }
    }

    public LongAdderCounter() {
        kind = 0;
        counter = new LongAdder();
    }
}
