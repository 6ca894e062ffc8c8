/*
 * One screenshot of an App: an image url, the FormFactor it targets and a caption map. Equality
 * covers all three fields, with form compared by identity.
 */
package app.catalog;

import java.util.Map;

import J2.k_2;

public final class Screenshot {
    public final Map caption;
    public final FormFactor form;
    public final String url;

    public Screenshot(String url, FormFactor form, Map caption) {
        this.url = url;
        this.form = form;
        this.caption = caption;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Screenshot)) {
            return false;
        }
        Screenshot screenshot = (Screenshot) obj;
        if (!k_2.a(this.url, screenshot.url) || this.form != screenshot.form || !k_2.a(this.caption, screenshot.caption)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as (url.hashCode()*31 + form.hashCode())*31 + caption.hashCode(), the same
        // field order that equals uses.
        return this.caption.hashCode() + ((this.form.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Screenshot(url=" + this.url + ", form=" + this.form + ", caption=" + this.caption + ")";
    }
}
