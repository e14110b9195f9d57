/*
 * Snapshot of a span that implements the OpenTelemetry SpanData interface from fifteen values set
 * once in the constructor. Every getter returns a stored field directly, hasEnded always reports
 * true, and getSpanLimits is not supported. Equality and hashing cover all fifteen fields. Two
 * snapshots match only when name, kind, both span contexts, status, both timestamps, attributes,
 * the event and link lists, the three counters and both scope fields all match.
 */
package telemetry.span;

import io.opentelemetry.api.trace.SpanKind;

import java.util.ArrayList;
import java.util.List;

import io.opentelemetry.sdk.common.InstrumentationScopeInfo;

import io.opentelemetry.sdk.trace.data.EventData;
import io.opentelemetry.sdk.trace.data.LinkData;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.sdk.trace.data.StatusData;
import spandata.StatusDataImpl;

import io.opentelemetry.api.common.Attributes;

import sdkcommon.Resource2;
import io.opentelemetry.sdk.trace.SpanLimits;

import spancontext.SpanContextImpl;

import io.opentelemetry.api.trace.SpanContext;

public final class SpanDataImpl implements SpanData {
    public final String name;
    public final SpanKind kind;
    public final SpanContextImpl spanContext;
    public final SpanContextImpl parentSpanContext;
    public final StatusDataImpl status;
    /**
     * Start and end times in epoch nanoseconds are stored unchecked, and end is not required to
     * come after start.
     */
    public final long startEpochNanos;
    public final Attributes attributes;
    /**
     * Raw ArrayLists kept as passed in, not copied. Later changes a caller makes to them show
     * through getEvents, getLinks, equals and hashCode.
     */
    public final ArrayList events;
    public final ArrayList links;
    public final long endEpochNanos;
    /**
     * Counts supplied by the caller are never checked against the list sizes or the attribute set,
     * so they can differ from them.
     */
    public final int totalRecordedEvents;
    public final int totalRecordedLinks;
    public final int totalAttributeCount;
    /**
     * Holds the InstrumentationScopeInfo. getInstrumentationScopeInfo returns it, and equals
     * compares it with the other span's getInstrumentationScopeInfo.
     */
    public final InstrumentationScopeInfo resource;
    /**
     * Holds the Resource2 value that getResource returns and that equals compares with the other
     * span's getResource.
     */
    public final Resource2 instrumentationScopeInfo;

    public SpanDataImpl(String name, SpanKind kind, SpanContextImpl spanContext, SpanContextImpl parentSpanContext, StatusDataImpl status, long startEpochNanos, Attributes attributes, ArrayList events, ArrayList links, long endEpochNanos, int totalRecordedEvents, int totalRecordedLinks, int totalAttributeCount, InstrumentationScopeInfo resource, Resource2 instrumentationScopeInfo) {
        this.name = name;
        this.kind = kind;
        this.spanContext = spanContext;
        this.parentSpanContext = parentSpanContext;
        this.status = status;
        this.startEpochNanos = startEpochNanos;
        this.attributes = attributes;
        this.events = events;
        this.links = links;
        this.endEpochNanos = endEpochNanos;
        this.totalRecordedEvents = totalRecordedEvents;
        this.totalRecordedLinks = totalRecordedLinks;
        this.totalAttributeCount = totalAttributeCount;
        this.resource = resource;
        this.instrumentationScopeInfo = instrumentationScopeInfo;
    }

    @Override
    public final SpanContext getSpanContext() {
        return this.spanContext;
    }

    @Override
    public final int getTotalAttributeCount() {
        return this.totalAttributeCount;
    }

    @Override
    public final StatusData getStatus() {
        return this.status;
    }

    @Override
    public final Resource2 getResource() {
        return this.instrumentationScopeInfo;
    }

    @Override
    public final InstrumentationScopeInfo getInstrumentationScopeInfo() {
        return this.resource;
    }

