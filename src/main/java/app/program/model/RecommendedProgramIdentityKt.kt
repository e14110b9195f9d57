/*
 * Joins the identity into one semicolon-separated string, skipping blank optional parts.
 */
package app.program.model

@Suppress("detekt.ComplexCondition")
internal fun RecommendedProgramIdentity.serialize(): String {
    val builder = StringBuilder()

    // The first four parts are always written, blank or not, in the order webTag, gender, age,
    // fitnessLevel.
    builder.append(webTag)
    builder.append(';')
    builder.append(gender)
    builder.append(';')
    builder.append(age)
    builder.append(';')
    builder.append(fitnessLevel)
    upsellTags.filter { it.isNotBlank() }.forEach { tag ->
        builder.append(';')
        builder.append(tag)
    }
    place.takeIf { !it.isNullOrBlank() }?.let { placeFilter ->
        builder.append(';')
        builder.append(placeFilter)
    }
    // A pair is kept only when both parts are non-blank; e.g. webTag w, gender m, age 30, level 2,
    // tags [a, blank], no place, (t, v) gives w;m;30;2;a;t_v.
    abTestList.map { (title, value) ->
        if (value.isNotBlank() && title.isNotBlank()) "${title}_${value}" else null
    }.filterNotNull().forEach { ab ->
        builder.append(';')
        builder.append(ab)
    }

    return builder.toString()
}
