package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.user.rest.models.business.BusinessAccountModel
import dF.c_2
import dF.d_2
import sO.e_2

/**
 * All three nested models are non-null with no defaults, so a user always carries properties, an
 * email account and a business account.
 */
@d_2(generateAdapter = true)
@e_2
data class EmailUserModel(
    @c_2(name = "user_properties")
    val userProperties: UserPropertiesModel,

    @c_2(name = "email_account")
    val emailAccount: EmailAccountModel,

    @c_2(name = "b2b_account")
    val businessAccount: BusinessAccountModel,
)
