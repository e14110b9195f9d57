package telemetry.exporter;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class AttributeRedactingJoiner implements BiConsumer {
    public final StringJoiner joiner;

    public AttributeRedactingJoiner(StringJoiner joiner) {
        this.joiner = joiner;
    }

    @Override
    public final void accept(Object attributeKey, Object attributeValue) {
        String key = (String) attributeKey;
        String value = (String) attributeValue;
        String redacted = key + "=OBFUSCATED";
        this.joiner.add(redacted);
    }
}
