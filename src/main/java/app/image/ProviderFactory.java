/*
 * Produces one of many unrelated values, selected by an integer kind fixed at construction, for
 * callers that take a zero-argument Supplier. The values include HTTP clients, icons, theme and
 * layout values, dialog and navigation actions, a common-word rank table and elliptic-curve
 * parameters. Each call to get runs the chosen case again, so building cases return a new object
 * each time and state-changing cases repeat their change. Action cases return Unit, and any kind
 * above 27 or below 0 falls through to FallbackProvider.
 */
package app.image;

import state.MutableState;

import app.image.compose.ListLambdas;

import app.packing.QuantityParser;

import app.packs.Icon;

import app.task.Supplier;

import app.text.Charsets;
import app.text.StringsKt;

import app.ui.lists.UiHelpers;

import app.ui2.ConfirmDialogs;
import app.ui2.MainScreen;
import app.ui2.Settings2;
import app.ui2.ShareTheme;
import app.ui2.TextStyles;
import app.ui2.ThemeFactory;

import app.core.PasswordStrength;

import app.lormerel.JsonGetSuspendKt;
import app.lormerel.RepoClient;

import net.Http;

import checks.Intrinsics;


import okhttp3.OkHttpClient;


import theme.ThemeMode;

import collections.CollectionsKt;
import collections.EmptyValues;

import kotlin.Unit;

import providers.FallbackProvider;
import providers.PrimaryProvider;
import providers.SecondaryProvider;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import layout.Padding;

