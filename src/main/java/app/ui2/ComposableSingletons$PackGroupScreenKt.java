package app.ui2;

/**
 * The fixed contents of the pack settings rows, each built once: the edit icon of a row, the restore and
 * add labels, and the delete icon of one's own packs.
 */
public final class ComposableSingletons$PackGroupScreenKt {
    public static final N.a_2 rowIconContent = new N.a_2(-1178461205, icon(IconSet.edit), false);
    public static final N.a_2 modifiedButtonContent = new N.a_2(-499910578, ButtonLambda2.restoreButton, false);
    public static final N.a_2 ownIconContent = new N.a_2(178640049, icon(IconSet.trash), false);
    public static final N.a_2 newButtonContent = new N.a_2(857190676, ButtonLambda2.addPacksButton, false);

    private ComposableSingletons$PackGroupScreenKt() {
    }

    private static kotlin.jvm.functions.Function2<Object, Object, Object> icon(app.packs.Icon icon) {
        return (composer, changed) -> {
            ButtonKt.Icon(icon, 18, null, 0L, 0.0F, false, false, (runtime.Composer) composer, 48, 124);
            return kotlin.Unit.INSTANCE;
        };
    }
}
