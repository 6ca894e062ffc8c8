/*
 * Keeps the session, collection, iterator and name of AccountSession.fetchProfiles across
 * suspensions. j stores the resumed result and calls fetchProfiles again with null and this
 * continuation.
 */
package app.sync;

import java.util.Collection;
import java.util.Iterator;

public final class FetchProfilesContinuation extends B2.c_2 {
public AccountSession savedSession;
public Collection savedCollection;
public Iterator savedIterator;
public String savedName;
public Object result;
public int label;
public final AccountSession owner;

public FetchProfilesContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.fetchProfiles(null, this);
}
}
