/*
 * Builds an l1_2 message from a record class and a time range, converting each through
 * toDataTypeProto and toProto and writing them with the same h()-then-setter pattern on the
 * builder.
 */
package health.requests

import androidx.health.platform.client.proto.l1_2
import app.health.convert.toProto
import app.health.types.toDataTypeProto
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

object ReadRequestMapper {

    fun buildRequest(
        dataTypeKC: KClass<out Record>,
        timeRangeFilter: TimeRangeFilter
    ): l1_2 {
        val builder = l1_2.w()
        val dataType = dataTypeKC.toDataTypeProto()
        builder.h()
        l1_2.v(builder.b as l1_2, dataType)
        val timeRange = timeRangeFilter.toProto()
        builder.h()
        l1_2.u(builder.b as l1_2, timeRange)
        return builder.f() as l1_2
    }
}
