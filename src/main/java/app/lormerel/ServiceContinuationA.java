/*
 * Suspend state for RepoClient.callXrpc. Its fields hold values that must outlive a suspension. On
 * resumption, invokeSuspend stores the result, sets the top bit of labelBits and calls callXrpc
 * again with this object and null for every other argument, so the method must read what it needs
 * from these fields.
 */
package app.lormerel;

import app.oauth.AuthException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.UnsupportedEncodingException;

public final class ServiceContinuationA extends ContinuationImpl {
    public final RepoClient service;
    public String nameA;
    public int labelBits;
    public String nameB;
    public kotlin.jvm.functions.Function2 session;
    public Object input;

    public ServiceContinuationA(RepoClient shareUtilities, ContinuationImpl continuation) {
        super(continuation);
        service = shareUtilities;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.callXrpc(null, null, null, this);
    }
}
