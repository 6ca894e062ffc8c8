package app.ui2;

/**
 * The share sheet's cached button contents: the labels are ButtonLambda2's share kinds, the row buttons draw
 * one icon each (remove a member, send an invite again, revoke it).
 */
public abstract class ShareListLambdas {
    public static final N.a_2 signInLabel = new N.a_2(-1029004541, ButtonLambda2.signInButton, false);
    public static final N.a_2 cancelLabel = new N.a_2(-1029004542, ButtonLambda2.cancelButton, false);
    public static final N.a_2 copyLinkLabel = new N.a_2(-1029004543, ButtonLambda2.copyButton, false);
    public static final N.a_2 shareLinkLabel = new N.a_2(-1029004544, ButtonLambda2.sendButton, false);
    public static final N.a_2 leaveLabel = new N.a_2(-1029004545, ButtonLambda2.leaveButton, false);
    public static final N.a_2 removeMemberIcon = new N.a_2(-1029004546, new IconContent(IconSet.close), false);
    public static final N.a_2 resendInviteIcon = new N.a_2(-1029004547, new IconContent(IconSet.share), false);
    public static final N.a_2 revokeInviteIcon = new N.a_2(-1029004548, new IconContent(IconSet.trash), false);

    /** One 18-size icon, as the content of a row's icon button. */
    static final class IconContent implements I2.e {
        final app.packs.Icon icon;

        IconContent(app.packs.Icon icon) {
            this.icon = icon;
        }

        @Override
        public Object f(Object composerArg, Object changedArg) {
            F.o_2 composer = (F.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                composer.P();
            } else {
                ButtonKt.Icon(this.icon, 18, null, 0L, 0.0F, false, false, composer, 48, 124);
            }
            return v2.y_2.a;
        }
    }
}
