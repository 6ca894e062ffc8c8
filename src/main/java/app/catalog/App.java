/*
 * A value record for one catalog application. It holds identifiers, download locations, a version
 * with two changelog strings, an optional wear build, name and description maps, icon and
 * screenshot data, a sort position and a publication status, all in final fields set once by the
 * constructor. equals, hashCode and toString each cover all seventeen fields, in the constructor's
 * parameter order. AppOrderComparator reads the order field to sort Pairs whose first element is
 * an App.
 */
package app.catalog;

import java.util.List;
import java.util.Map;

import J2.k_2;
import util.KeyRecord2;

public final class App {
    public final String accent;
    public final String apk;
    public final String changelogEn;
    public final String changelogFr;
    public final String extension;
    public final Icon icon;
    public final String id;
    public final String logo;
    public final Map name;
    /**
     * Declared as Object even though the constructor takes a List, so equality and hashing depend
     * on the list's own equals and hashCode.
     */
    public final Object screenshots;
    /**
     * This is the sort key used by AppOrderComparator. equals compares it with Double.compare, so
     * NaN equals NaN and 0.0 differs from -0.0, which keeps it consistent with Double.hashCode.
     */
    public final double order;
    public final String packageName;
    public final String url;
    public final String version;
    public final AppStatus status;
    public final Map description;
    public final Wear wear;

    /**
     * version, changelogFr and changelogEn are each passed to k_2.e with their parameter name
     * before any field is assigned; every other argument is stored as given.
     */
    public App(String id, Map name, String packageName, String url, String apk, String version, String changelogFr, String changelogEn, Wear wear, Map description, String accent, Icon icon, String logo, String extension, List screenshots, double order, AppStatus status) {
        k_2.e(version, "version");
        k_2.e(changelogFr, "changelogFr");
        k_2.e(changelogEn, "changelogEn");
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.url = url;
        this.apk = apk;
        this.version = version;
        this.changelogFr = changelogFr;
        this.changelogEn = changelogEn;
        this.wear = wear;
        this.description = description;
        this.accent = accent;
        this.icon = icon;
        this.logo = logo;
        this.extension = extension;
        this.screenshots = screenshots;
        this.order = order;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof App)) {
            return false;
        }
        App app = (App) obj;
        // id, name, packageName, url, apk, description, accent and screenshots are dereferenced
        // directly, so on the receiver they must be non-null or a NullPointerException follows.
        // The other object fields go through k_2.a. status is compared by identity, which holds
        // because its values are enum constants.
        if (!this.id.equals(app.id) || !this.name.equals(app.name) || !this.packageName.equals(app.packageName) || !this.url.equals(app.url) || !this.apk.equals(app.apk) || !k_2.a(this.version, app.version) || !k_2.a(this.changelogFr, app.changelogFr) || !k_2.a(this.changelogEn, app.changelogEn) || !k_2.a(this.wear, app.wear) || !this.description.equals(app.description) || !this.accent.equals(app.accent) || !k_2.a(this.icon, app.icon) || !k_2.a(this.logo, app.logo) || !k_2.a(this.extension, app.extension) || !this.screenshots.equals(app.screenshots) || Double.compare(this.order, app.order) != 0 || this.status != app.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is the usual chain of multiplying by 31 and adding, fed through KeyRecord2.hash, in
        // the same field order as equals. The first step is id.hashCode()*31 + name.hashCode(),
        // times 31.
        int hash = KeyRecord2.hash(KeyRecord2.hash(KeyRecord2.hash((this.name.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.packageName), 31, this.url), 31, this.apk);
        int hash2 = KeyRecord2.hash(KeyRecord2.hash(KeyRecord2.hash(hash, 31, this.version), 31, this.changelogFr), 31, this.changelogEn);
        int i = 0;
        Wear wear = this.wear;
        // wear, icon, logo and extension each add 0 when null, so two Apps that differ only by
        // holding null in one of these fields hash alike.
        int hash3 = KeyRecord2.hash((this.description.hashCode() + ((hash2 + (wear == null ? 0 : wear.hashCode())) * 31)) * 31, 31, this.accent);
        Icon icon = this.icon;
        int hashCode = (hash3 + (icon == null ? 0 : icon.hashCode())) * 31;
        String logo = this.logo;
        int hashCode2 = (hashCode + (logo == null ? 0 : logo.hashCode())) * 31;
        String extension = this.extension;
        if (extension != null) {
            i = extension.hashCode();
        }
        // The final steps fold in extension, screenshots, order through Double.hashCode and
        // status, each after multiplying by 31.
        return this.status.hashCode() + ((Double.hashCode(this.order) + ((this.screenshots.hashCode() + ((hashCode2 + i) * 31)) * 31)) * 31);
    }

    public final String toString() {
        String id = this.id;
        Map name = this.name;
        String packageName = this.packageName;
        String url = this.url;
        String apk = this.apk;
        String version = this.version;
        String changelogFr = this.changelogFr;
        String changelogEn = this.changelogEn;
        Wear wear = this.wear;
        Map description = this.description;
        String accent = this.accent;
        Icon icon = this.icon;
        String logo = this.logo;
        String extension = this.extension;
        Object screenshots = this.screenshots;
        double order = this.order;
        AppStatus status = this.status;
        // Produces text of the form "App(id=..., name=..., ..., status=Published)"; a null field
        // prints as "null".
        StringBuilder sb = new StringBuilder("App(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append(", url=");
        sb.append(url);
        sb.append(", apk=");
        sb.append(apk);
        sb.append(", version=");
        sb.append(version);
        sb.append(", changelogFr=");
        sb.append(changelogFr);
        sb.append(", changelogEn=");
        sb.append(changelogEn);
        sb.append(", wear=");
        sb.append(wear);
        sb.append(", description=");
        sb.append(description);
        sb.append(", accent=");
        sb.append(accent);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(", extension=");
        sb.append(extension);
        sb.append(", screenshots=");
        sb.append(screenshots);
        sb.append(", order=");
        sb.append(order);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }
}
