/*
 * Holds the eleven field values of a ScanOptionsBuilder, copied in the constructor. Reassigning
 * builder fields later does not change this object.
 */
package encoding;

public final class ScanOptions {

    public final String format;
    public final String title;
    public final String author;
    public final String description;
    public final ScanFormat location;
    public final String language;
    /**
     * These three fields and the two Integer fields are boxed, so a null from the builder is kept
     * as is, and unboxing it throws.
     */
    public final Boolean autoZoom;
    public final Boolean beepEnabled;
    public final Boolean torchEnabled;
    public final Integer timeout;
    public final Integer retryCount;

    /**
     * A null builder throws NullPointerException on the first field read.
     */
    public ScanOptions(ScanOptionsBuilder builder) {
        this.format = builder.format;
        this.title = builder.title;
        this.author = builder.author;
        this.description = builder.description;
        this.location = builder.location;
        this.language = builder.language;
        this.autoZoom = builder.autoZoom;
        this.beepEnabled = builder.beepEnabled;
        this.torchEnabled = builder.torchEnabled;
        this.timeout = builder.timeout;
        this.retryCount = builder.retryCount;
    }
}