    @Override
    public final long getStartEpochNanos() {
        return this.startEpochNanos;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final SpanKind getKind() {
        return this.kind;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getTotalRecordedLinks() {
        return this.totalRecordedLinks;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003, so field order matters.
        // Every object field is dereferenced, so a null field makes hashCode throw
        // NullPointerException.
        int hash = (((((this.name.hashCode() ^ 1000003) * 1000003 ^ this.kind.hashCode()) * 1000003 ^ this.spanContext.hashCode()) * 1000003
                ^ this.parentSpanContext.hashCode()) * 1000003 ^ this.status.hashCode()) * 1000003;
        // Longs are folded to int by XORing their high and low halves, so a start of 1L << 32
        // contributes 1.
        long start = this.startEpochNanos;
        int hash1 = ((((hash ^ (int) (start ^ start >>> 32)) * 1000003 ^ this.attributes.hashCode()) * 1000003 ^ this.events.hashCode()) * 1000003
                ^ this.links.hashCode()) * 1000003;
        long end = this.endEpochNanos;
        int hash2 = (((((hash1 ^ (int) (end ^ end >>> 32)) * 1000003 ^ this.totalRecordedEvents) * 1000003 ^ this.totalRecordedLinks) * 1000003
                ^ this.totalAttributeCount) * 1000003 ^ this.resource.hashCode()) * 1000003;
        // The last field is XORed in without a final multiplication.
        return this.instrumentationScopeInfo.hashCode() ^ hash2;
    }

    @Override
    public final SpanContext getParentSpanContext() {
        return this.parentSpanContext;
    }

    /**
     * Any call throws UnsupportedOperationException because the snapshot stores no SpanLimits.
     */
    public final SpanLimits getSpanLimits() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasEnded() {
        // Fixed at true, whatever endEpochNanos holds, even zero.
        return true;
    }

    @Override
    public final long getEndEpochNanos() {
        return this.endEpochNanos;
    }

    @Override
    public final List<LinkData> getLinks() {
        return this.links;
    }

    @Override
    public final int getTotalRecordedEvents() {
        return this.totalRecordedEvents;
    }

    @Override
    public final List<EventData> getEvents() {
        return this.events;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Only another SpanDataImpl can be equal. A different SpanData implementation with the
            // same values returns false.
            if (!(obj instanceof SpanDataImpl)) {
                return false;
            } else {
                SpanDataImpl other = (SpanDataImpl) obj;
                // Fields are compared in hashCode's order and the check stops at the first
                // mismatch. The event and link lists compare element by element in order, and
                // timestamps and counters compare as primitives. A null field on this side throws
                // NullPointerException.
                return this.name.equals(other.getName()) && this.kind.equals(other.getKind()) && this.spanContext.equals(other.getSpanContext()) && this.parentSpanContext.equals(other.getParentSpanContext()) && this.status.equals(other.getStatus()) && this.startEpochNanos == other.getStartEpochNanos() && this.attributes.equals(other.getAttributes()) && this.events.equals(other.getEvents()) && this.links.equals(other.getLinks()) && this.endEpochNanos == other.getEndEpochNanos() && this.totalRecordedEvents == other.getTotalRecordedEvents() && this.totalRecordedLinks == other.getTotalRecordedLinks() && this.totalAttributeCount == other.getTotalAttributeCount() && this.resource.equals(other.getInstrumentationScopeInfo()) && this.instrumentationScopeInfo.equals(other.getResource());
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, printing resource and instrumentationScopeInfo
        // under their field names.
        return "SpanDataImpl{name=" + this.name + ", kind=" + this.kind + ", spanContext=" + this.spanContext + ", parentSpanContext=" + this.parentSpanContext + ", status=" + this.status + ", startEpochNanos=" + this.startEpochNanos + ", attributes=" + this.attributes + ", events=" + this.events + ", links=" + this.links + ", endEpochNanos=" + this.endEpochNanos + ", totalRecordedEvents=" + this.totalRecordedEvents + ", totalRecordedLinks=" + this.totalRecordedLinks + ", totalAttributeCount=" + this.totalAttributeCount + ", resource=" + this.resource + ", instrumentationScopeInfo=" + this.instrumentationScopeInfo + "}";
    }
}
