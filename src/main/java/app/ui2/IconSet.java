/*
 * Builds a fixed catalog of vector icons as static constants, each an Icon made from a name and an
 * ordered list of ButtonStyle layers whose first argument is SVG path data laid out in a 24-unit
 * square. All fields are initialized in textual order when the class is first loaded, so an
 * exception from any Icon or ButtonStyle constructor fails class initialization and makes every
 * constant unavailable. One-layer icons are wrapped by StringResources.singletonList and icons
 * with two or more layers by PathLists.listOf, while the last group comes from Icon.placeholder
 * with a name only. Every name string equals its field name.
 */
package app.ui2;

import app.packs.Icon;
import app.repo.StringResources;
import app.ui.lists.PathLists;

/**
 * Only static members are declared here, so callers read icons straight from the class; the
 * private ones are reachable only from inside it.
 */
public abstract class IconSet {

    /**
     * Across the table the last ButtonStyle argument tracks the two before it: 30 for a 0.0F/null
     * layer, 28 when the second argument is 0.45F, 26 when the third is 3.5F, and 24 when both
     * apply, as in cart. The first layer is a rounded rectangle with corner radius 3: from (8,3),
     * h8 reaches x 16 and the arc ends at (19,6), so the outline spans x 5 to 19 and y 3 to 21.
     */
    private static final Icon feed = new Icon("feed", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M8 3h8a3 3 0 0 1 3 3v12a3 3 0 0 1 -3 3h-8a3 3 0 0 1 -3 -3v-12a3 3 0 0 1 3 -3z", 0.0F, null, false, 30),
            new ButtonStyle("M 9 8 h 6", 0.0F, null, false, 30),
            new ButtonStyle("M 9 12 h 6 M 9 16 h 4", 0.45F, null, false, 28)
    }));
    /**
     * The outline runs down the right edge to (19,21), then l -7 -4.5 lands at (12,16.5), the
     * inner notch, before L 5 21 closes the lower-left corner.
     */
    private static final Icon later = new Icon("later", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 7 3 h 10 a 2 2 0 0 1 2 2 v 16 l -7 -4.5 L 5 21 V 5 a 2 2 0 0 1 2 -2 z", 0.0F, null, false, 30),
            new ButtonStyle("M 9 8 h 6", 0.45F, null, false, 28)
    }));
    /**
     * The first layer is the only one in the table with true and 6, outside the 30/28/26 pattern;
     * its h0 segments reuse the rounded-rectangle form with zero straight width, giving a capsule
     * from x 9 to 15 and y 3 to 14.
     */
    private static final Icon episode = new Icon("episode", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M12 3h0a3 3 0 0 1 3 3v5a3 3 0 0 1 -3 3h0a3 3 0 0 1 -3 -3v-5a3 3 0 0 1 3 -3z", 0.0F, null, true, 6),
            new ButtonStyle("M 5.5 11 a 6.5 6.5 0 0 0 13 0", 0.0F, null, false, 30),
            new ButtonStyle("M 12 17.5 V 21", 0.0F, null, false, 30),
            new ButtonStyle("M 9 21 h 6", 0.45F, null, false, 28)
    }));
    /**
     * The third layer's h .01 is a near-zero-length segment that marks a single point at (5,19);
     * every layer built from such segments here carries 3.5F as its third argument.
     */
    private static final Icon rss = new Icon("rss", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 5 11 a 8 8 0 0 1 8 8", 0.0F, null, false, 30),
            new ButtonStyle("M 5 5 a 14 14 0 0 1 14 14", 0.45F, null, false, 28),
            new ButtonStyle("M 5 19 h .01", 0.0F, 3.5F, false, 26)
    }));
    /**
     * SVG repeats a command for extra coordinate pairs, so the first l makes four relative moves
     * from (12,3.5): to (14.6,8.8), (20.5,9.7), (16.25,13.8) and (17.25,19.6).
     */
    private static final Icon star = new Icon("star", StringResources.singletonList(
            new ButtonStyle("M 12 3.5 l 2.6 5.3 5.9 .9 -4.25 4.1 1 5.8 L 12 16.9 l -5.25 2.7 1 -5.8 L 3.5 9.7 l 5.9 -.9 z", 0.0F, null, false, 30)
    ));
    /**
     * The lid spans x 3 to 21 and y 4 to 9 with radius 1.5 corners, and the body layer starts at y
     * 9 exactly where the lid ends.
     */
    private static final Icon archive = new Icon("archive", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M4.5 4h15a1.5 1.5 0 0 1 1.5 1.5v2a1.5 1.5 0 0 1 -1.5 1.5h-15a1.5 1.5 0 0 1 -1.5 -1.5v-2a1.5 1.5 0 0 1 1.5 -1.5z", 0.0F, null, false, 30),
            new ButtonStyle("M 5 9 v 9 a 2 2 0 0 0 2 2 h 10 a 2 2 0 0 0 2 -2 V 9", 0.0F, null, false, 30),
            new ButtonStyle("M 10 13 h 4", 0.45F, null, false, 28)
    }));
    /**
     * The hole is a radius-1 circle centred on (8,8) drawn as two half arcs, because SVG drops an
     * arc whose start and end points coincide, so one arc cannot draw a full circle.
     */
    private static final Icon tag = new Icon("tag", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 3 5 a 2 2 0 0 1 2 -2 h 6.2 a 2 2 0 0 1 1.4 .6 l 8.2 8.2 a 2 2 0 0 1 0 2.8 l -6.2 6.2 a 2 2 0 0 1 -2.8 0 L 3.6 12.6 A 2 2 0 0 1 3 11.2 z", 0.0F, null, false, 30),
            new ButtonStyle("M 9 8 a 1 1 0 1 1 -2 0 a 1 1 0 1 1 2 0", 0.45F, null, false, 28)
    }));
    /**
     * The second layer is a single horizontal stroke at y 11 spanning the folder's full width, x 3
     * to 21.
     */
    private static final Icon folder = new Icon("folder", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 3 7 a 2 2 0 0 1 2 -2 h 4 l 2 2.5 h 8 a 2 2 0 0 1 2 2 V 18 a 2 2 0 0 1 -2 2 H 5 a 2 2 0 0 1 -2 -2 z", 0.0F, null, false, 30),
            new ButtonStyle("M 3 11 h 18", 0.45F, null, false, 28)
    }));
    /**
     * The second path is the first turned a half turn about (12,12): (10,14) maps to (14,10) and
     * each relative offset changes sign.
     */
    public static final Icon link = new Icon("link", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 10 14 a 4.5 4.5 0 0 0 6.4 0 l 3 -3 a 4.5 4.5 0 0 0 -6.4 -6.4 l -1 1", 0.0F, null, false, 30),
            new ButtonStyle("M 14 10 a 4.5 4.5 0 0 0 -6.4 0 l -3 3 a 4.5 4.5 0 0 0 6.4 6.4 l 1 -1", 0.45F, null, false, 28)
    }));
    /**
     * The lens is a radius-6.5 circle centred on (10.5,10.5), from (17,10.5) to (4,10.5) and back,
     * and the handle runs from (15.5,15.5) to (20,20).
     */
    public static final Icon search = new Icon("search", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 17 10.5 a 6.5 6.5 0 1 1 -13 0 a 6.5 6.5 0 1 1 13 0", 0.0F, null, false, 30),
            new ButtonStyle("M 15.5 15.5 L 20 20", 0.0F, null, false, 30)
    }));
    /**
     * A single layer can hold several strokes: the second M starts a new subpath without
     * connecting to the first.
     */
    public static final Icon plus = new Icon("plus", StringResources.singletonList(
            new ButtonStyle("M 12 5 v 14 M 5 12 h 14", 0.0F, null, false, 30)
    ));
    /**
     * The arrowhead runs from (7.5,7.5) up to the tip at (12,3) and down to (16.5,7.5).
     */
    public static final Icon share = new Icon("share", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 12 3 v 12 M 7.5 7.5 L 12 3 l 4.5 4.5", 0.0F, null, false, 30),
            new ButtonStyle("M 5 13 v 5 a 2 2 0 0 0 2 2 h 10 a 2 2 0 0 0 2 -2 v -5", 0.45F, null, false, 28)
    }));

    private static final Icon play = new Icon("play", StringResources.singletonList(
            new ButtonStyle("M 8 5.5 v 13 a 1 1 0 0 0 1.5 .86 l 10 -6.5 a 1 1 0 0 0 0 -1.72 l -10 -6.5 A 1 1 0 0 0 8 5.5 z", 0.0F, null, false, 30)
    ));
    /**
     * Two separate subpaths draw vertical strokes at x 8 and x 16, each from y 5 to 19.
     */
    private static final Icon pause = new Icon("pause", StringResources.singletonList(
            new ButtonStyle("M 8 5 v 14 M 16 5 v 14", 0.0F, null, false, 30)
    ));
    /**
     * Each layer mirrors the matching fwd30 layer about x 12: x becomes 24 minus x, horizontal
     * offsets change sign and the arc sweep flag flips from 1 to 0.
     */
    private static final Icon back15 = new Icon("back15", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4 12 a 8 8 0 1 0 2.35 -5.65", 0.0F, null, false, 30),
            new ButtonStyle("M 4 4 v 4 h 4", 0.0F, null, false, 30),
            new ButtonStyle("M 12 9 v 3 l -2 2", 0.45F, null, false, 28)
    }));
    /**
     * The first two layers are identical to those of refresh; only the third layer differs.
     */
    private static final Icon fwd30 = new Icon("fwd30", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 20 12 a 8 8 0 1 1 -2.35 -5.65", 0.0F, null, false, 30),
            new ButtonStyle("M 20 4 v 4 h -4", 0.0F, null, false, 30),
            new ButtonStyle("M 12 9 v 3 l 2 2", 0.45F, null, false, 28)
    }));
    private static final Icon queue = new Icon("queue", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 3.5 5 h 16", 0.0F, null, false, 30),
            new ButtonStyle("M 3.5 11 h 10 M 3.5 17 h 7", 0.45F, null, false, 28),
            new ButtonStyle("M 17.5 13 v 6 M 14.5 16 h 6", 0.0F, null, false, 30)
    }));
    /**
     * Shares the baseline layer at y 20 with upload, whose arrow path runs in the opposite
     * direction.
     */
    private static final Icon download = new Icon("download", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 12 4 v 11 M 7.5 10.5 L 12 15 l 4.5 -4.5", 0.0F, null, false, 30),
            new ButtonStyle("M 5 20 h 14", 0.45F, null, false, 28)
    }));
    /**
     * The dial arc joins (4.5,18.25) and (19.5,18.25) with radius 8.5 and large-arc flag 1, so it
     * takes the long way over the top; the needle runs from the pivot (12,14.25) to (16,10.25),
     * and the dot layer marks that same pivot.
     */
    private static final Icon speed = new Icon("speed", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4.5 18.25 a 8.5 8.5 0 1 1 15 0", 0.0F, null, false, 30),
            new ButtonStyle("M 12 14.25 l 4 -4", 0.0F, null, false, 30),
            new ButtonStyle("M 12 14.25 h .01", 0.0F, 3.5F, false, 26),
            new ButtonStyle("M 7.5 18.25 h 9", 0.45F, null, false, 28)
    }));
    /**
     * The crescent is the moon shape moved down one unit (19.5,15.5 against 19.5,14.5), and h 4 l
     * -4 4 h 4 traces a zigzag from (15,4) to (19,8).
     */
    private static final Icon sleep = new Icon("sleep", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 19.5 15.5 A 7.5 7.5 0 1 1 9.5 5.5 a 6 6 0 0 0 10 10 z", 0.0F, null, false, 30),
            new ButtonStyle("M 15 4 h 4 l -4 4 h 4", 0.45F, null, false, 28)
    }));
    private static final Icon headphones = new Icon("headphones", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4 15 v -3 a 8 8 0 0 1 16 0 v 3", 0.45F, null, false, 28),
            new ButtonStyle("M 4 15 a 2 2 0 0 1 2 -2 h 1 v 7 H 6 a 2 2 0 0 1 -2 -2 z M 20 15 a 2 2 0 0 0 -2 -2 h -1 v 7 h 1 a 2 2 0 0 0 2 -2 z", 0.0F, null, false, 30)
    }));
    /**
     * Each knob is a radius-2 circle, centred on (15,7) and (9,17), and the line segments stop at
     * the knob edges: the top rail covers x 4 to 13 and 17 to 20 around the knob at x 13 to 17.
     */
    private static final Icon settings = new Icon("settings", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4 7 h 9 M 11 17 h 9", 0.0F, null, false, 30),
            new ButtonStyle("M 17 7 h 3 M 4 17 h 3", 0.45F, null, false, 28),
            new ButtonStyle("M 17 7 a 2 2 0 1 1 -4 0 a 2 2 0 1 1 4 0 M 11 17 a 2 2 0 1 1 -4 0 a 2 2 0 1 1 4 0", 0.0F, null, false, 30)
    }));
    /**
     * Three point marks at x 5, 12 and 19 on y 12.
     */
    private static final Icon more = new Icon("more", StringResources.singletonList(
            new ButtonStyle("M 5 12 h .01 M 12 12 h .01 M 19 12 h .01", 0.0F, 3.5F, false, 26)
    ));

    public static final Icon close = new Icon("close", StringResources.singletonList(
            new ButtonStyle("M 6 6 l 12 12 M 18 6 L 6 18", 0.0F, null, false, 30)
    ));
    public static final Icon check = new Icon("check", StringResources.singletonList(
            new ButtonStyle("M 5 12.5 l 4.5 4.5 L 19 7.5", 0.0F, null, false, 30)
    ));
    /**
     * The second stroke reaches x 23, the largest x coordinate in any path here.
     */
    public static final Icon checkAll = new Icon("checkAll", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 2.5 12.5 L 7 17 l 9.5 -9.5", 0.0F, null, false, 30),
            new ButtonStyle("M 12 15.5 l 1.5 1.5 L 23 7.5", 0.45F, null, false, 28)
    }));
    /**
     * Mirror image of chevronRight about x 12.
     */
    public static final Icon back = new Icon("back", StringResources.singletonList(
            new ButtonStyle("M 15 5 l -7 7 7 7", 0.0F, null, false, 30)
    ));
    private static final Icon chevronRight = new Icon("chevronRight", StringResources.singletonList(
            new ButtonStyle("M 9 5 l 7 7 -7 7", 0.0F, null, false, 30)
    ));
    public static final Icon chevronDown = new Icon("chevronDown", StringResources.singletonList(
            new ButtonStyle("M 5 9 l 7 7 7 -7", 0.0F, null, false, 30)
    ));
    /**
     * The large arc starts at (20,12) and stops 2.35 units left and 5.65 up of it at (17.65,6.35),
     * leaving a gap where the arrowhead with its corner at (20,8) sits.
     */
    public static final Icon refresh = new Icon("refresh", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 20 12 a 8 8 0 1 1 -2.35 -5.65", 0.0F, null, false, 30),
            new ButtonStyle("M 20 4 v 4 h -4", 0.0F, null, false, 30)
    }));
    public static final Icon external = new Icon("external", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 14 4 h 6 v 6 M 20 4 l -9 9", 0.0F, null, false, 30),
            new ButtonStyle("M 18 14 v 4 a 2 2 0 0 1 -2 2 H 6 a 2 2 0 0 1 -2 -2 V 8 a 2 2 0 0 1 2 -2 h 4", 0.45F, null, false, 28)
    }));
    /**
     * Same three points as more, placed on x 12 at y 5, 12 and 19.
     */
    public static final Icon moreVertical = new Icon("moreVertical", StringResources.singletonList(
            new ButtonStyle("M 12 5 h .01 M 12 12 h .01 M 12 19 h .01", 0.0F, 3.5F, false, 26)
    ));
    /**
     * The bin body tapers by one unit on each side, from x 6 and 18 at the top to x 7 and 17 at
     * the bottom.
     */
    public static final Icon trash = new Icon("trash", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4 7 h 16 M 9 7 V 5 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 2", 0.0F, null, false, 30),
            new ButtonStyle("M 6 7 l 1 12 a 2 2 0 0 0 2 2 h 6 a 2 2 0 0 0 2 -2 l 1 -12", 0.0F, null, false, 30),
            new ButtonStyle("M 10 11 v 6 M 14 11 v 6", 0.45F, null, false, 28)
    }));
    public static final Icon edit = new Icon("edit", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4 20 h 4 L 19 9 a 2.8 2.8 0 0 0 -4 -4 L 4 16 z", 0.0F, null, false, 30),
            new ButtonStyle("M 13.5 6.5 l 4 4", 0.45F, null, false, 28)
    }));
    public static final Icon user = new Icon("user", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 16 8 a 4 4 0 1 1 -8 0 a 4 4 0 1 1 8 0", 0.0F, null, false, 30),
            new ButtonStyle("M 4 21 a 8 8 0 0 1 16 0", 0.45F, null, false, 28)
    }));
    private static final Icon browse = new Icon("browse", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M5 3h3.5a2 2 0 0 1 2 2v3.5a2 2 0 0 1 -2 2h-3.5a2 2 0 0 1 -2 -2v-3.5a2 2 0 0 1 2 -2z", 0.0F, null, false, 30),
            new ButtonStyle("M15.5 13.5h3.5a2 2 0 0 1 2 2v3.5a2 2 0 0 1 -2 2h-3.5a2 2 0 0 1 -2 -2v-3.5a2 2 0 0 1 2 -2z", 0.0F, null, false, 30),
            new ButtonStyle("M 13.5 5.25 h 7.5 M 13.5 9 h 5 M 3 15.25 h 7.5 M 3 19 h 5", 0.45F, null, false, 28)
    }));
    /**
     * Four 7-unit squares with radius-2 corners, at x 3.5 and 13.5 and y 3.5 and 13.5; only the
     * bottom row uses 0.45F.
     */
    public static final Icon grid = new Icon("grid", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M5.5 3.5h3a2 2 0 0 1 2 2v3a2 2 0 0 1 -2 2h-3a2 2 0 0 1 -2 -2v-3a2 2 0 0 1 2 -2z", 0.0F, null, false, 30),
            new ButtonStyle("M15.5 3.5h3a2 2 0 0 1 2 2v3a2 2 0 0 1 -2 2h-3a2 2 0 0 1 -2 -2v-3a2 2 0 0 1 2 -2z", 0.0F, null, false, 30),
            new ButtonStyle("M5.5 13.5h3a2 2 0 0 1 2 2v3a2 2 0 0 1 -2 2h-3a2 2 0 0 1 -2 -2v-3a2 2 0 0 1 2 -2z", 0.45F, null, false, 28),
            new ButtonStyle("M15.5 13.5h3a2 2 0 0 1 2 2v3a2 2 0 0 1 -2 2h-3a2 2 0 0 1 -2 -2v-3a2 2 0 0 1 2 -2z", 0.45F, null, false, 28)
    }));
    private static final Icon next = new Icon("next", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 6 5.5 v 13 l 9 -6.5 z", 0.0F, null, false, 30),
            new ButtonStyle("M 18.5 5 v 14", 0.0F, null, false, 30)
    }));
    /**
     * Same radius-4 circle around (12,12) as the first layer of sun.
     */
    private static final Icon unread = new Icon("unread", StringResources.singletonList(
            new ButtonStyle("M 16 12 a 4 4 0 1 1 -8 0 a 4 4 0 1 1 8 0", 0.0F, null, false, 30)
    ));
    public static final Icon lock = new Icon("lock", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M7 10.5h10a2.5 2.5 0 0 1 2.5 2.5v5a2.5 2.5 0 0 1 -2.5 2.5h-10a2.5 2.5 0 0 1 -2.5 -2.5v-5a2.5 2.5 0 0 1 2.5 -2.5z", 0.0F, null, false, 30),
            new ButtonStyle("M 8 10.5 V 8 a 4 4 0 0 1 8 0 v 2.5", 0.45F, null, false, 28)
    }));
    public static final Icon logout = new Icon("logout", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 15 12 H 4 M 8 8 l -4 4 4 4", 0.0F, null, false, 30),
            new ButtonStyle("M 13 4 h 5 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -5", 0.45F, null, false, 28)
    }));
    private static final Icon upload = new Icon("upload", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 12 15 V 4 M 7.5 8.5 L 12 4 l 4.5 4.5", 0.0F, null, false, 30),
            new ButtonStyle("M 5 20 h 14", 0.45F, null, false, 28)
    }));
    public static final Icon bell = new Icon("bell", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 6 15 V 10 a 6 6 0 0 1 12 0 v 5 l 1.5 2 h -15 z", 0.0F, null, false, 30),
            new ButtonStyle("M 10 20 h 4", 0.45F, null, false, 28)
    }));
    private static final Icon sun = new Icon("sun", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 16 12 a 4 4 0 1 1 -8 0 a 4 4 0 1 1 8 0", 0.0F, null, false, 30),
            new ButtonStyle("M 12 2.5 v 2 M 12 19.5 v 2 M 2.5 12 h 2 M 19.5 12 h 2 M 5.3 5.3 l 1.4 1.4 M 17.3 17.3 l 1.4 1.4 M 5.3 18.7 l 1.4 -1.4 M 17.3 6.7 l 1.4 -1.4", 0.45F, null, false, 28)
    }));
    private static final Icon moon = new Icon("moon", StringResources.singletonList(
            new ButtonStyle("M 19.5 14.5 A 7.5 7.5 0 1 1 9.5 4.5 a 6 6 0 0 0 10 10 z", 0.0F, null, false, 30)
    ));
    private static final Icon text = new Icon("text", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 5 6 h 14 M 12 6 v 13", 0.0F, null, false, 30),
            new ButtonStyle("M 9 19 h 6", 0.45F, null, false, 28)
    }));
    public static final Icon globe = new Icon("globe", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 21 12 a 9 9 0 1 1 -18 0 a 9 9 0 1 1 18 0", 0.0F, null, false, 30),
            new ButtonStyle("M 3 12 h 18 M 12 3 c 2.5 2.5 3.5 5.5 3.5 9 s -1 6.5 -3.5 9 c -2.5 -2.5 -3.5 -5.5 -3.5 -9 s 1 -6.5 3.5 -9", 0.45F, null, false, 28)
    }));
    public static final Icon phone = new Icon("phone", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M9 2.5h6a3 3 0 0 1 3 3v13a3 3 0 0 1 -3 3h-6a3 3 0 0 1 -3 -3v-13a3 3 0 0 1 3 -3z", 0.0F, null, false, 30),
            new ButtonStyle("M 10.5 18.5 h 3", 0.45F, null, false, 28)
    }));
    /**
     * Six point marks in two columns, x 9 and 15, on rows y 6, 12 and 18.
     */
    public static final Icon grip = new Icon("grip", StringResources.singletonList(
            new ButtonStyle("M 9 6 h .01 M 15 6 h .01 M 9 12 h .01 M 15 12 h .01 M 9 18 h .01 M 15 18 h .01", 0.0F, 3.5F, false, 26)
    ));
    /**
     * The wheel layer is the only one with both 0.45F and 3.5F, and it carries 24 as its last
     * argument.
     */
    public static final Icon cart = new Icon("cart", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 3 4 h 2.2 l 2.3 10.6 a 2 2 0 0 0 2 1.4 h 7.4 a 2 2 0 0 0 1.9 -1.5 L 20.5 8 H 6.1", 0.0F, null, false, 30),
            new ButtonStyle("M 10 20.5 h .01 M 17 20.5 h .01", 0.45F, 3.5F, false, 24)
    }));
    /**
     * With five layers this is the largest icon here; the three boxes are 5 units tall, starting
     * at y 4, 10 and 16, and span x 3.5 to 8.5.
     */
    public static final Icon list = new Icon("list", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M5 4h2a1.5 1.5 0 0 1 1.5 1.5v2a1.5 1.5 0 0 1 -1.5 1.5h-2a1.5 1.5 0 0 1 -1.5 -1.5v-2a1.5 1.5 0 0 1 1.5 -1.5z", 0.0F, null, false, 30),
            new ButtonStyle("M 12 6.5 h 8.5", 0.0F, null, false, 30),
            new ButtonStyle("M 12 12.5 h 8.5 M 12 18.5 h 6", 0.45F, null, false, 28),
            new ButtonStyle("M5 10h2a1.5 1.5 0 0 1 1.5 1.5v2a1.5 1.5 0 0 1 -1.5 1.5h-2a1.5 1.5 0 0 1 -1.5 -1.5v-2a1.5 1.5 0 0 1 1.5 -1.5z", 0.45F, null, false, 28),
            new ButtonStyle("M5 16h2a1.5 1.5 0 0 1 1.5 1.5v2a1.5 1.5 0 0 1 -1.5 1.5h-2a1.5 1.5 0 0 1 -1.5 -1.5v-2a1.5 1.5 0 0 1 1.5 -1.5z", 0.45F, null, false, 28)
    }));
    /**
     * The second layer is the first turned a half turn about (12,12), for example (4,11) maps to
     * (20,13).
     */
    public static final Icon repeat = new Icon("repeat", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M 4 11 V 9 a 3 3 0 0 1 3 -3 h 12 M 16 3 l 3 3 -3 3", 0.0F, null, false, 30),
            new ButtonStyle("M 20 13 v 2 a 3 3 0 0 1 -3 3 H 5 M 8 21 l -3 -3 3 -3", 0.45F, null, false, 28)
    }));
    /**
     * The near head is a radius-3.5 circle centred on (9,8), drawn as two half arcs starting from
     * (5.5,8).
     */
    public static final Icon users = new Icon("users", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M5.5 8a3.5 3.5 0 1 0 7 0a3.5 3.5 0 1 0 -7 0", 0.0F, null, false, 30),
            new ButtonStyle("M 3 20 a 6 6 0 0 1 12 0", 0.0F, null, false, 30),
            new ButtonStyle("M 16 4.6 a 3.5 3.5 0 0 1 0 6.8 M 18 14.4 a 6 6 0 0 1 3 5.6", 0.45F, null, false, 28)
    }));
    /**
     * The back sheet's path ends at (8.5,15.5) and begins at (15.5,8.5), both on the front
     * square's edges, so it is drawn only where the front sheet does not cover it.
     */
    public static final Icon copy = new Icon("copy", PathLists.listOf(new ButtonStyle[]{
            new ButtonStyle("M11 8.5h7a2.5 2.5 0 0 1 2.5 2.5v7a2.5 2.5 0 0 1 -2.5 2.5h-7a2.5 2.5 0 0 1 -2.5 -2.5v-7a2.5 2.5 0 0 1 2.5 -2.5z", 0.0F, null, false, 30),
            new ButtonStyle("M 15.5 8.5 V 6 a 2.5 2.5 0 0 0 -2.5 -2.5 H 6 A 2.5 2.5 0 0 0 3.5 6 v 7 A 2.5 2.5 0 0 0 6 15.5 h 2.5", 0.45F, null, false, 28)
    }));

    // Icons whose art is missing: one solid shape each.
    public static final Icon account = Icon.placeholder("account");
    /**
     * These pass no ButtonStyle list, so what they draw is decided entirely inside
     * Icon.placeholder.
     */
    public static final Icon clearChecked = Icon.placeholder("clearChecked");
    public static final Icon cloudOffline = Icon.placeholder("cloudOffline");
    public static final Icon delete = Icon.placeholder("delete");
    public static final Icon item = Icon.placeholder("item");
    public static final Icon leave = Icon.placeholder("leave");
    public static final Icon members = Icon.placeholder("members");
    public static final Icon recurring = Icon.placeholder("recurring");
    public static final Icon rename = Icon.placeholder("rename");
    public static final Icon simpleList = Icon.placeholder("simpleList");
}
