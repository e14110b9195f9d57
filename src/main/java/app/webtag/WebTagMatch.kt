package app.webtag

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag

/**
 * True when [tag] is this web tag: the same type and the same tag string.
 */
fun WebTag.matches(tag: AccessMapTag): Boolean = tag.type == type && tag.tag == value
