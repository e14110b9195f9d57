/*
 * Converts a NotificationData into a new Bundle holding the text, its supported spans, every
 * scalar style field and an optional PNG copy of the image. Spans of four kinds are read over the
 * whole text. SpanBundles.createSpanBundle turns each span into its own bundle, tagged with a kind
 * number from 1 to 4 and carrying that kind's fields. The scalar fields are written whether or not
 * text or image is present, so those keys appear in every result.
 */
package app.notify.bundle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import textspans.BackgroundSpanInfo;
import textspans.IconSpanInfo;
import textspans.LinkSpanInfo;
import textspans.MentionSpanInfo;
import textspans.NotificationData;
import textspans.SpanBundles;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import events.ReportedEvent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import reporting.ErrorReporter;

public final class SpannedTextBundler implements Function<NotificationData, Bundle> {

    /**
     * Forwards an event to ErrorReporter; apply never calls it.
     */
    public static void logError(ReportedEvent e) {
        ErrorReporter.get();
        ErrorReporter.report(e);
    }

    @Override
    public Bundle apply(NotificationData data) {
        CharSequence text = data.text;
        Bitmap image = data.image;
        Bundle bundle = new Bundle();

        // With null text, neither the text key nor the span list is written.
        if (text != null) {
            bundle.putCharSequence(NotificationData.KEY_TEXT, text);

            // Only Spanned text carries spans; a plain CharSequence is stored without a span list.
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;

                String tag = SpanBundles.TAG;
                ArrayList spanBundles = new ArrayList();
                // Querying from 0 to the full length collects every span of each kind attached to
                // the text.
                int start = 0;
                int end = spanned.length();

                // LinkSpanInfo
                LinkSpanInfo[] links = spanned.getSpans(start, end, LinkSpanInfo.class);
                for (LinkSpanInfo info : links) {
                    Bundle spanData = new Bundle();
                    spanData.putString(LinkSpanInfo.KEY_URL, info.url);
                    spanData.putInt(LinkSpanInfo.KEY_INDEX, info.index);
                    // Kind 1 is a link span; its URL and index travel in the span's data bundle.
                    Bundle spanBundle = SpanBundles.createSpanBundle(spanned, info, 1, spanData);
                    spanBundles.add(spanBundle);
                }

                // BackgroundSpanInfo
                BackgroundSpanInfo[] backgrounds = spanned.getSpans(start, end, BackgroundSpanInfo.class);
                for (BackgroundSpanInfo info : backgrounds) {
                    Bundle spanData = new Bundle();
                    spanData.putInt(BackgroundSpanInfo.KEY_COLOR, info.color);
                    spanData.putInt(BackgroundSpanInfo.KEY_RADIUS, info.radius);
                    spanData.putInt(BackgroundSpanInfo.KEY_PADDING, info.padding);
                    // Kind 2 carries colour, radius and padding.
                    Bundle spanBundle = SpanBundles.createSpanBundle(spanned, info, 2, spanData);
                    spanBundles.add(spanBundle);
                }

                // IconSpanInfo
                IconSpanInfo[] icons = spanned.getSpans(start, end, IconSpanInfo.class);
                for (IconSpanInfo span : icons) {
                    // Kind 3 icon spans have no fields of their own, so their data bundle is null.
                    Bundle spanBundle = SpanBundles.createSpanBundle(spanned, span, 3, null);
                    spanBundles.add(spanBundle);
                }

                // MentionSpanInfo
                MentionSpanInfo[] mentions = spanned.getSpans(start, end, MentionSpanInfo.class);
                for (MentionSpanInfo info : mentions) {
                    Bundle spanData = new Bundle();
                    spanData.putString(MentionSpanInfo.KEY_ID, info.id);
                    // Kind 4 carries the mention id.
                    Bundle spanBundle = SpanBundles.createSpanBundle(spanned, info, 4, spanData);
                    spanBundles.add(spanBundle);
                }

                // The list is written only when at least one span was found, so a missing key
                // means no spans. Entries are grouped by kind in the order links, backgrounds,
                // icons, mentions.
                if (!spanBundles.isEmpty()) {
                    bundle.putParcelableArrayList(NotificationData.KEY_SPANS, spanBundles);
                }
            }
        }

        // tag and payload are stored as Serializable values, and Bundle accepts null for either.
        bundle.putSerializable(NotificationData.KEY_TAG, data.tag);
        bundle.putSerializable(NotificationData.KEY_PAYLOAD, data.payload);
        bundle.putFloat(NotificationData.KEY_SPACING, data.spacing);
        bundle.putInt(NotificationData.KEY_COLOR, data.color);
        bundle.putInt(NotificationData.KEY_GRAVITY, data.gravity);
        bundle.putFloat(NotificationData.KEY_ALPHA, data.alpha);
        bundle.putInt(NotificationData.KEY_MAX_LINES, data.maxLines);
        bundle.putInt(NotificationData.KEY_LINE_SPACING, data.lineSpacing);
        bundle.putFloat(NotificationData.KEY_RADIUS, data.radius);
        bundle.putFloat(NotificationData.KEY_OFFSET_X, data.offsetX);
        bundle.putFloat(NotificationData.KEY_OFFSET_Y, data.offsetY);
        bundle.putBoolean(NotificationData.KEY_BOLD, data.bold);
        bundle.putInt(NotificationData.KEY_WEIGHT, data.weight);
        bundle.putInt(NotificationData.KEY_SHADOW_COLOR, data.shadowColor);
        bundle.putFloat(NotificationData.KEY_SHADOW_RADIUS, data.shadowRadius);
        bundle.putInt(NotificationData.KEY_SHADOW_LAYER, data.shadowLayer);

        // Without an image, the image key is absent.
        if (image != null) {
            // If compress reports failure, checkState throws IllegalStateException and apply
            // returns no bundle.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless and ignores the quality argument of 0. The boolean that compress
            // returns goes to Preconditions.checkState.
            Preconditions.checkState(image.compress(Bitmap.CompressFormat.PNG, 0, out));
            // The encoded bytes are copied into the bundle, so the bundle's size grows with the
            // PNG size.
            byte[] bytes = out.toByteArray();
            bundle.putByteArray(NotificationData.KEY_IMAGE, bytes);
        }

        return bundle;
    }
}
