/*
 * Suspend state for RepoClient.resolvePdsEndpoint. It keeps a name and a RepoClient across
 * suspensions. On resumption it stores the result, sets the top bit of labelBits and re-enters
 * resolvePdsEndpoint with a null argument and this object.
 */
package app.lormerel;

import app.oauth.AuthException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.UnsupportedEncodingException;

public final class ServiceContinuationD extends ContinuationImpl {
    public final RepoClient owner;
    public int labelBits;
    public String name;
    public RepoClient service;
    public Object input;

    public ServiceContinuationD(RepoClient shareUtilities, ContinuationImpl continuation) {
        super(continuation);
        owner = shareUtilities;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resolvePdsEndpoint(null, this);
    }
}
