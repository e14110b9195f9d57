/*
 * Copies email and name from the REST model into the domain email properties.
 */
package app.model.factory

import com.jalvivo.obvibex.user.rest.models.EmailPropertiesModel
import user.EmailProperties

object EmailMapper {

    fun toEmail(model: EmailPropertiesModel) = EmailProperties(
        email = model.email,
        name = model.name
    )
}
