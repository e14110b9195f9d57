/*
 * Entry point for fitness data calls made with the fixed local account from LocalAccount rather
 * than a signed-in user. The constructor builds two Google API clients for that account: a legacy
 * one that readData uses and another that the other calls use. Each public method first checks
 * that the Google Play services version is new enough for the data sources involved, and returns
 * an already failed Task if it is not. Otherwise it builds a TaskApiCall around one of the
 * executor classes, requires the local_no_account_mode feature, sets a method key and submits the
 * call.
 */
package fitness.client;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

import app.fitness.internal.l1_2;

import java.util.Iterator;

import com.google.android.gms.common.api.internal.TaskApiCall;

import kf1.o_2;

import com.google.android.gms.tasks.Task;

public final class FitnessDataClient {
    public final FitnessApiClient apiClient;
    public final Context context;
    /**
     * checkFeatureAvailability reads the installed Google Play services APK version through this
     * object on every check.
     */
    public final com.google.android.gms.common.GoogleApiAvailabilityLight availability = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
    public final LegacyFitnessClient legacyClient;

    public FitnessDataClient(Context context2) {
        GoogleSignInAccount googleSignInAccount = LocalAccount.localAccount;
        o_2.h(googleSignInAccount);
        // Each client gets its own AccountKey for the same account, and the two keys compare equal
        // by account.
        this.apiClient = new FitnessApiClient(context2, dg1.f_2.F, new AccountKey(context2, googleSignInAccount), com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.legacyClient = new LegacyFitnessClient(context2, l1_2.F, new AccountKey(context2, googleSignInAccount), com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context2;
    }

    @NonNull
    public final Task readData(@NonNull xf1.b_2 request) {
        ApiException apiException;
        Iterator it = wf1.i_2.b(request.a.a).iterator();
        while (true) {
            if (!it.hasNext()) {
                apiException = null;
                break;
            }
            apiException = checkFeatureAvailability((wf1.i_2) it.next());
            if (apiException != null) {
                break;
            }
        }
        // apiException is still null here only if every source in the first list passed, so the
        // second list is skipped after a failure.
        if (apiException == null) {
            Iterator it2 = wf1.i_2.b(request.a.e).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                apiException = checkFeatureAvailability((wf1.i_2) it2.next());
                if (apiException != null) {
                    break;
                }
            }
        }
        if (apiException != null) {
            // The returned Task has already failed, so no remote call is made.
            return com.google.android.gms.tasks.Tasks.forException(apiException);
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new DataReadRequestExecutor(this, request));
        // Declares a feature that the remote service must support for this call; if the service
        // lacks it, the API client fails the task instead of sending the call.
        builder.setFeatures(new com.google.android.gms.common.Feature[]{TemporaryChangelogs.localNoAccountChangelog});
        builder.setMethodKey(36008);
        return this.legacyClient.doRead(builder.build());
    }

    @NonNull
    public final Task insertData(@NonNull wf1.i_2 dataSource) {
        ApiException checkFeatureAvailability = checkFeatureAvailability(dataSource);
        if (checkFeatureAvailability != null) {
            return com.google.android.gms.tasks.Tasks.forException(checkFeatureAvailability);
        }
        DataType dataType = dataSource.a;
        o_2.j("Must call setDataSource() or setDataType()", dataType != null);
        wf1.m_2 request = new wf1.m_2(null, dataType, -1L, 2, 1);
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new DataWriteExecutor(this, request));
        builder.setFeatures(new com.google.android.gms.common.Feature[]{TemporaryChangelogs.localNoAccountChangelog});
        builder.setMethodKey(36006);
        return this.apiClient.doWrite(builder.build());
    }

    @NonNull
    public final Task readSessions(@NonNull wf1.i_2 dataSource) {
        ApiException checkFeatureAvailability = checkFeatureAvailability(dataSource);
        if (checkFeatureAvailability != null) {
            return com.google.android.gms.tasks.Tasks.forException(checkFeatureAvailability);
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new DataSourceReadExecutor(this, dataSource));
        builder.setFeatures(new com.google.android.gms.common.Feature[]{TemporaryChangelogs.localNoAccountChangelog});
        builder.setMethodKey(36007);
        return this.apiClient.doWrite(builder.build());
    }

    /**
     * Returns null when the source may be used, otherwise an ApiException with status code 2 and
     * an update message. wf1.i_2.b needs version 241500000 or higher, wf1.i_2.c and wf1.i_2.d need
     * 250500000 or higher, and any other source always passes. For example, at version 245000000
     * source b passes but source c fails.
     */
    public final ApiException checkFeatureAvailability(wf1.i_2 dataSource) {
        this.availability.getClass();
        int version = this.availability.getApkVersion(this.context);
        boolean z = dataSource.equals(wf1.i_2.b) && version < 241500000;
        boolean z2 = (dataSource.equals(wf1.i_2.d) || dataSource.equals(wf1.i_2.c)) && version < 250500000;
        if (!z) {
            if (!z2) {
                return null;
            }
        }
        Status status = new Status(2, "Google Play services requires an update to use these APIs or data types", null, null);
        return new ApiException(status);
    }
}
