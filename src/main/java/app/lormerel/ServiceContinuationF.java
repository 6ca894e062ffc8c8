/*
 * Suspend state for ProfileFetcher.fetchProfile. It keeps a name and a ProfileFetcher across
 * suspensions. On resumption it stores the result, sets the top bit of labelBits and re-enters
 * fetchProfile with null arguments and this object.
 */
package app.lormerel;

import app.oauth.AuthException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.UnsupportedEncodingException;

public final class ServiceContinuationF extends ContinuationImpl {
    public final ProfileFetcher owner;
    public String name;
    public int labelBits;
    public ProfileFetcher service;
    public Object input;

    public ServiceContinuationF(ProfileFetcher shareUtilities, ContinuationImpl continuation) {
        super(continuation);
        owner = shareUtilities;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(null, null, this);
    }
}
