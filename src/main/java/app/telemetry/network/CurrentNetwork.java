/*
 * Immutable snapshot of a network: carrier, state and subtype are taken once from a Builder and
 * then compared, hashed and printed together.
 */
package app.telemetry.network;


import io.opentelemetry.android.internal.services.network.data.NetworkState;

import java.util.Objects;

public final class CurrentNetwork {
    public final Carrier carrier;
    public final NetworkState state;
    public final String subType;

    /**
     * The builder's fields are read only here, so assigning them afterwards does not change this
     * instance.
     */
    public CurrentNetwork(Builder builder) {
        this.carrier = builder.carrier;
        this.state = builder.state;
        this.subType = builder.subType;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || CurrentNetwork.class != obj.getClass()) {
            return false;
        }
        CurrentNetwork currentNetwork = (CurrentNetwork) obj;
        // carrier and subType use null-safe Objects.equals, so two null subtypes count as equal,
        // while state is compared by identity.
        if (!Objects.equals(this.carrier, currentNetwork.carrier) || this.state != currentNetwork.state || !Objects.equals(this.subType, currentNetwork.subType)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.carrier, this.state, this.subType});
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CurrentNetwork{carrier=");
        stringBuilder.append(this.carrier);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", subType='");
        // Only subType is quoted, e.g. CurrentNetwork{carrier=null, state=X, subType='x'}.
        return stringBuilder.append(this.subType).append("'}").toString();
    }

    public static final class Builder {
        public Carrier carrier;
        public String subType;
        /**
         * state is the one value required up front; carrier and subType stay null unless assigned
         * before the builder reaches CurrentNetwork.
         */
        public final NetworkState state;

        public Builder(NetworkState state) {
            this.state = state;
        }
    }
}
