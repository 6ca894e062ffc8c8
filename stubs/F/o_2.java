// Stand-in for Jetpack Compose's Composer under its obfuscated name F.o_2: a link of the composer
// class chain (see androidx.compose.runtime.ComposerImpl) with the obfuscated members; fields O (inserting)
// and P_3 (compoundKeyHash).
package F;

public abstract class o_2 extends app.ui.runtime.Composer {
    public boolean O;
    public int P_3;

    protected o_2(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    @Override
    protected void syncFields() {
        super.syncFields();
        // O and P_3 are copies of inserting and compoundKeyHash that change only when syncFields
        // runs, so between calls they can lag behind the live values. Compose's getInserting and
        // currentCompositeKeyHash always read the current state.
        O = inserting;
        P_3 = compoundKeyHash;
    }

    /** end(isNode) */
    public final void q(boolean isNode) {
        end(isNode);
    }

    /** startReplaceGroup */
    public final void V(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup */
    public final void W(int key) {
        startReplaceableGroup(key);
    }

    /** startRestartGroup */
    public final o_2 X(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public final s0_2 u() {
        return endRestartGroup();
    }

    /** startMovableGroup */
    public final void T(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** startDefaults */
    public final void R() {
        startDefaults();
    }

    /** getDefaultsInvalid */
    public final boolean A() {
        return getDefaultsInvalid();
    }

    /** endDefaults */
    public final void r() {
        endDefaults();
    }

    /** endReplaceGroup */
    public final void t() {
        endReplaceGroup();
    }

    /** rememberedValue */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changed(float) */
    public final boolean c(float value) {
        return changed(value);
    }

    /** getInserting */
    public final boolean B() {
        return inserting;
    }

    /** startReusableNode */
    public final void Y() {
        startReusableNode();
    }

    /** createNode */
    public final void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public final void h0() {
        useNode();
    }

    /** endNode */
    public final void s() {
        endNode();
    }

    /** currentCompositionLocalMap */
    public final n0_2 m() {
        return currentCompositionLocalMap();
    }

    /** currentCompositionLocalMap */
    public final n0_2 y() {
        return currentCompositionLocalMap();
    }

    /** consume */
    public final Object k(Object local) {
        return consume(local);
    }
}
