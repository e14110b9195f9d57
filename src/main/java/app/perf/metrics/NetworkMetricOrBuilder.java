/*
 * Protobuf read accessors for a message holding a network request metric, a perf session and
 * network info, with presence checks for network info, trace metadata and session id.
 */
package app.perf.metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkMetricOrBuilder extends MessageLiteOrBuilder {
    NetworkRequestMetric getNetworkRequestMetric();

    f_2 getPerfSession();

    boolean hasNetworkInfo();

    boolean hasTraceMetadata();

    boolean hasSessionId();

    i_2 getNetworkInfo();
}
