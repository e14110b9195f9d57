package webtagmatching

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag

/** True when the access map tag is this web tag: the same type (main or upsell) and the same name. */
fun isSameTag(webTag: WebTag, tag: AccessMapTag): Boolean =
    webTag.type == tag.type && webTag.value == tag.tag
