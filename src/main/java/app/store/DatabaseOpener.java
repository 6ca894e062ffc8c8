/*
 * A final SecureVault subclass whose only constructor hands the Context to SecureVault and passes
 * on the IO, key-store, algorithm and certificate exceptions it declares.
 */
package app.store;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import android.content.Context;

import vault.SecureVault;

public final class DatabaseOpener extends SecureVault {

   public DatabaseOpener(Context app) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
      super(app);
   }

}
