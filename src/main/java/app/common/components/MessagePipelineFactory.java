/*
 * Scoped binding that builds a MessagePipeline on each get() call from the PhotoSource and five
 * further providers. MessagePipeline subscribes its streams in its constructor, so each get() call
 * starts a new live pipeline. Calling it twice means two subscriptions to the same event sources,
 * each delivering to its own display field.
 */
package app.common.components;

import app.triggers.BandSdkStore;
import app.triggers.PelviVanViewStateMapper;
import app.triggers.ChartComponent;
import app.triggers.ComposeBlockComposables;
import app.triggers.PhotoSource;

import di.components.ChartComponentFactory;
import di.components.EagerInitFactory;
import di.components.SecondaryExecutorFactory;
import di.provider.ScopedBinding;

import ids.IdSource;

import supplier.Supplier2;

import purchase.coroutines.BillingResultContinuation;
import purchase.coroutines.CaloriesDependencies;

import java.util.concurrent.Executor;

public final class MessagePipelineFactory implements ScopedBinding {

    public final Supplier2<PhotoSource> contextProvider;
    public final EagerInitFactory sourceB;
    public final BillingResultContinuation sourceC;
    public final CaloriesDependencies sourceD;
    public final PelviVanViewStateMapper sourceE;
    public final ChartComponentFactory sourceF;
    public final SecondaryExecutorFactory sourceG;

    public MessagePipelineFactory(Supplier2 supplierContext, EagerInitFactory eagerInitFactory, BillingResultContinuation billingResultContinuation, CaloriesDependencies caloriesDeps, PelviVanViewStateMapper pelviVanViewStateMapper, ChartComponentFactory chartComponentFactory, SecondaryExecutorFactory secondaryExecutorFactory) {
        this.contextProvider = supplierContext;
        this.sourceB = eagerInitFactory;
        this.sourceC = billingResultContinuation;
        this.sourceD = caloriesDeps;
        this.sourceE = pelviVanViewStateMapper;
        this.sourceF = chartComponentFactory;
        this.sourceG = secondaryExecutorFactory;
    }

    @Override
    public final Object get() {
        PhotoSource context = this.contextProvider.get();
        // The return value is discarded, so only the call itself matters; it runs before any of
        // the remaining providers are read.
        this.sourceB.get();
        // Each provider result is cast to the constructor's parameter type, so a provider of the
        // wrong type fails here with a ClassCastException, before the pipeline is built.
        ComposeBlockComposables composeComponent = (ComposeBlockComposables) this.sourceC.get();
        IdSource taskProvider = (IdSource) this.sourceD.get();
        BandSdkStore bandSdkStore = (BandSdkStore) this.sourceE.get();
        ChartComponent chartComponent = (ChartComponent) this.sourceF.get();
        Executor executor = (Executor) this.sourceG.get();
        return new MessagePipeline(context, composeComponent, taskProvider, bandSdkStore, chartComponent, executor);
    }
}
