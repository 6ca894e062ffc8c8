/*
 * Turns catalog JSON text into a sorted list of App records, dropping whatever it cannot use
 * instead of failing. parseCatalog parses the text and passes the tree to parseApps. parseApps
 * validates each entry, fills default URLs for the APK, version file, changelogs, watch build and
 * screenshots, and discards duplicates. Small helpers read strings, URLs, language maps and
 * objects from JSON elements, returning null or a fallback object rather than throwing on the
 * wrong type. pickLocalized later picks one text from such a language map.
 */
package app.catalog;

import app.core.LazyHolder;
import app.repo.Joiner;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class CatalogParser {
    /**
     * Pattern texts: HEX_COLOR_PATTERN is a '#' plus six hex digits; ID_PATTERN is a lowercase
     * letter or digit followed by those or hyphens; LANGUAGE_TAG_PATTERN is two or three letters
     * plus hyphenated subtags of one to eight letters or digits; HTTP_URL_PATTERN is an http or
     * https scheme with a host. Only the last has no end anchor, so it constrains just the start
     * of a URL.
     */
    public static final R2.m_2 HEX_COLOR_PATTERN = new R2.m_2("^#[0-9a-fA-F]{6}$");
    public static final R2.m_2 ID_PATTERN = new R2.m_2("^[a-z0-9][a-z0-9-]*$");
    public static final R2.m_2 LANGUAGE_TAG_PATTERN = new R2.m_2("^[a-z]{2,3}(-[a-z0-9]{1,8})*$");
    public static final R2.m_2 HTTP_URL_PATTERN = new R2.m_2("^https?://[^/\\s]+", 0);

    // Trimmed content of a string primitive, or null when absent or blank.
    public static String asString(JsonElement element) {
        String elementString;
        String cleaned__string;
        // JsonNull, numbers and booleans are primitives whose isString is false, so they return
        // null, just as objects, arrays and a missing (null) element do.
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null || !primitive.isString()) {
            return null;
        }
        elementString = primitive.getContent();
        cleaned__string = elementString != null ? R2.p_2.d1(elementString).toString() : null;
        // A string that is empty after the d1 call also yields null, so callers can treat null as
        // the only no-value case.
        return (cleaned__string == null || cleaned__string.length() == 0) ? null : cleaned__string;
    }

    public static String resolveUrl(JsonElement element, String base) {
        String text;
        String resolveUrl_text = null;
        text = asString(element);
        if (text == null) {
            return null;
        }
        try {
            String resolved = new URI(base).resolve(R2.w_2.u0(text, " ", "%20")).toString();
            if (isHttpUrl(resolved)) {
                resolveUrl_text = resolved;
            }
        } catch (Exception v1) {
            // An invalid base or reference yields no URL.
        }
        // Null covers absent text, unparsable URIs and resolved results that are not http(s), for
        // example when base itself is relative.
        return resolveUrl_text;
    }

    /**
     * A null apkName falls back to appId, and a value passing isHttpUrl is returned unchanged.
     * Anything else becomes the e1 result of urlDir plus '/android/' plus the name plus '.apk'.
     * One trailing '.apk' is removed case-insensitively first, so 'Foo.APK' and 'Foo' both end in
     * 'Foo.apk'.
     */
    public static String buildApkUrl(String urlDir, String apkName, String appId) {
        String repositoryDir;
        String apkNameWithoutExtension;
        if (apkName == null) {
            apkName = appId;
        }
        if ((isHttpUrl(apkName))) {
            return apkName;
        }
        repositoryDir = R2.p_2.e1(urlDir, '/');
        apkNameWithoutExtension = Pattern.compile("\\.apk$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(apkName).replaceAll("");
        return repositoryDir + "/android/" + apkNameWithoutExtension + ".apk";
    }

    /**
     * Null returns false without reaching the pattern.
     */
    public static boolean isHttpUrl(String url) {
        return url != null && CatalogParser.HTTP_URL_PATTERN.a(url);
    }

    // A plain string counts as "und"; an object maps language tags to texts.
    public static Map parseLocalizedStrings(JsonElement element) {
        Map result;
        String string;
        String key;
        JsonElement rawValue;
        String tag;
        String language;
        string = CatalogParser.asString(element);
        if (string != null) {
            return MapsKt.mapOf(new Pair("und", string));
        }
        result = new LinkedHashMap();
        // Each key is lowercased and kept only when it passes the LANGUAGE_TAG_PATTERN check and
        // its value is a non-blank string, and the LinkedHashMap keeps catalog order. For example,
        // {"EN-us":"Hi","english":"Hi","de":5} yields {en-us=Hi}, because 'english' has seven
        // letters and 5 is not a string. Keys that collide after lowercasing, such as 'EN' and
        // 'en', keep the later value.
        JsonObject asObject = CatalogParser.asObject(element);
        for (Map.Entry<String, JsonElement> entry : asObject.entrySet()) {
            key = entry.getKey();
            rawValue = entry.getValue();
            tag = key.toLowerCase(Locale.ROOT);
            language = CatalogParser.asString(rawValue);
            if (CatalogParser.LANGUAGE_TAG_PATTERN.c(tag) && language != null) {
                result.put(tag, language);
            }
        }
        return result;
    }

    /**
     * Accepts either a top-level array or an object whose 'apps' member is an array; anything else
     * yields an empty list. Each entry becomes an App or is skipped, and the survivors are sorted.
     * The outer catch rethrows unchanged, so callers such as parseCatalog decide what a failure
     * means.
     */
    public static List parseApps(JsonElement root, String catalogBase) {
        try {
            List empty = EmptyList.INSTANCE;
            JsonArray elements;
            if (root instanceof JsonArray) {
                elements = (JsonArray) root;
            } else {
                elements = null;
            }
            if (elements == null) {
                JsonElement appsElement = CatalogParser.asObject(root).get("apps");
                if (appsElement instanceof JsonArray) {
                    elements = (JsonArray) appsElement;
                } else {
                    elements = null;
                }
                if (elements == null) {
                    return empty;
                }
            }
            // Ids and packages already accepted. They are checked after an entry is built, so the
            // first valid entry for an id or package wins.
            HashSet<String> seenIds = new HashSet<>();
            HashSet<String> seenPackages = new HashSet<>();
            // Pairs each accepted app with its zero-based position in the source array; the pairs,
            // not bare apps, are what gets sorted.
            ArrayList<Pair<App, Integer>> parsedApps = new ArrayList<>();
            int i = 0;
            for (Object element : elements) {
                int elementIndex = i + 1;
                // i turns negative only after int overflow past Integer.MAX_VALUE elements.
                // throwIndexOverflow then throws, so the following throw is never reached.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonElement item = (JsonElement) element;
                JsonObject elementObject;
                if (item instanceof JsonObject) {
                    elementObject = (JsonObject) item;
                } else {
                    elementObject = null;
                }
                App appUrl;
                if (elementObject != null) {
                    // The id is lowercased before the ID_PATTERN check, so 'My-App' is accepted as
                    // 'my-app', while 'my_app' or '-app' is rejected.
                    String id = CatalogParser.asString(elementObject.get("id"));
                    String lowerCase;
                    if (id != null) {
                        lowerCase = id.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    Map localizedName = CatalogParser.parseLocalizedStrings(elementObject.get("name"));
                    String packageName = CatalogParser.asString(elementObject.get("package"));
                    String downloadUrl = CatalogParser.asString(elementObject.get("url"));
                    String safeBase;
                    if (downloadUrl != null) {
                        safeBase = R2.p_2.e1(downloadUrl, '/');
                    } else {
                        safeBase = null;
                    }
                    boolean isValidId = lowerCase != null && CatalogParser.ID_PATTERN.c(lowerCase);
                    // Four things are required: a valid id, at least one usable name, a package
                    // string and a repository URL passing isHttpUrl. Failing any of them skips the
                    // entry silently.
                    if (isValidId && !localizedName.isEmpty() && packageName != null && CatalogParser.isHttpUrl(safeBase)) {
                        String status = CatalogParser.asString(elementObject.get("status"));
                        // A missing status means 'published'. The comparison is case-sensitive, so
                        // only exactly 'hidden' drops the entry; 'Hidden' or 'beta' is kept and
                        // becomes Soon further down.
                        if (status == null) {
                            status = "published";
                        }
                        if (!status.equals("hidden")) {
                            // The APK URL is built from the repository URL, the optional 'apk'
                            // field and the id, so every kept app has one.
                            String apkName = CatalogParser.buildApkUrl(safeBase, CatalogParser.asString(elementObject.get("apk")), lowerCase);
                            // apkDir is a prefix of the APK URL that ends where the N0 lookup for
                            // '/' points. It is the base for the default version.json and
                            // changelog URLs.
                            String apkDir = apkName.substring(0, R2.p_2.N0(apkName, '/', 0, 6));
                            // The 'changelog' object gives per-language files under 'fr' and 'en'.
                            // asObject never returns null, so the lookups below need no null check
                            // when the field is missing or is not an object.
                            JsonObject repositoryDir = CatalogParser.asObject(elementObject.get("changelog"));
                            String accent = CatalogParser.asString(elementObject.get("accent"));
                            String idLowercase;
                            if (accent != null) {
                                idLowercase = accent.toLowerCase(Locale.ROOT);
                            } else {
                                // A missing accent becomes an empty string, which fails the
                                // HEX_COLOR_PATTERN check later and takes the default.
                                idLowercase = "";
                            }
                            JsonObject iconObject = CatalogParser.asObject(elementObject.get("icon"));
                            // Both icon variants resolve against the catalog URL, not the
                            // repository URL. Dark falls back to light, so an icon with only
                            // 'light' uses it for both.
                            String lightIconUrl = CatalogParser.resolveUrl(iconObject.get("light"), catalogBase);
                            String darkIconUrl = CatalogParser.resolveUrl(iconObject.get("dark"), catalogBase);
                            if (darkIconUrl == null) {
                                darkIconUrl = lightIconUrl;
                            }
                            // A finite numeric "order" wins, else the position in the catalog.
                            JsonElement orderElement = elementObject.get("order");
                            JsonPrimitive order;
                            if (orderElement instanceof JsonPrimitive) {
                                order = (JsonPrimitive) orderElement;
                            } else {
                                order = null;
                            }
                            // The default rank is the zero-based array position, so the fifth
                            // entry without 'order' ranks 4.0. Strings and booleans are excluded,
                            // so "order": "3" or true keeps the position, while 2.5 replaces it.
                            double finalRank = i;
                            if (order != null && !order.isString() && JsonElementKt.getBooleanOrNull(order) == null) {
                                Double uDouble = R2.v_2.n0(order.getContent());
                                if (uDouble != null && !Double.isInfinite(uDouble) && !Double.isNaN(uDouble)) {
                                    finalRank = uDouble;
                                }
                            }

                            String repositoryDirectory = CatalogParser.resolveUrl(elementObject.get("version"), catalogBase);
                            if (repositoryDirectory == null) {
                                repositoryDirectory = apkDir.concat("/version.json");
                            }
                            String changeLogUrl = CatalogParser.resolveUrl(repositoryDir.get("fr"), catalogBase);
                            if (changeLogUrl == null) {
                                changeLogUrl = apkDir.concat("/CHANGELOG.md");
                            }
                            String finalChangeLogUrl = CatalogParser.resolveUrl(repositoryDir.get("en"), catalogBase);
                            if (finalChangeLogUrl == null) {
                                finalChangeLogUrl = apkDir.concat("/CHANGELOG.en.md");
                            }
                            JsonElement wearElement = elementObject.get("wear");
                            // The folder of a URL, and the default watch APK beside the APK ("app.apk" gives "app-wear.apk").
                            java.util.function.UnaryOperator<String> urlDirectory = path -> path.substring(0, R2.p_2.N0(path, '/', 0, 6));
                            // Flag value 66 is Pattern.CASE_INSENSITIVE plus UNICODE_CASE, the
                            // same flags buildApkUrl uses. The supplier is evaluated only in the
                            // branches that need the default watch APK.
                            java.util.function.Supplier<Object> computePackageUrl = () -> urlDirectory.apply(apkName) + "/" + Pattern.compile("\\.apk$", 66).matcher(apkName.substring(R2.p_2.N0(apkName, '/', 0, 6) + 1)).replaceAll("") + "-wear.apk";

                            // "wear": true uses the default watch APK; an object may give its own apk and version.
                            Pair wearUrls;
                            // Only a JSON true selects the default watch APK, with no version URL
                            // yet. False, strings, numbers and a missing field give no watch
                            // build.
                            if (wearElement instanceof JsonPrimitive && !((JsonPrimitive) wearElement).isString()
                                    && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull((JsonPrimitive) wearElement), Boolean.TRUE)) {
                                wearUrls = new Pair(computePackageUrl.get(), null);
                            } else if (wearElement instanceof JsonObject) {
                                JsonObject wearObject = (JsonObject) wearElement;
                                String wearApk = CatalogParser.asString(wearObject.get("apk"));
                                // A missing apk gets the default, and a full http(s) URL is kept.
                                // Otherwise the z0 check on '/' decides between resolving against
                                // the catalog URL and building it like the main APK under the
                                // repository's '/android/' folder.
                                if (wearApk == null) {
                                    wearApk = (String) computePackageUrl.get();
                                } else if (!CatalogParser.isHttpUrl(wearApk)) {
                                    if (R2.p_2.z0(wearApk, '/')) {
                                        // resolveUrl may return null here, which drops the watch
                                        // build at the null check below.
                                        wearApk = CatalogParser.resolveUrl(wearObject.get("apk"), catalogBase);
                                    } else {
                                        wearApk = CatalogParser.buildApkUrl(safeBase, wearApk, lowerCase);
                                    }
                                }
                                String wearVersion = CatalogParser.resolveUrl(wearObject.get("version"), catalogBase);
                                wearUrls = new Pair(wearApk, wearVersion);
                            } else {
                                wearUrls = null;
                            }

                            Wear wearUrl = null;
                            if (wearUrls != null) {
                                String wearApkUrl = (String) wearUrls.getFirst();
                                String wearVersionUrl = (String) wearUrls.getSecond();
                                // A watch build needs an APK URL. Without a version URL it
                                // defaults to 'wear-version.json' in the folder of the watch APK.
                                if (wearApkUrl != null) {
                                    if (wearVersionUrl == null) {
                                        wearVersionUrl = urlDirectory.apply(wearApkUrl) + "/wear-version.json";
                                    }
                                    wearUrl = new Wear(wearApkUrl, wearVersionUrl);
                                }
                            }
                            Map description = parseLocalizedStrings(elementObject.get("description"));
                            // Any accent that is not '#' plus six hex digits, such as 'red' or
                            // '#fff', is replaced by the default.
                            if (!HEX_COLOR_PATTERN.c(idLowercase)) {
                                idLowercase = "#71717a";
                            }

                            // Built only when the light icon resolved, so a dark-only icon leaves
                            // lightIconUrl null and gives no Icon.
                            Icon icon = lightIconUrl != null && darkIconUrl != null ? new Icon(lightIconUrl, darkIconUrl) : null;
                            // The logo is kept as given, without resolution or an http check,
                            // unlike the other URLs.
                            String logoUrl = CatalogParser.asString(elementObject.get("logo"));
                            String extensionUrl = CatalogParser.resolveUrl(elementObject.get("extension"), catalogBase);
                            JsonElement screenshotsElement = elementObject.get("screenshots");
                            JsonArray screenshotArray;
                            if (screenshotsElement instanceof JsonArray) {
                                screenshotArray = (JsonArray) screenshotsElement;
                            } else {
                                screenshotArray = null;
                            }

                            List o;
                            // A missing or non-array 'screenshots' field gives the shared empty
                            // list.
                            if (screenshotArray == null) {
                                o = empty;
                            } else {
                                ArrayList screenshots = new ArrayList();
                                for (JsonElement element2 : screenshotArray) {
                                    JsonObject element2Object;
                                    Screenshot json;
                                    if (element2 instanceof JsonObject) {
                                        element2Object = (JsonObject) element2;
                                    } else {
                                        element2Object = null;
                                    }

                                    // Non-object entries, and entries that end with no URL, are
                                    // dropped rather than failing the app.
                                    if (element2Object == null) {
                                        json = null;
                                    } else {
                                        String fileName = CatalogParser.asString(element2Object.get("file"));
                                        String screenshotUrl = CatalogParser.resolveUrl(element2Object.get("url"), catalogBase);
                                        // Without a URL, a bare file name points into the repository's screenshots folder.
                                        if (screenshotUrl == null && fileName != null && !R2.p_2.z0(fileName, '/')) {
                                            // URLEncoder.encode applies form encoding: a space
                                            // becomes '+' and characters such as '#' or '?' are
                                            // escaped so they cannot break the path.
                                            String encoded = URLEncoder.encode(fileName, "UTF-8");
                                            screenshotUrl = Joiner.join(safeBase, "/screenshots/", R2.w_2.u0(encoded, "+", "%20"));
                                        }

                                        if (screenshotUrl != null) {
                                            // 'form' must be exactly 'desktop'; any other or
                                            // missing value means Mobile.
                                            boolean isDesktop = Intrinsics.areEqual(CatalogParser.asString(element2Object.get("form")), "desktop");
                                            Map map = CatalogParser.parseLocalizedStrings(element2Object.get("caption"));
                                            json = new Screenshot(screenshotUrl, (isDesktop ? FormFactor.Desktop : FormFactor.Mobile), map);
                                        } else {
                                            json = null;
                                        }
                                    }
                                    if (json != null) {
                                        screenshots.add(json);
                                    }
                                }
                                o = screenshots;
                            }
                            AppStatus appStatus;
                            // Only 'published' maps to Published. Since 'hidden' entries left
                            // earlier, every other status is Soon.
                            if (status.equals("published")) {
                                appStatus = AppStatus.Published;
                            } else {
                                appStatus = AppStatus.Soon;
                            }
                            appUrl = new App(lowerCase, localizedName, packageName, safeBase, apkName, repositoryDirectory, changeLogUrl, finalChangeLogUrl, wearUrl, description, idLowercase, icon, logoUrl, extensionUrl, o, finalRank, appStatus);
                        } else {
                            appUrl = null;
                        }
                    } else {
                        appUrl = null;
                    }
                } else {
                    appUrl = null;
                }

                // The first entry wins for a repeated id or package.
                if (appUrl != null) {
                    // An entry is accepted only if both its id and package are new, and only then
                    // are both recorded. With A(id a, package p), B(id b, package p) and C(id b,
                    // package q), B is dropped for its package, yet C is kept because b was never
                    // recorded.
                    String appId = appUrl.id;
                    if (!seenIds.contains(appId)) {
                        String appPackage = appUrl.packageName;
                        if (!seenPackages.contains(appPackage)) {
                            seenIds.add(appId);
                            seenPackages.add(appPackage);
                            Integer index = i;
                            parsedApps.add(new Pair<>(appUrl, index));
                        }
                    }
                }
                i = elementIndex;
            }

            // Sorting uses AppOrderComparator inside a CompositeComparator over the (app,
            // position) pairs. sortedWith returns a new list, and the positions are discarded
            // afterwards.
            AppOrderComparator byOrder = new AppOrderComparator();
            Iterable sorted = CollectionsKt.sortedWith(parsedApps, new CompositeComparator(byOrder, 0));
            ArrayList<App> sortedApps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (Object pair : sorted) {
                sortedApps.add((App) ((Pair) pair).getFirst());
            }
            return sortedApps;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Never returns null: a missing or non-object element gives a new JsonObject built from
     * w2.u_2.d, so callers can call get directly.
     */
    public static JsonObject asObject(JsonElement element) {
        JsonObject object;
        if (element instanceof JsonObject) {
            object = (JsonObject) element;
        } else {
            object = null;
        }
        return object != null ? object : new JsonObject(w2.u_2.d);
    }

    /**
     * Any Exception from parsing the text or from parseApps, such as malformed JSON, becomes an
     * empty list; Errors still propagate.
     */
    public static List parseCatalog(String json, String baseUrl) {
        List list;
        try {
            list = CatalogParser.parseApps(LazyHolder.lazyValue.parseToJsonElement(json), baseUrl);
        } catch (Exception exception) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    // Exact tag, then primary language, then "en", "und", any value, else "".
    public static String pickLocalized(String language, Map localizedMap) {
        // Lowercasing matches the keys that parseLocalizedStrings stores, so 'FR' finds 'fr'.
        String languageLowercase = language.toLowerCase(Locale.ROOT);
        String localizedString = (String) localizedMap.get(languageLowercase);
        if (localizedString == null) {
            localizedString = (String) localizedMap.get(R2.p_2.a1(languageLowercase, '-'));
            if (localizedString == null) {
                localizedString = (String) localizedMap.get("en");
                if (localizedString == null) {
                    localizedString = (String) localizedMap.get("und");
                    if (localizedString == null) {
                        // The first value follows the map's iteration order, which is catalog
                        // order for maps built by parseLocalizedStrings.
                        localizedString = (String) CollectionsKt.firstOrNull((Iterable) localizedMap.values());
                        if (localizedString == null) {
                            localizedString = "";
                        }
                    }
                }
            }
        }
        return localizedString;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so it never fails, and the declared return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
