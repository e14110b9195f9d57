/*
 * Works out once, at construction, whether data collection starts enabled, and keeps that result
 * alongside the given FirebaseSettings. A value stored in device-protected shared preferences
 * takes priority. Without one, the app manifest's meta-data decides, and if that is missing too
 * the flag is true.
 */
package app.consent4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.firebase.FirebaseSettings;

public final class DataCollectionConfig {

    private static final String DATA_COLLECTION_ENABLED_APP_PROPERTY =
            "firebase_data_collection_default_enabled";
    private static final String PREFS_DATA_COLLECTION_ENABLED_KEY =
            "firebase_data_collection_default_enabled";

    public final boolean dataCollectionEnabled;
    public final FirebaseSettings settings;

    public DataCollectionConfig(Context appContext, String packageName, FirebaseSettings firebaseSettings) {
        Context deviceContext = appContext.createDeviceProtectedStorageContext();
        // The preference file name is the fixed prefix followed by packageName, so each package
        // name gets its own file.
        SharedPreferences sharedPreferences =
                deviceContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + packageName, Context.MODE_PRIVATE);

        settings = firebaseSettings;

        if (sharedPreferences.contains(PREFS_DATA_COLLECTION_ENABLED_KEY)) {
            // contains() was checked first, so the default true here is never used; a stored false
            // gives false.
            dataCollectionEnabled = sharedPreferences.getBoolean(PREFS_DATA_COLLECTION_ENABLED_KEY, true);
        } else {
            // Example: no stored key and meta-data set to false gives false; with neither present
            // the result is true.
            dataCollectionEnabled = getManifestCollectionFlagState(deviceContext);
        }
    }

    // Reads the flag from the manifest meta-data; enabled unless set there.
    private static boolean getManifestCollectionFlagState(Context context) {
        // A NameNotFoundException is swallowed, and a null PackageManager, ApplicationInfo or
        // metaData skips the lookup; each of these cases ends in true.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(DATA_COLLECTION_ENABLED_APP_PROPERTY)) {
                    return applicationInfo.metaData.getBoolean(DATA_COLLECTION_ENABLED_APP_PROPERTY);
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }

        return true;
    }
}
