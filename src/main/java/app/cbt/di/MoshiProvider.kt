package app.cbt.di

import bt1.b_2
import bt1.c_2

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel
import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.squareup.moshi.o_2

import dagger.internal.Factory

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections

class MoshiProvider : Factory<Any> {

    override fun get(): Any {
        val builder = o_2.a_2()
        val emptyLabels = Collections.emptyList<String>()
        if (emptyLabels.contains("Separator")) {
            throw IllegalArgumentException("Labels must be unique.")
        }
        val labels = ArrayList<String>(emptyLabels)
        labels.add("Separator")
        val subtypes = ArrayList<Type>(Collections.emptyList<Type>())
        subtypes.add(PageContentBodyModel.Separator::class.java)
        // This is a polymorphic adapter keyed by the "__typename" field. Separator comes from the
        // starting lists, and each b(...) adds one more label; labels must be unique. MarkupText
        // is read under the label "MarkdownText".
        val factory = c_2(PageContentBodyModel::class.java, "__typename", labels, subtypes, null)
            .b(PageContentBodyModel.Button::class.java, "Button")
            .b(PageContentBodyModel.Image::class.java, "Image")
            .b(PageContentBodyModel.MarkupText::class.java, "MarkdownText")
            .b(PageContentBodyModel.Scale::class.java, "Scale")
            .b(PageContentBodyModel.Quote::class.java, "Quote")
            .b(PageContentBodyModel.Question::class.java, "Question")
            .b(PageContentBodyModel.BulletList::class.java, "BulletList")
            .b(PageContentBodyModel.Checklist::class.java, "Checklist")
            .b(PageContentBodyModel.SelectableList::class.java, "SelectableList")
        // Rebuilds the factory from its own four fields, adding an adapter built from Unknown as
        // the fallback.
        val fallback = PageContentBodyModel.Unknown
        val fallbackAdapter = b_2(factory, fallback)
        builder.a(c_2(factory.a, factory.b, factory.c, factory.d, fallbackAdapter))
        builder.a(dt1.b_2())
        builder.b(MoshiStringLocalDateAdapter())
        builder.b(MoshiLongOffsetDateTimeAdapter())
        return o_2(builder)
    }

    /**
     * Holds one shared provider instance.
     */
    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = MoshiProvider()
        }
    }
}
