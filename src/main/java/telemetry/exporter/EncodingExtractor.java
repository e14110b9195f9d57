/*
 * Maps a Compressor to its encoding name via getEncoding(); any non-Compressor input fails with
 * ClassCastException.
 */
package telemetry.exporter;

import java.util.function.Function;

import io.opentelemetry.exporter.internal.compression.Compressor;

public final class EncodingExtractor implements Function {
    @Override
    public final Object apply(Object input) {
        Compressor interaction = (Compressor) input;
        return interaction.getEncoding();
    }
}
