/*
 * Builds two font families as static FontSets. Each family is a list of FontSpec entries made by
 * FontFactory.create from an Integer resource id and a FontWeight.
 */
package theme;

import fonts.FontFactory;
import fonts.FontSet;
import fonts.FontSpec;
import fonts.FontWeight;

import v2.Pair;

import kotlin.collections.ArraysKt;
import w2.MapsKt;

public abstract class FontCatalog {
    public static final FontSet latoFamily;
    public static final FontSet titilliumFamily;

    static {
        // Each id is used both in its family's FontSpec and in the file-name map built at the end
        // of the block, so changing an id here changes both.
        Integer latoRegular = 2131165187;
        Integer latoItalic = 2131165186;
        Integer latoBold = 2131165185;
        Integer latoBlack = 2131165184;
        // The latoItalic entry is the only one passed 1 and 8, where every other entry passes 0
        // and 12. Lato gets four entries and Titillium three.
        latoFamily = new FontSet(ArraysKt.asList(new FontSpec[]{FontFactory.create(latoRegular, FontWeight.REGULAR, 0, 12), FontFactory.create(latoItalic, FontWeight.REGULAR, 1, 8), FontFactory.create(latoBold, FontWeight.BOLD, 0, 12), FontFactory.create(latoBlack, FontWeight.BLACK, 0, 12)}));
        Integer titilliumRegular = 2131165189;
        Integer titilliumSemibold = 2131165190;
        Integer titilliumBold = 2131165188;
        titilliumFamily = new FontSet(ArraysKt.asList(new FontSpec[]{FontFactory.create(titilliumRegular, FontWeight.REGULAR, 0, 12), FontFactory.create(titilliumSemibold, FontWeight.SEMIBOLD, 0, 12), FontFactory.create(titilliumBold, FontWeight.BOLD, 0, 12)}));
        MapsKt.mapOf(new Pair[]{new Pair("lato_regular.ttf", latoRegular), new Pair("lato_italic.ttf", latoItalic), new Pair("lato_bold.ttf", latoBold), new Pair("lato_black.ttf", latoBlack), new Pair("titillium_regular.ttf", titilliumRegular), new Pair("titillium_semibold.ttf", titilliumSemibold), new Pair("titillium_bold.ttf", titilliumBold)});
    }
}
