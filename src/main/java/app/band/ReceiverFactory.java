/*
 * Assembles a BandUpdateSdkStoreImpl from a fresh ScaleConnectionErrorViewStateMapper, a
 * TaskRunner and a Context. The last two are fetched from their providers on each get() call.
 */
package app.band;

import android.content.Context;

import app.tasks.TaskRunner;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ReceiverFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<TaskRunner> taskRunnerProvider;

    public ReceiverFactory(Provider taskRunnerProvider, Provider contextProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
        this.contextProvider = contextProvider;
    }

    public static ReceiverFactory create(InstanceFactory contextProvider, Provider taskRunnerProvider) {
        // create() takes the context first, but the constructor takes the task runner first, so
        // the two arguments are swapped here; keep this order if either signature changes.
        return new ReceiverFactory(taskRunnerProvider, contextProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The mapper has no provider, so every store receives its own new instance.
        ScaleConnectionErrorViewStateMapper scaleConnectionErrorViewStateMapper = new ScaleConnectionErrorViewStateMapper();
        TaskRunner taskRunner = this.taskRunnerProvider.get();
        Context context = this.contextProvider.get();
        return new BandUpdateSdkStoreImpl(scaleConnectionErrorViewStateMapper, taskRunner, context);
    }
}
