// Stand-in for the consent SDK's profile sync parameters (no registry serves the SDK); it only
// holds them.
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Setters on OTProfileSyncParamsBuilder each store one string and return the builder; build()
 * copies them, unset ones staying null, and no member reads them back.
 */
public class OTProfileSyncParams {
    private final String syncProfile;
    private final String syncProfileAuth;
    private final String identifier;

    private OTProfileSyncParams(String syncProfile, String syncProfileAuth, String identifier) {
        this.syncProfile = syncProfile;
        this.syncProfileAuth = syncProfileAuth;
        this.identifier = identifier;
    }

    public static class OTProfileSyncParamsBuilder {
        private String syncProfile;
        private String syncProfileAuth;
        private String identifier;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String syncProfileAuth) {
            this.syncProfileAuth = syncProfileAuth;
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(syncProfile, syncProfileAuth, identifier);
        }
    }
}
