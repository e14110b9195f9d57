/*
 * Builds and subscribes a display pipeline at construction. It merges three event streams from the
 * PhotoSource and passes the merged stream through a ChainedSource. It moves the stream to the
 * processing scheduler, concat-maps each event one at a time through EmptyLambda, and moves the
 * results to the delivery scheduler. There DisplayConsumer hands each result to the display. The
 * mutable listener field is read by DisplayConsumer for every message, so setting or clearing it
 * after construction decides whether messages are shown.
 */
package app.common.components;

import androidx.appcompat.widget.a0_2;
import androidx.fragment.app.n0_2;

import app.reactive2.Publisher;
import app.triggers.BandSdkStore;
import app.triggers.ChartComponent;
import app.triggers.ComposeBlockComposables;
import app.triggers.EmptyLambda;
import app.triggers.PhotoSource;
import app.triggers.SchedulerSet;

import display.MessageDisplay;

import ids.IdSource;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;
import io.reactivex.internal.util.ErrorMode;

import java.util.concurrent.Executor;

import qualifiers.BackgroundExecutor;

import reactive.Flowable;
import io.reactivex.Scheduler;
import reactive.flowables.SharedFlowable;
import reactive.fuseable.ScalarCallable;
import reactive.operators.ArraySource;
import reactive.operators.ChainedSource;
import reactive.operators.ConcatMapSource;
import reactive.operators.EmptySource;
import reactive.operators.EventSource;
import reactive.operators.FlatMapSource;
import reactive.operators.ObserveOnSource;
import reactive.operators.ScalarMapping;
import reactive.subscriber.LambdaSubscriber;

public final class MessagePipeline {

    public final ComposeBlockComposables source;
    public final IdSource taskProvider;
    public final BandSdkStore config;
    public final ChartComponent settings;
    @BackgroundExecutor
    public final Executor executor;
    /**
     * Not final and starts null; nothing in this class assigns it, so no message is shown until
     * another part of the program sets a display.
     */
    public MessageDisplay listener;

    public MessagePipeline(PhotoSource photoSource, ComposeBlockComposables composeComponent, IdSource idSource, BandSdkStore bandSdkStore, ChartComponent chartComponent, @BackgroundExecutor Executor executor) {
        this.source = composeComponent;
        this.taskProvider = idSource;
        this.config = bandSdkStore;
        this.settings = chartComponent;
        this.executor = executor;
        idSource.getId().d(executor, new a0_2());
        SchedulerSet schedulers = photoSource.schedulers;
        SharedFlowable<String> primaryEvents = photoSource.primaryEvents;
        EventSource events = photoSource.eventHub.events;
        SharedFlowable<String> secondaryEvents = photoSource.secondaryEvents;
        int bufferSize = Flowable.BUFFER_SIZE;
        // Merge the three event sources, turn each event into messages and hand them to the display.
        ObjectHelper.requireNonNull(primaryEvents, "source1 is null");
        ObjectHelper.requireNonNull(events, "source2 is null");
        ObjectHelper.requireNonNull(secondaryEvents, "source3 is null");
        Publisher[] sources = {primaryEvents, events, secondaryEvents};
        ArraySource arraySource = new ArraySource<>(sources);
        ObjectHelper.verifyPositive(3, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable merged;
        // The ScalarCallable check follows RxJava's shortcut: a single known value is mapped
        // directly, and a null value gives an empty stream instead of a full subscription chain.
        if ((Object) arraySource instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) arraySource).call();
            if (value == null) {
                merged = EmptySource.INSTANCE;
            } else {
                merged = new ScalarMapping.ScalarMappedSource<>(value, Functions.a);
            }
        } else {
            merged = new FlatMapSource<>(arraySource, bufferSize);
        }
        n0_2 n0_2 = new n0_2();
        ChainedSource chained = new ChainedSource<>(merged, n0_2);
        Scheduler processingScheduler = schedulers.processingScheduler;
        ObjectHelper.requireNonNull(processingScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // From here on, EmptyLambda's mapping runs on the processing scheduler, with up to
        // bufferSize items queued for the hand-off.
        ObserveOnSource observed = new ObserveOnSource<>(chained, processingScheduler, bufferSize);
        EmptyLambda emptyLambda = new EmptyLambda(photoSource);
        ObjectHelper.verifyPositive(2, "prefetch");
        Flowable mapped;
        if ((Object) observed instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) observed).call();
            if (value == null) {
                mapped = EmptySource.INSTANCE;
            } else {
                mapped = new ScalarMapping.ScalarMappedSource<>(value, emptyLambda);
            }
        } else {
            // Concat mapping keeps event order, because each event's inner stream finishes before
            // the next one starts; ErrorMode.IMMEDIATE ends the whole stream on the first error.
            mapped = new ConcatMapSource<>(observed, emptyLambda, ErrorMode.IMMEDIATE);
        }
        Scheduler deliveryScheduler = schedulers.deliveryScheduler;
        ObjectHelper.requireNonNull(deliveryScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // This last hand-off runs DisplayConsumer on the delivery scheduler, so the display is
        // called only from that scheduler.
        Flowable delivered = new ObserveOnSource<>(mapped, deliveryScheduler, bufferSize);
        DisplayConsumer displayConsumer = new DisplayConsumer(this);
        FlowableInternalHelper$RequestMax requestMax = FlowableInternalHelper$RequestMax.INSTANCE;
        ObjectHelper.requireNonNull(requestMax, "onSubscribe is null");
        // The subscriber is not stored, so this class keeps no handle for cancelling the pipeline
        // once it is running.
        delivered.subscribe(new LambdaSubscriber<>(displayConsumer, requestMax));
    }
}
