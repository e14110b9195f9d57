/*
 * Converts a ReadRecordsRequest into an n1_2 message carrying the record type, time range, data
 * origin package names, sort order, page size and optional page token. Each field is written by
 * calling h() on the builder, then passing builder.b to a static n1_2 setter, and f() yields the
 * finished message.
 */
package health.requests

import androidx.health.platform.client.proto.m_2
import androidx.health.platform.client.proto.n1_2
import app.health.convert.toProto
import androidx.health.connect.client.request.ReadRecordsRequest
import app.health.types.toDataTypeProto
import androidx.health.connect.client.records.Record

object AggregateRequestMapper {

    fun <T : Record> buildRequest(request: ReadRecordsRequest<T>): n1_2 {
        val builder = n1_2.A()
        val dataType = request.recordType.toDataTypeProto()
        builder.h()
        n1_2.v(builder.b as n1_2, dataType)
        val timeRange = request.timeRangeFilter.toProto()
        builder.h()
        n1_2.u(builder.b as n1_2, timeRange)
        // Each origin becomes its own m_2 holding only its package name; an empty filter gives an
        // empty list.
        val dataOrigins = request.dataOriginFilter.map {
            val originBuilder = m_2.x()
            originBuilder.h()
            m_2.u(originBuilder.b as m_2, it.packageName)
            originBuilder.f() as m_2
        }
        builder.h()
        n1_2.w(builder.b as n1_2, dataOrigins)
        builder.h()
        n1_2.x(builder.b as n1_2, request.ascendingOrder)
        builder.h()
        n1_2.y(builder.b as n1_2, request.pageSize)
        // A null page token skips both the h() call and the setter.
        request.pageToken?.let {
            builder.h()
            n1_2.z(builder.b as n1_2, it)
        }
        return builder.f() as n1_2
    }
}
