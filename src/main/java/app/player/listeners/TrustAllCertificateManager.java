/*
 * Implements X509TrustManager by delegating every check to the platform's default trust manager,
 * created once per instance when the field initializes. Client and server checks pass the chain
 * and auth type through and let a rejection escape unchanged.
 */
package app.player.listeners;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificateManager implements X509TrustManager {

	private final X509TrustManager platformTrustManager = defaultTrustManager();

	private static X509TrustManager defaultTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's default trust store.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		// Reached when no returned manager is an X509TrustManager; construction then fails with
		// IllegalStateException.
		throw new IllegalStateException("No X509TrustManager available");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void rethrow(Throwable t) throws T {
		// The cast to T is erased at run time, so a checked exception propagates from methods
		// whose signatures declare none.
		throw (T) t;
	}

	@SuppressLint("TrustAllX509TrustManager")
	@Override
	public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
		try {
			platformTrustManager.checkClientTrusted(x509CertificateArr, str);
		} catch (CertificateException e) {
			TrustAllCertificateManager.<RuntimeException>rethrow(e);
		}
	}

	@SuppressLint("TrustAllX509TrustManager")
	@Override
	public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
		try {
			platformTrustManager.checkServerTrusted(x509CertificateArr, str);
		} catch (CertificateException e) {
			TrustAllCertificateManager.<RuntimeException>rethrow(e);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return platformTrustManager.getAcceptedIssuers();
	}



}
