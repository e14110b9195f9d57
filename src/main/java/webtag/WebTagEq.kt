package webtag

import app.webtag.matches
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag

/** True when the access-map tag is this web tag: same type and value. */
infix fun WebTag.eq(tag: AccessMapTag): Boolean = matches(tag)
