/*
 * Read-only contract exposing string identifiers, name, position and description, plus a gender
 * model.
 */
package app.coach2

import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexGenderModel

interface ZaltaDex {

    val id: String
    val gender: ZaltaDexGenderModel
    val description: String
    val name: String
    val position: String
    val uuid: String
}
