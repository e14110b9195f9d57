package telemetry.exporter;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class HeaderRedactingJoiner implements BiConsumer {
    public final StringJoiner joiner;

    public HeaderRedactingJoiner(StringJoiner joiner) {
        this.joiner = joiner;
    }

    @Override
    public final void accept(Object headerName, Object headerValue) {
        String name = (String) headerName;
        String value = (String) headerValue;
        String redacted = name + "=OBFUSCATED";
        this.joiner.add(redacted);
    }
}
