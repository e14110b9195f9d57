// Stand-in for the consent SDK's location of the last data download (no registry serves the SDK).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTGeolocationModel {
    public String country;
    public String state;
}
