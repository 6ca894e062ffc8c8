/*
 * Runs one of two account-session tasks when a() is called: kind 0 calls settings(), and any other
 * kind writes the session's profiles map into the repository under the key "profiles".
 */
package app.ui2;

import java.util.Map;

import app.sync.AccountSession;
import pm.zappy.shared.lormerel.Profile;

public final class ProfileSaver implements I2.a_2 {
    public final int kind;
    public final AccountSession repository;

    public ProfileSaver(AccountSession accountSession, int kind) {
        this.kind = kind;
        this.repository = accountSession;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = v2.y_2.a;
        AccountSession accountSession = this.repository;
        switch (this.kind) {
            case 0:
                accountSession.settings();
                return unit;
            default:
                {
                    i3.Z_2 stringSerializer = i3.Z_2.a;
                    // nullableSerializer wraps Profile's serializer through L2.a_2.d and is the
                    // serializer putValue receives for the map.
                    i3.D_2 nullableSerializer = L2.a_2.d(Profile.Companion.serializer());
                    Map profiles = accountSession.profiles();
                    accountSession.repository.putValue("profiles", nullableSerializer, profiles);
                    return unit;
                }
        }
    }
}
