/*
 * Pairs a body type with its display title and its image and icon resource ids.
 */
package bodytype

import com.jalvivo.obvibex.domainuser.models.BodyType

data class BodyTypeItem(
    val bodyType: BodyType,
    val image: Int,
    val title: String,
    val icon: Int
)
