/*
 * Maps a WorkoutPlace to its string id, keeping null as null.
 */
package app.converters2

import com.jalvivo.obvibex.usercommon.models.WorkoutPlace

object WorkoutPlaceMapper {

    fun toId(place: WorkoutPlace?): String? = place?.id
}
