/*
 * Value wrapper around a list of log requests, with content-based equality.
 */
package app.telemetry4;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @NonNull
    @Override
    public final List<LogRequest> getLogRequests() {
        return logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof BatchedLogRequestBase) {
            BatchedLogRequestBase that = (BatchedLogRequestBase) o;
            // List.equals compares element by element in order, so any List implementation holding
            // the same elements matches.
            return logRequests.equals(that.getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty list, whose hash is 1, gives 1000003 ^ 1 = 1000002.
        int h = 1000003;
        h ^= logRequests.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{"+"logRequests="+logRequests+"}";
    }
}
