package app.ui2;

public final class ChangelogSeenLoader extends B2.j_2 implements I2.e {
	@Override
	public final Object f(Object obj, Object obj2) {
		return ((ChangelogSeenLoader) h((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).j(v2.y_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
		return new ChangelogSeenLoader(2, continuation);
	}

	@Override
	public final Object j(Object obj) {
		v2.a_2.e(obj);
		app.store.ListDatabase db = global.Globals.db;
		// Reads the "changelogSeen" entry from the shared database. If that database is not set,
		// the method ends in an exception rather than returning.
		if (db != null) {
			return (String) db.get("changelogSeen", i3.Z_2.a);
		}
		J2.k_2.j("db");
		throw null;
	}

public ChangelogSeenLoader(int i, kotlin.coroutines.Continuation continuation) {
    super(i, continuation);
}
}
