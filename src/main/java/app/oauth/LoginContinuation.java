/*
 * Resumable frame for a suspended LormerelClient.startLogin call. Its slots keep the client, five
 * strings and one untyped value, so they outlive each suspension point of that call.
 */
package app.oauth;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.LormerelClient;

public final class LoginContinuation extends ContinuationImpl {
    public LormerelClient L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public int label;
    public final LormerelClient owner;
    public Object result;

    public LoginContinuation(LormerelClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before startLogin is re-entered with a null argument and this
        // frame.
        label |= Integer.MIN_VALUE;
        return owner.startLogin(null, this);
    }
}
