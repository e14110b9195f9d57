package app.telemetry3;

import ac2.n_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.logging.Logger;

import yb2.t_2;

public final class PeriodicMetricReaderRegistrar implements BiFunction {

    public final fb2.a_2 exporterFactory;

    public PeriodicMetricReaderRegistrar(fb2.a_2 exporterFactory) {
        this.exporterFactory = exporterFactory;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        t_2 builder = (t_2) p1;
        Logger logger = n_2.h;
        // Export interval of one minute, which is 60,000,000,000 ns.
        long intervalNanos = TimeUnit.MINUTES.toNanos(1L);
        // Every apply() creates its own single-thread scheduled executor, so each call adds one
        // more reader thread.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(
            1,
            new io.opentelemetry.sdk.internal.DaemonThreadFactory("PeriodicMetricReader", 0)
        );
        n_2 reader = new n_2(this.exporterFactory, intervalNanos, executor);
        // The same builder is returned after registration, so calls can be chained.
        builder.b.put(reader, new ac2.c_2());

        return builder;
    }
}
