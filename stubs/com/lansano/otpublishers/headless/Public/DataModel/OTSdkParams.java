// Stand-in for the consent SDK's start parameters (no registry serves the SDK); it only holds
// them.
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * SdkParamsBuilder gathers UX, profile sync, profile-creation and country values, each setter
 * returning the builder; build() copies them, unset ones null, and nothing reads them back.
 */
public class OTSdkParams {
    private final OTUXParams uxParams;
    private final OTProfileSyncParams profileSyncParams;
    private final String createProfile;
    private final String countryCode;

    private OTSdkParams(OTUXParams uxParams, OTProfileSyncParams profileSyncParams, String createProfile, String countryCode) {
        this.uxParams = uxParams;
        this.profileSyncParams = profileSyncParams;
        this.createProfile = createProfile;
        this.countryCode = countryCode;
    }

    public static class SdkParamsBuilder {
        private OTUXParams uxParams;
        private OTProfileSyncParams profileSyncParams;
        private String createProfile;
        private String countryCode;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(uxParams, profileSyncParams, createProfile, countryCode);
        }
    }
}
