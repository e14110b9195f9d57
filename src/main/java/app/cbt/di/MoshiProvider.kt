/*
 * Assembles the Moshi instance used for JSON: a polymorphic factory chooses the
 * PageContentBodyModel subtype from each object's "__typename" label, the reflective Kotlin
 * factory covers other Kotlin classes, and two adapters from the networkcore package are added
 * last. Each get() call builds a new Moshi, while InstanceHolder keeps one shared provider.
 */
package app.cbt.di

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel
import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.squareup.moshi.Moshi

import dagger.internal.Factory


class MoshiProvider : Factory<Any> {

    override fun get(): Any {
        val builder = Moshi.Builder()
        // This is a polymorphic adapter keyed by the "__typename" field; labels must be unique.
        // MarkupText is read under the label "MarkdownText".
        val factory = PolymorphicJsonAdapterFactory.of(PageContentBodyModel::class.java, "__typename")
            .withSubtype(PageContentBodyModel.Separator::class.java, "Separator")
            .withSubtype(PageContentBodyModel.Button::class.java, "Button")
            .withSubtype(PageContentBodyModel.Image::class.java, "Image")
            .withSubtype(PageContentBodyModel.MarkupText::class.java, "MarkdownText")
            .withSubtype(PageContentBodyModel.Scale::class.java, "Scale")
            .withSubtype(PageContentBodyModel.Quote::class.java, "Quote")
            .withSubtype(PageContentBodyModel.Question::class.java, "Question")
            .withSubtype(PageContentBodyModel.BulletList::class.java, "BulletList")
            .withSubtype(PageContentBodyModel.Checklist::class.java, "Checklist")
            .withSubtype(PageContentBodyModel.SelectableList::class.java, "SelectableList")
        // Unknown is the fallback for labels not listed above.
        val fallback = PageContentBodyModel.Empty
        // withDefaultValue makes a label matching none of the ten registered subtypes decode to
        // the Empty object rather than throw.
        builder.add(factory.withDefaultValue(fallback))
        // Factories are consulted in the order added, so PageContentBodyModel reaches the
        // polymorphic factory before the reflective one.
        builder.add(KotlinJsonAdapterFactory())
        builder.add(MoshiStringLocalDateAdapter())
        builder.add(MoshiLongOffsetDateTimeAdapter())
        return builder.build()
    }

    class InstanceHolder {
        companion object {
            /**
             * One provider instance serves every caller; it holds no state, since get() builds
             * afresh each time.
             */
            @JvmField
            val INSTANCE = MoshiProvider()
        }
    }
}
