// Stand-in for com.mopub.mobileads.MoPubErrorCode (the MoPub ads SDK), which the registry does not serve: why an
// ad did not load, with its numeric code.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL(0),
    NETWORK_TIMEOUT(1),
    UNSPECIFIED(2);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
