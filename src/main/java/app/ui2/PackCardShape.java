package app.ui2;

/**
 * The app icons of the Zappy apps, as {@link ProgressRingCanvas} draws them on a 512-unit tile (the ordinal picks
 * the glyph: a list, a ring, a link, checked squares), with their tile and accent gradients (ARGB).
 */
public enum PackCardShape {
    Liste(0xffffe066L, 0xffd9a400L, 0xffffc53dL, 0xffd9a400L),
    Ring(0xff4cc3ffL, 0xff0067e0L, 0xff0090ffL, 0xff0067e0L),
    Link(0xff2ec4a9L, 0xff0b7266L, 0xff12a594L, 0xff0b7266L),
    Check(0xff5fd08fL, 0xff1f7a50L, 0xff30a46cL, 0xff1f7a50L);

    public final long backgroundStart;
    public final long backgroundEnd;
    public final long accentStart;
    public final long accentEnd;

    PackCardShape(long backgroundStart, long backgroundEnd, long accentStart, long accentEnd) {
        this.backgroundStart = backgroundStart;
        this.backgroundEnd = backgroundEnd;
        this.accentStart = accentStart;
        this.accentEnd = accentEnd;
    }
}
