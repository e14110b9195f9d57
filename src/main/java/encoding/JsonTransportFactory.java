package encoding;

import javax.inject.Provider;

import app.transport.runtime.TransportRegistry;

import app.transport.api.EncodingName;

// Provides the FIREBASE_ML_SDK transport with the "json" encoding
public final class JsonTransportFactory implements Provider {

    public final TransportRegistry transport;

    public JsonTransportFactory(TransportRegistry transport) {
        this.transport = transport;
    }

    /**
     * Each call builds a new EncodingName; the "json" name must match the JsonEncoder passed with
     * it.
     */
    @Override
    public final Object get() {
        EncodingName encodingName = new EncodingName("json");

        // Get the json encoder singleton
        JsonEncoder encoder = JsonEncoder.INSTANCE;

        // Call the transport registry
        return transport.getTransport("FIREBASE_ML_SDK", encodingName, encoder);
    }
}
