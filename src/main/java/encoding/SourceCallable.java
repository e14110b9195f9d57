/*
 * Runs RecordSerializer.DEFAULT over a SourceRecord's payload when call() is invoked.
 */
package encoding;

import java.util.concurrent.Callable;

import serializer.RecordSerializer;

public final class SourceCallable implements Callable {
	public final SourceRecord source;

	public SourceCallable(SourceRecord sourceRecord) {
		this.source = sourceRecord;
	}

	@Override
	public final Object call() {
		Object result;
		// Payload is read when call runs, not at construction.
		result = RecordSerializer.DEFAULT.serialize(this.source.payload);
		return result;
	}
}
