/*
 * Holds one daily-water option: its answer id, drawable resource and display title.
 */
package app.dailywater

internal data class DailyWaterItem(
    val id: Int,
    val icon: Int,
    val title: String,
)
