// Stand-in for the consent SDK's entry point (OTPublishersHeadlessSDK), which no registry serves.
// Holds only the members the app calls. It talks to no consent service: startSDK reports failure
// to its callback, no banner or preference center is shown, and no consent is stored.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.lansano.otpublishers.headless.Public.DataModel.OTGeolocationModel;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {

    public OTPublishersHeadlessSDK(Context context) {
    }

    /** Answers failure at once: there is no consent service to download data from. */
    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        callback.onFailure(new OTResponse("OneTrust", 1, "No consent service in this build", ""));
    }

    /** No data was ever downloaded, so there is no location. */
    public OTGeolocationModel getLastDataDownloadedLocation() {
        return null;
    }

    public void addEventListener(AppCompatActivity activity, OTEventListener listener) {
    }

    public void clearOTSDKData() {
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
    }

    public void showPreferenceCenterUI(android.app.Activity activity) {
    }

    public void saveConsent(String interactionType) {
    }

    /** Stores nothing: there is no consent service. */
    public void updatePurposeConsent(String groupId, boolean consentValue) {
    }

    /** No consent is stored, so no category has a status: -1 for every group. */
    public int getConsentStatusForGroupId(String groupId) {
        return -1;
    }
}
