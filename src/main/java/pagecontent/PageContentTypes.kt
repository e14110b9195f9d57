/*
 * Lists three PageContent subclasses as Class objects in a fixed order: question, text, image.
 */
package pagecontent

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent

object PageContentTypes {
	val pageContentTypes = listOf(
		PageContent.Question::class.java,
		PageContent.Text::class.java,
		PageContent.Image::class.java,
	)
}
