/*
 * Describes one downloadable resource row: id, block title, title, type, size and its download
 * button props, with value equality over those six fields. Hashing and text output also fold in a
 * fixed test tag and the ic_pdf_cover icon resource, which are the same for every instance.
 */
package app.playback

import com.jalvivo.workoutme.R

class ResourceItemProps(
    val id: String,
    val blockTitle: String,
    val title: String,
    val type: String,
    val size: String,
    val downloadButtonProps: DownloadButtonProps,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResourceItemProps) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (blockTitle != other.blockTitle) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (downloadButtonProps != other.downloadButtonProps) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The two constant terms keep fixed positions in the chain. Because they never vary, the
        // hash still depends only on the fields that equals compares.
        var result = id.hashCode()
        result = 31 * result + blockTitle.hashCode()
        // Hash of the fixed item test tag
        result = 31 * result + 1337651080
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + R.drawable.ic_pdf_cover.hashCode()
        result = 31 * result + downloadButtonProps.hashCode()
        return result
    }

    override fun toString(): String {
        // The tag is written as the literal text RESOURCE_ITEM_TEST_TAG, while iconRes prints the
        // resource's integer id.
        return "ResourceItemProps(" +
            "id=$id, " +
            "blockTitle=$blockTitle, " +
            "itemTestTag=RESOURCE_ITEM_TEST_TAG, " +
            "title=$title, " +
            "type=$type, " +
            "size=$size, " +
            "iconRes=${R.drawable.ic_pdf_cover}, " +
            "downloadButtonProps=$downloadButtonProps" +
            ")"
    }
}
