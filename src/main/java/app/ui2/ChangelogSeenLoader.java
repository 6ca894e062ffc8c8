package app.ui2;

import app.rekey2.OutboxDb;

public final class ChangelogSeenLoader extends B2.j_2 implements I2.e {
	@Override
	public final Object f(Object obj, Object obj2) {
		return ((ChangelogSeenLoader) h((U2.u_2) obj, (z2.c_2) obj2)).j(v2.y_2.a);
	}

	@Override
	public final z2.c_2 h(Object obj, z2.c_2 continuation) {
		return new ChangelogSeenLoader(2, continuation);
	}

	@Override
	public final Object j(Object obj) {
		v2.a_2.e(obj);
		OutboxDb db = L2.a_2.d;
		// Reads the "changelogSeen" entry from the shared OutboxDb. If that database is not set,
		// the method ends in an exception rather than returning.
		if (db != null) {
			return (String) db.get("changelogSeen", i3.Z_2.a);
		}
		J2.k_2.j("db");
		throw null;
	}

public ChangelogSeenLoader(int i, z2.c_2 continuation) {
    super(i, continuation);
}
}
