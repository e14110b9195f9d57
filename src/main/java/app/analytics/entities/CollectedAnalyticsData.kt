package app.analytics.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType

/**
 * One analytics service whose ids were already sent; the type is the key, so each is stored once.
 */
@Entity(tableName = "CollectedAnalyticsData")
data class CollectedAnalyticsData(
    @PrimaryKey
    @ColumnInfo(name = "analytics_type")
    val type: AnalyticsType,
)
