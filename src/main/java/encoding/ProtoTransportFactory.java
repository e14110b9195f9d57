package encoding;

import javax.inject.Provider;

import app.transport.runtime.TransportRegistry;

import app.transport.api.EncodingName;

// Provides the FIREBASE_ML_SDK transport with the "proto" encoding
public final class ProtoTransportFactory implements Provider {

    public final TransportRegistry transport;

    public ProtoTransportFactory(TransportRegistry transport) {
        this.transport = transport;
    }

    /**
     * Same transport name as the json factory; only the encoding name and encoder differ, and the
     * two must match.
     */
    @Override
    public final Object get() {
        EncodingName encodingName = new EncodingName("proto");

        // Direct singleton instance
        ByteArrayTransformer encoder = ByteArrayTransformer.INSTANCE;

        // Call the transport registry
        return transport.getTransport("FIREBASE_ML_SDK", encodingName, encoder);
    }
}
