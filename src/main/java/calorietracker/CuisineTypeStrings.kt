/*
 * Maps each CuisineType to the Android string resource id that holds its display name, so callers
 * get an Int to resolve through Resources rather than the text itself.
 */
package calorietracker

import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.workoutme.R

/**
 * Used as an expression with no else branch, this when must cover every CuisineType constant, so
 * adding a constant stops compilation until a matching line is added here. Each constant has its
 * own resource, so no two cuisines share a label.
 */
fun CuisineType.getNameResId(): Int {
    // The result is an id from the generated R class, not a string. For example, CuisineType.THAI
    // yields R.string.calorie_tracker_cuisine_type_thai, and getString on a Context turns it into
    // the text for the current locale.
    return when (this) {
        CuisineType.ENGLISH -> R.string.calorie_tracker_cuisine_type_english
        CuisineType.CHINESE -> R.string.calorie_tracker_cuisine_type_chinese
        CuisineType.FRENCH -> R.string.calorie_tracker_cuisine_type_french
        CuisineType.RUSSIAN -> R.string.calorie_tracker_cuisine_type_russian
        CuisineType.GERMAN -> R.string.calorie_tracker_cuisine_type_german
        CuisineType.ITALIAN -> R.string.calorie_tracker_cuisine_type_italian
        CuisineType.POLISH -> R.string.calorie_tracker_cuisine_type_polish
        CuisineType.UKRAINIAN -> R.string.calorie_tracker_cuisine_type_ukrainian
        CuisineType.SPANISH -> R.string.calorie_tracker_cuisine_type_spanish
        CuisineType.PORTUGUESE -> R.string.calorie_tracker_cuisine_type_portuguese
        CuisineType.ARABIC -> R.string.calorie_tracker_cuisine_type_arabic
        CuisineType.BULGARIAN -> R.string.calorie_tracker_cuisine_type_bulgarian
        CuisineType.CZECH -> R.string.calorie_tracker_cuisine_type_czech
        CuisineType.DANISH -> R.string.calorie_tracker_cuisine_type_danish
        CuisineType.GREEK -> R.string.calorie_tracker_cuisine_type_greek
        CuisineType.FINNISH -> R.string.calorie_tracker_cuisine_type_finnish
        CuisineType.HEBREW -> R.string.calorie_tracker_cuisine_type_hebrew
        CuisineType.CROATIAN -> R.string.calorie_tracker_cuisine_type_croatian
        CuisineType.HUNGARIAN -> R.string.calorie_tracker_cuisine_type_hungarian
        CuisineType.INDONESIAN -> R.string.calorie_tracker_cuisine_type_indonesian
        CuisineType.JAPANESE -> R.string.calorie_tracker_cuisine_type_japanese
        CuisineType.KOREAN -> R.string.calorie_tracker_cuisine_type_korean
        CuisineType.DUTCH -> R.string.calorie_tracker_cuisine_type_dutch
        CuisineType.ROMANIAN -> R.string.calorie_tracker_cuisine_type_romanian
        CuisineType.SLOVAK -> R.string.calorie_tracker_cuisine_type_slovak
        CuisineType.SERBIAN -> R.string.calorie_tracker_cuisine_type_serbian
        CuisineType.SWEDISH -> R.string.calorie_tracker_cuisine_type_swedish
        CuisineType.THAI -> R.string.calorie_tracker_cuisine_type_thai
        CuisineType.TURKISH -> R.string.calorie_tracker_cuisine_type_turkish
        CuisineType.AZERBAIJANI -> R.string.calorie_tracker_cuisine_type_azerbaijani
        CuisineType.ALBANIAN -> R.string.calorie_tracker_cuisine_type_albanian
    }
}
