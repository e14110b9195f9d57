package providers;

import android.content.Context;
import dagger.internal.d_2;
import dagger.internal.e_2;
import dagger.internal.h_2;
import store.ActionDispatcher;
import app.system.AppStandbyBucketProvider;

public final class MultiProviderFactory implements d_2 {
    public final int id;
    public final h_2 provider;

    public MultiProviderFactory(h_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    public static MultiProviderFactory create(e_2 provider) {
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
            default:
                {
                    Context context = (Context) provider.get();
                    return new AppStandbyBucketProvider(context);
                }
        }
    }
}
