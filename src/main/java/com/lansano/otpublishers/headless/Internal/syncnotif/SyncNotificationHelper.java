/*
 * Marks the sync notification by passing the "OT_SHOW_SYNC_NOTIFICATION" key and the value 10 to
 * n_2.a, with a SharedPreferences store chosen at run time. When multi-profile mode is on, that
 * store is a wrapper scoped to the active profile. Otherwise it is the default-user store. The CMP
 * flag picks which preference file is read for the multi-profile check and which wrapper type is
 * built.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.internal.n_2;
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceManager;
import com.lansano.otpublishers.headless.Internal.Preferences.UserScopedPreferences;
import com.lansano.otpublishers.headless.UI.mobiledatautils.ActivityStateChecker;
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils;

import org.json.JSONObject;

public final class SyncNotificationHelper {
    public static void updateSyncNotification(Context context) {
        // Nothing is written unless the state checker reports ready for this tag.
        if (!ActivityStateChecker.isReady(context, "AppDataParser")) {
            return;
        }
        // Stays true only when no profile-scoped store is chosen below, and the final selection
        // reads it in exactly that sense.
        boolean syncNotifEnabled = true;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless" + ".preference" + "OTT_DEFAULT_USER", 0);
        boolean cmpEnabled = CmpConsentUtils.cmpEnabled;

        SharedPreferences updatedSharedPref = null;
        SharedPreferences updatedSdkPrefs;
        String activeProfileId;
        // With multi-profile enabled, the notification flag is written to the active profile's preferences
        if (cmpEnabled && MultiProfileUtils.isMultiProfileEnabled(
                (cmpEnabled
                        ? new OTPreferenceManager(context, ".OT_CMP_" + "DEFAULT_USER", 0)
                        : new OTPreferenceManager(context, "OTT" + "_" + "DEFAULT_" + "USER", 0)
                ).getPreferences())) {
            // A missing profile id falls back to the empty string, which is still handed to the
            // wrapper.
            activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.c(3, "OTCMP", "activeprofileId = " + activeProfileId);
            updatedSdkPrefs = new UserScopedPreferences(context, sharedPreferences, activeProfileId);
            syncNotifEnabled = false;
        } else if (MultiProfileUtils.isMultiProfileEnabled(
                (CmpConsentUtils.cmpEnabled
                        ? new OTPreferenceManager(context, ".OT_CMP_" + "DEFAULT_USER", 0)
                        : new OTPreferenceManager(context, "OTT" + "_" + "DEFAULT_" + "USER", 0)
                ).getPreferences())) {
            activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            updatedSharedPref = new ActiveProfilePreferences(context, sharedPreferences, activeProfileId);
            updatedSdkPrefs = null;
            syncNotifEnabled = false;
        } else {
            updatedSdkPrefs = null;
        }

        // For example, CMP on with multi-profile keeps the UserScopedPreferences wrapper, and CMP
        // off with multi-profile keeps the ActiveProfilePreferences wrapper. With multi-profile
        // off, the default-user store opened earlier stays in use.
        if (CmpConsentUtils.cmpEnabled && !syncNotifEnabled) {
            sharedPreferences = updatedSdkPrefs;
        } else if (!syncNotifEnabled) {
            sharedPreferences = updatedSharedPref;
        }

        // The profile choice above decides which store receives this key.
        n_2.a(sharedPreferences, "OT_SHOW_SYNC_NOTIFICATION", 10);
    }

    public JSONObject JSONObject_domainScreenUrls;
    public int pendingCount;
    public int retryCount;
    public boolean syncNotifEnabled;
    public JSONObject JSONObject_floatingMenuUrls;
}
