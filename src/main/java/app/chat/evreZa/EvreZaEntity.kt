/*
 * Room row for one stored channel query, keyed by id. The filter, the sort and the list of channel
 * ids are not primitive types, so each needs a type converter to become a column value.
 */
package app.chat.evreZa

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

@Entity(tableName = "stream_channel_query")
data class EvreZaEntity(

    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "filter")
    val filter: FilterObject,

    @ColumnInfo(name = "querySort")
    val querySort: QuerySorter<Channel>,

    @ColumnInfo(name = "cids")
    val cids: List<String>,
)
