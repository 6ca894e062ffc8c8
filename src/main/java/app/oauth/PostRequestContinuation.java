/*
 * Resumable frame for a suspended LormerelClient.postForm call. Besides the client, a string, the
 * FormBody and the DpopProof, it keeps a Ref.LongRef (a mutable long box shared by reference) and
 * three int slots across suspensions.
 */
package app.oauth;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import okhttp3.FormBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import pm.zappy.shared.lormerel.LormerelClient;

public final class PostRequestContinuation extends ContinuationImpl {
    public LormerelClient L$0;
    public String L$1;
    public FormBody L$2;
    public DpopProof L$3;
    public Ref.LongRef L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public final LormerelClient owner;
    public Object result;

    public PostRequestContinuation(LormerelClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        // postForm's four arguments are all null here; it is re-entered with this frame, its
        // label's sign bit set.
        return owner.postForm(null, null, null, null, this);
    }
}
