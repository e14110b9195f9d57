/*
 * Immutable value holding twelve device and build attributes, any of which may be null, exposed
 * through the getters of ClientInfo. The nested builder collects the same fields through chained
 * setters and hands them to the constructor in one call, so a field that was never set is null in
 * the result. equals and hashCode cover all twelve fields, and equals accepts any ClientInfo,
 * reading the other side only through its getters.
 */
package app.telemetry4;

public final class AndroidClientInfo extends ClientInfo {
    /**
     * Boxed, so it can be null like the string fields.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores the arguments as given, with no checks; the argument order matches the field order,
     * and build relies on it.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public final String getCountry() {
        return country;
    }

    @Override
    public final String getDevice() {
        return device;
    }

    @Override
    public final String getFingerprint() {
        return fingerprint;
    }

    @Override
    public final String getHardware() {
        return hardware;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any ClientInfo can be equal, not only this class, because the other side is read through
        // its getters. Each pair counts as equal when both are null or equals holds, and the chain
        // stops at the first mismatch.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            return (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion())) &&
                    (model == null ? that.getModel() == null : model.equals(that.getModel())) &&
                    (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware())) &&
                    (device == null ? that.getDevice() == null : device.equals(that.getDevice())) &&
                    (product == null ? that.getProduct() == null : product.equals(that.getProduct())) &&
                    (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild())) &&
                    (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer())) &&
                    (fingerprint == null ? that.getFingerprint() == null : fingerprint.equals(that.getFingerprint())) &&
                    (locale == null ? that.getLocale() == null : locale.equals(that.getLocale())) &&
                    (country == null ? that.getCountry() == null : country.equals(that.getCountry())) &&
                    (mccMnc == null ? that.getMccMnc() == null : mccMnc.equals(that.getMccMnc())) &&
                    (applicationBuild == null ? that.getApplicationBuild() == null : applicationBuild.equals(that.getApplicationBuild()));
        }
        // Null and objects of other types are never equal.
        return false;
    }

    @Override
    public final String getLocale() {
        return locale;
    }

    @Override
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override
    public final String getMccMnc() {
        return mccMnc;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 and, for each later field in declaration order, multiplies by
        // 1000003 and XORs in that field's hash, with null as 0; int overflow simply wraps. The
        // first field is XORed in without a multiply, so sdkVersion 5 begins as 1000003 ^ 5 =
        // 1000006 before the eleven further rounds.
        int h = 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h = h * 1000003 ^ (model == null ? 0 : model.hashCode());
        h = h * 1000003 ^ (hardware == null ? 0 : hardware.hashCode());
        h = h * 1000003 ^ (device == null ? 0 : device.hashCode());
        h = h * 1000003 ^ (product == null ? 0 : product.hashCode());
        h = h * 1000003 ^ (osBuild == null ? 0 : osBuild.hashCode());
        h = h * 1000003 ^ (manufacturer == null ? 0 : manufacturer.hashCode());
        h = h * 1000003 ^ (fingerprint == null ? 0 : fingerprint.hashCode());
        h = h * 1000003 ^ (locale == null ? 0 : locale.hashCode());
        h = h * 1000003 ^ (country == null ? 0 : country.hashCode());
        h = h * 1000003 ^ (mccMnc == null ? 0 : mccMnc.hashCode());
        h = h * 1000003 ^ (applicationBuild == null ? 0 : applicationBuild.hashCode());
        return h;
    }

    @Override
    public final String getModel() {
        return model;
    }

    @Override
    public final String getOsBuild() {
        return osBuild;
    }

    @Override
    public final String getProduct() {
        return product;
    }

    @Override
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, printing null for unset ones.
        return "AndroidClientInfo{" +
                "sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware +
                ", device=" + device + ", product=" + product + ", osBuild=" + osBuild +
                ", manufacturer=" + manufacturer + ", fingerprint=" + fingerprint +
                ", locale=" + locale + ", country=" + country + ", mccMnc=" + mccMnc +
                ", applicationBuild=" + applicationBuild + "}";
    }

    /**
     * Mutable builder whose public fields start null. Each setter stores its value and returns
     * this builder so calls can be chained, and a later call to the same setter overwrites the
     * earlier one.
     */
    public static final class AndroidClientInfoBuilder extends ClientInfo.Builder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        /**
         * Creates a new immutable instance from the current field values; the builder stays
         * usable, so repeated calls give equal but separate objects.
         */
        public final AndroidClientInfo build() {
            return new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
        }

        /**
         * Setter order does not matter, since build reads all fields at once.
         */
        public final AndroidClientInfoBuilder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        public final AndroidClientInfoBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public final AndroidClientInfoBuilder setDevice(String device) {
            this.device = device;
            return this;
        }

        public final AndroidClientInfoBuilder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public final AndroidClientInfoBuilder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        public final AndroidClientInfoBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public final AndroidClientInfoBuilder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public final AndroidClientInfoBuilder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        public final AndroidClientInfoBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        public final AndroidClientInfoBuilder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        public final AndroidClientInfoBuilder setProduct(String product) {
            this.product = product;
            return this;
        }

        /**
         * Takes a boxed Integer, so passing null clears a value set earlier.
         */
        public final AndroidClientInfoBuilder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }
    }
}
