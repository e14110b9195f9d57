/*
 * Uses one field for two jobs. inject casts presenterProvider to MealPlanStoriesStoreFactory for
 * the meal plan stories fragment; accept casts it to RemoteRequest, writes it into a parcel from
 * the telemetry client's binder proxy, sends it, and then signals completion.
 */
package app.injection;

import android.os.Parcel;

import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesFragment;
import dagger.android.AndroidInjector;
import listeners.OnRemoteCompleted;
import app.mealplan.stories.MealPlanStoriesStoreFactory;
import remote.Codec;
import app.remote.Proxy;
import remotecall.RemoteInvocation;
import remoteclient.BaseRemoteClient;
import remoteclient.RemoteRequest;
import telemetry.TelemetryBinderProxy;
import telemetry.TelemetryClient;
import telemetry.TelemetryServiceClient;

public final class MealPlanStoriesFragmentInjector implements
    AndroidInjector<MealPlanStoriesFragment>, RemoteInvocation {
    /**
     * Holds whatever the creator stores; inject and accept each cast it to their own type and fail
     * with ClassCastException if the value is not of that type.
     */
    public Object presenterProvider;

    public MealPlanStoriesFragmentInjector() {
    }

    @Override
    public void inject(final MealPlanStoriesFragment mealPlanStoriesFragment) {
        mealPlanStoriesFragment.storeFactory = (MealPlanStoriesStoreFactory)presenterProvider;
    }

    @Override
    public void accept(Object o, Object o2) {
        try {
            BaseRemoteClient client = (TelemetryServiceClient) o;
            OnRemoteCompleted completion = (OnRemoteCompleted) o2;
            com.google.android.gms.common.api.Api api = TelemetryClient.api;
            Proxy proxy = (TelemetryBinderProxy) client.getRemoteService();
            RemoteRequest request = (RemoteRequest) presenterProvider;
            Parcel parcel = proxy.obtainParcel();
            Codec.writeParcelable(parcel, request);
            try {
                // transaction code 1, sent one-way
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel is released even when transact throws.
                parcel.recycle();
            }
            // Completion is reported with null only after transact returns without throwing.
            completion.complete(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
