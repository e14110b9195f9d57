/*
 * Factory whose get builds one of two objects chosen by id. Each call creates a new instance from
 * the wrapped provider's current value.
 */
package providers;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.provider2.HelpEmailViewStateMapper;
import app.system.AppStandbyBucketProvider;

public final class MultiProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public MultiProviderFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    public static MultiProviderFactory create(InstanceFactory provider) {
        // Id 1 reaches the default branch, so create(p).get() returns a new
        // AppStandbyBucketProvider built from (Context) p.get().
        return new MultiProviderFactory(provider, 1);
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory builds.
        switch (id) {
            case 0:
                {
                    ActionDispatcher actionDispatcher = (ActionDispatcher) provider.get();
                    return new HelpEmailViewStateMapper(actionDispatcher);
                }
            // Any id other than 0 lands here. A provider whose value is not a Context fails with
            // ClassCastException.
            default:
                {
                    Context context = (Context) provider.get();
                    return new AppStandbyBucketProvider(context);
                }
        }
    }
}
