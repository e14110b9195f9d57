// Stand-in for the consent SDK's reason a banner or preference center was shown (no registry
// serves the SDK).
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