public final class ProviderFactory implements Supplier {

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        OkHttpClient ktor;
        AlgorithmParameters algorithmParameters;
        Class<ECParameterSpec> cls;
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 is the default call factory that ImageLoaderBuilder wraps lazily; every
                // call makes a new client with default settings.
                return new OkHttpClient();
            case 1:
                return null;
            case 2:
                // Kind 2 wraps the shared Http.client in a JSON GET function for RepoClient, and
                // the null check stops here if no client has been set.
                ktor = (OkHttpClient) Http.client;
                Intrinsics.checkParameterNotNull(ktor, "client");
                return new RepoClient(JsonGetSuspendKt.jsonGetSuspend(ktor));
            case 3:
                // newBuilder starts from the shared client's settings and shares its connection
                // pool and dispatcher, so the result differs only in the two timeouts below.
                OkHttpClient.Builder builder = ((OkHttpClient) Http.client).newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkParameterNotNull(timeUnit, "unit");
                // Read timeout 0 seconds (none) and a ping every 30 seconds.
                builder.readTimeout(0L, timeUnit);
                builder.pingInterval(30L, timeUnit);
                ktor = builder.build();
                return ktor;
            case 4:
                LinkedHashMap cache = QuantityParser.PACK_SETTINGS;
                return QuantityParser.mergeSettings(java.util.Collections.emptyMap());
            case 5:
                // Each icon case builds a new Icon from a single path string on every call, always
                // passing the same constructor argument 5.
                Icon icon = new Icon(5);
                icon.addPath("M196 258l40 40l80 -86");
                return Icon.build(icon);
            case 6:
                Icon icon2 = new Icon(5);
                icon2.addPath("M176 96h160a40 40 0 0 1 40 40v284l-120 -80l-120 80V136a40 40 0 0 1 40 -40z");
                return Icon.build(icon2);
            case 7:
                Icon icon3 = new Icon(5);
                icon3.addPath("M238 218L300 256L238 294Z");
                return Icon.build(icon3);
            case 8:
                Icon icon4 = new Icon(5);
                icon4.addPath("M141 176A140 140 0 0 0 141 336M371 176A140 140 0 0 1 371 336");
                return Icon.build(icon4);
            case 9:
                Icon icon5 = new Icon(5);
                icon5.addPath("M95 144A196 196 0 0 0 95 368M417 144A196 196 0 0 1 417 368");
                return Icon.build(icon5);
            case 10:
                return TextStyles.DEFAULT;
            case 11:
                Icon icon6 = new Icon(5);
                icon6.addPath("M124 143l18 18l34 -36");
                return Icon.build(icon6);
            case 12: {
                // Kinds 12 and 16 set the second dialog state to null, while kinds 13 and 21 set
                // the first; each returns Unit.
                MutableState firstDialog = ConfirmDialogs.dialogState;
                ConfirmDialogs.secondDialogState.setValue(null);
                return done;
            }
            case 13: {
                MutableState firstDialog = ConfirmDialogs.dialogState;
                ConfirmDialogs.dialogState.setValue(null);
                return done;
            }
            case 14:
                // Kinds 14, 15 and 17 pop the top of the accounts stack, and kind 18 pushes a new
                // Settings2 onto it.
                MainScreen.accounts.pop();
                return done;
            case 15:
                MainScreen.accounts.pop();
                return done;
            case 16: {
                MutableState firstDialog = ConfirmDialogs.dialogState;
                ConfirmDialogs.secondDialogState.setValue(null);
                return done;
            }
            case 17:
                MainScreen.accounts.pop();
                return done;
            case 18:
                MainScreen.accounts.push(new Settings2());
                return done;
            case 19:
                float zero = 0;
                return new layout.FixedPadding(zero, zero, zero, zero);
            case 20:
                return new ListLambdas(16);
            case 21: {
                MutableState firstDialog = ConfirmDialogs.dialogState;
                ConfirmDialogs.dialogState.setValue(null);
                return done;
            }
            case 22:
                ThemeFactory companion = ShareTheme.Companion;
                ThemeMode mode = ThemeMode.Light;
                companion.getClass();
                // Kind 22 builds a light theme from a fixed hex color string; getClass on the
                // companion only dereferences it.
                return ThemeFactory.create(mode, "#ffc53d");
            case 23:
                // Kind 23 builds a rank table from the bundled word list; the resource must exist,
                // because checkNotNull fails on a missing stream.
                InputStream resourceAsStream = PasswordStrength.class.getResourceAsStream("/zappyshared/common-words.txt");
                Intrinsics.checkNotNull(resourceAsStream);
                Charset charset = Charsets.DEFAULT;
                InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                CharSequence text;
                // The reader is closed on both paths: on failure closeFinally receives the
                // throwable before it is rethrown, and on success it receives null.
                try {
                    text = kotlin.io.TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        UiHelpers.closeFinally(bufferedReader, th);
                    }
                }
                UiHelpers.closeFinally(bufferedReader, null);
                HashMap map = new HashMap();
                HashSet group = new HashSet();
                Pattern patternCompile = Pattern.compile("\\s+");
                Intrinsics.checkExpressionNotNull(patternCompile, "compile(...)");
                StringsKt.checkLimit(0);
                Matcher matcherMatcher = patternCompile.matcher(text);
                List words;
                // Splitting on runs of whitespace leaves an empty first entry when the text starts
                // with whitespace and an empty last one when it ends with it, and both are skipped
                // below. Text with no whitespace becomes a single entry.
                if (matcherMatcher.find()) {
                    ArrayList arrayList = new ArrayList(10);
                    int position = 0;
                    do {
                        arrayList.add(text.subSequence(position, matcherMatcher.start()).toString());
                        position = matcherMatcher.end();
                    } while (matcherMatcher.find());
                    arrayList.add(text.subSequence(position, text.length()).toString());
                    words = arrayList;
                } else {
                    words = kotlin.collections.CollectionsKt.listOf(text.toString());
                }
                for (String str : (List<String>) words) {
                    if (str.length() == 0) {
                        continue;
                    } else if (str.equals("#")) {
                        // A "#" entry starts a new group of words.
                        group = new HashSet();
                    } else {
                        // Each word's code points are joined through the ListLambdas(29) mapping
                        // into the map key, so duplicates are judged on this encoded form.
                        String strEncodeGroups = CollectionsKt.join(PasswordStrength.splitCodePoints(str), "", null, null, new ListLambdas(29), 30);
                        // A key seen twice in one group is skipped. Otherwise its value is its
                        // 1-based position in the current group, and the smallest position wins
                        // across groups. For encoded words a b # c a, a gets 1, b gets 2 and c
                        // gets 1, and the second a (position 2) leaves a at 1.
                        if (!group.contains(strEncodeGroups)) {
                            group.add(strEncodeGroups);
                            Integer num = (Integer) map.get(strEncodeGroups);
                            if (num == null || group.size() < num.intValue()) {
                                map.put(strEncodeGroups, Integer.valueOf(group.size()));
                            }
                            // The static maxLength only grows, to the longest key seen, counted in
                            // code points so that a supplementary character counts once.
                            PasswordStrength.maxLength = Math.max(PasswordStrength.maxLength, strEncodeGroups.codePointCount(0, strEncodeGroups.length()));
                        }
                    }
                }
                return map;
            case 24:
                try {
                    // Kind 24 asks the platform provider for the named secp256r1 curve parameters;
                    // any exception, checked or not, leaves through rethrow unchanged.
                    algorithmParameters = AlgorithmParameters.getInstance("EC");
                    algorithmParameters.init(new ECGenParameterSpec("secp256r1"));
                    cls = ECParameterSpec.class;
                    return (ECParameterSpec) algorithmParameters.getParameterSpec(cls);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            case 25:
                // Kind 25 changes nothing and returns Unit.
                return done;
            case 26:
                return PrimaryProvider.INSTANCE;
            case 27:
                return SecondaryProvider.INSTANCE;
            default:
                return FallbackProvider.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(th), which Java treats as
        // ending the branch.
        throw (T) thrown;
    }
}
