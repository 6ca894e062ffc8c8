/*
 * Resume point for reloadSharedList that has no owner field. j calls reloadSharedList on
 * savedSession, so that field must be set before any resumption.
 */
package app.sync;

public final class ReloadSharedListContinuation extends B2.c_2 {
public AccountSession savedSession;
public Object result;
public int label;

public ReloadSharedListContinuation(kotlin.coroutines.Continuation completion) {
super(completion);
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return savedSession.reloadSharedList(null, null, this);
}
}
