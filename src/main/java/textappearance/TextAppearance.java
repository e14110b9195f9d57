/*
 * Reads a text appearance style into fields and applies it to a TextPaint, resolving the typeface
 * in tiers. A font resource is first loaded synchronously, and then, once only, its family name is
 * read from the font XML. If both fail, a family name or generic family with textStyle gives an
 * immediate typeface while an asynchronous load runs. cachedTypeface, fontResolved and
 * fallbackAttempted are state shared across these calls. Once fontResolved is true, later calls
 * reuse cachedTypeface without loading again.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;

import org.xmlpull.v1.XmlPullParser;

import app.ui.styleables.AttrStyleables;
import app.res.attrs.AttrResourceIds;
import privodex.FontResources;
import materialstyle.MaterialStyleables;

public final class TextAppearance {
    /**
     * Guards the XML family-name fallback, so the font resource is parsed at most once per
     * instance.
     */
    public boolean fallbackAttempted = false;
    public Typeface cachedTypeface;
    public final String fontFamilyName;
    public final int fontFamilyType;
    public final int fontResourceId;
    /**
     * True once a font outcome is final, whether success or failure; it short-circuits both
     * tryLoadFontSynchronously and loadFontAsync.
     */
    public boolean fontResolved = false;
    public final ColorStateList linkColor;
    public final boolean hasLetterSpacing;
    public final int textStyle;
    public float textSize;
    public final float shadowDy;
    public final float shadowDx;
    public final float shadowRadius;
    public final float letterSpacing;
    public final String fontVariationSettings;
    public final ColorStateList textColor;

    public TextAppearance(@NonNull Context context, int i) {
        // The indices below are positions within AttrStyleables.attrsElevation, all read before
        // the array is recycled.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, AttrStyleables.attrsElevation);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ThemedAttributeReader.getColorStateList(3, context, obtainStyledAttributes);
        ThemedAttributeReader.getColorStateList(4, context, obtainStyledAttributes);
        ThemedAttributeReader.getColorStateList(5, context, obtainStyledAttributes);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamilyType = obtainStyledAttributes.getInt(1, 1);
        // The font attribute at index 12 wins over index 10 when present. The resource id and the
        // name both come from the chosen index, so a plain family name gives id 0.
        int i2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResourceId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.linkColor = ThemedAttributeReader.getColorStateList(6, context, obtainStyledAttributes);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, MaterialStyleables.textAppearanceAttrs);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        // Variation settings come from index 3 of MaterialStyleables.textAppearanceAttrs when it
        // is set, otherwise from index 1.
        this.fontVariationSettings = obtainStyledAttributes2.getString(!obtainStyledAttributes2.hasValue(3) ? 1 : 3);
        obtainStyledAttributes2.recycle();
    }

    public final void resolveTypeface() {
        Typeface typeface = this.cachedTypeface;
        int i = this.textStyle;
        // A named family is tried only when nothing is cached yet, so a typeface that is already
        // loaded is never replaced.
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.cachedTypeface = Typeface.create(str, i);
            }
        }
        if (this.cachedTypeface == null) {
            int i2 = this.fontFamilyType;
            // Type 1 is sans-serif, 2 is serif, 3 is monospace, and any other value is the
            // default. textStyle is then applied, so type 2 with style 1 gives bold serif.
            this.cachedTypeface = i2 != 1 ? i2 != 2 ? i2 != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.cachedTypeface = Typeface.create(this.cachedTypeface, i);
        }
    }

    public final boolean tryLoadFontSynchronously(Context context) {
        if (this.fontResolved) {
            return true;
        }
        int i = this.fontResourceId;
        if (i != 0) {
            ThreadLocal threadLocal = FontResources.typedValueCache;
            Typeface loaded;
            // Restricted contexts skip loading. Otherwise loadFont runs with a null callback, and
            // a non-null result counts as success.
            if (context.isRestricted()) {
                loaded = null;
            } else {
                loaded = FontResources.loadFont(context, i, new TypedValue(), 0, null, false, true);
            }
            if (loaded != null) {
                this.cachedTypeface = loaded;
                this.fontResolved = true;
                return true;
            }
            Typeface fallback = null;
            // After one attempt, later calls with a null load result skip straight to returning
            // false.
            if (!this.fallbackAttempted) {
                this.fallbackAttempted = true;
                Resources resources = context.getResources();
                int i2 = this.fontResourceId;
                String str = null;
                if (i2 != 0 && "font".equals(resources.getResourceTypeName(i2))) {
                    // Read the family name declared in the font XML resource
                    try (XmlResourceParser xml = resources.getXml(i2)) {
                        while (true) {
                            // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG; the scan
                            // stops at the first font-family tag or at the end of the document.
                            if (xml.getEventType() == 1) {
                                break;
                            } else if (xml.getEventType() == 2 && xml.getName().equals("font-family")) {
                                TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xml), AttrResourceIds.dividerAttrs);
                                // Index 7 of AttrResourceIds.dividerAttrs is read from the tag's
                                // attributes as the family name.
                                String string = obtainAttributes.getString(7);
                                obtainAttributes.recycle();
                                str = string;
                                break;
                            } else {
                                xml.next();
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // str stays null when the resource is not of type font, when no tag is found, or
                // when the parser threw, since any Throwable is swallowed.
                if (str != null) {
                    Typeface create = Typeface.create(str, 0);
                    // A result equal to Typeface.DEFAULT is rejected, so only a typeface other
                    // than the default counts as a fallback.
                    if (create != Typeface.DEFAULT) {
                        fallback = Typeface.create(create, this.textStyle);
                    }
                }
            }
            if (fallback != null) {
                this.cachedTypeface = fallback;
                this.fontResolved = true;
                return true;
            }
        }
        return false;
    }

    public final void updateDrawState(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontCallback fontCallback) {
        updateMeasureState(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // -16777216 is 0xFF000000, opaque black, used when no text color is set; colors are picked
        // for the paint's drawableState.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.linkColor;
        // linkColor supplies the shadow color, with 0 (fully transparent) when it is absent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void updateMeasureState(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontCallback fontCallback) {
        // Fast path: a font loaded now or earlier is applied, and no asynchronous load starts.
        if (tryLoadFontSynchronously(context) && this.fontResolved) {
            Typeface typeface = this.cachedTypeface;
            if (typeface != null) {
                applyToPaint(context, textPaint, typeface);
                return;
            }
        }
        // Otherwise a fallback typeface is applied at once so text can be measured now. The
        // asynchronous load then applies the real font to the same paint through
        // TextAppearanceCallback.
        resolveTypeface();
        applyToPaint(context, textPaint, this.cachedTypeface);
        loadFontAsync(context, new TextAppearanceCallback(this, context, textPaint, fontCallback));
    }

    public final void loadFontAsync(@NonNull Context context, @NonNull FontCallback fontCallback) {
        if (!tryLoadFontSynchronously(context)) {
            resolveTypeface();
        }
        int i = this.fontResourceId;
        // With no font resource there is nothing to load, so the resolved typeface is reported at
        // once with the flag true.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            fontCallback.onFontRetrieved(this.cachedTypeface, true);
            return;
        }
        try {
            FontResources.FontLoadCallback fontLoadCallback = new FontResources.FontLoadCallback() {
                @Override
                public final void onFailed(int i) {
                    // A failure still marks the font resolved, so later calls stop retrying and
                    // keep the fallback typeface.
                    TextAppearance.this.fontResolved = true;
                    fontCallback.onFontRetrievalFailed(i);
                }

                @Override
                public final void onLoaded(@NonNull Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // textStyle is applied to the loaded font before it is cached, and it is
                    // reported with the flag false.
                    textAppearance.cachedTypeface = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.fontResolved = true;
                    fontCallback.onFontRetrieved(textAppearance.cachedTypeface, false);
                }
            };
            ThreadLocal threadLocal = FontResources.typedValueCache;
            if (!context.isRestricted()) {
                FontResources.loadFont(context, i, new TypedValue(), 0, fontLoadCallback, false, false);
            } else {
                fontLoadCallback.failAsync(-4);
            }
        } catch (Resources.NotFoundException unused) {
            // A missing resource reports code 1, and any other exception is logged and reports -3;
            // both cases mark the font resolved.
            this.fontResolved = true;
            fontCallback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            fontCallback.onFontRetrievalFailed(-3);
        }
    }

    public final void applyToPaint(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        // A weight-adjusted copy replaces the typeface when the system font weight adjustment
        // applies.
        Typeface createAdjustedTypeface = FontWeightAdjuster.createAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (createAdjustedTypeface != null) {
            typeface = createAdjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Only style bits that textStyle asks for but the typeface lacks are faked. For example,
        // textStyle 3 with a bold typeface (style 1) gives ~1 & 3 = 2, so italic is faked with
        // skew -0.25 and fake bold stays off.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        textPaint.setFontVariationSettings(this.fontVariationSettings);
        // Letter spacing is set only when the style defines it; otherwise the paint keeps its
        // existing value.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
