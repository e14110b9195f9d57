/*
 * Holds the attribute extractors run on each crash; the list given to the constructor is kept, not
 * copied, so later changes to it show through.
 */
package app.crashreport2;

import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;

import java.util.ArrayList;
import java.util.List;

public final class InstrumenterList {
    public final List<AttributesExtractor<ThreadCrash, Void>> instrumenters;

    public InstrumenterList(ArrayList instrumenters) {
        this.instrumenters = instrumenters;
    }
}
