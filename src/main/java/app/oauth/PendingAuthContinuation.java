/*
 * Resumable frame for a suspended LormerelClient.finishLogin call. It keeps the client, a
 * PendingAuth and a DpopProof across suspensions, so the same proof object is at hand when the
 * call resumes.
 */
package app.oauth;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.LormerelClient;
import pm.zappy.shared.lormerel.PendingAuth;

public final class PendingAuthContinuation extends ContinuationImpl {
    public LormerelClient L$0;
    public PendingAuth L$1;
    public DpopProof L$2;
    public int label;
    public final LormerelClient owner;
    public Object result;

    public PendingAuthContinuation(LormerelClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; finishLogin is re-entered with a null argument.
        label |= Integer.MIN_VALUE;
        return owner.finishLogin(null, this);
    }
}
