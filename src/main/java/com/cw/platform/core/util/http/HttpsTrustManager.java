package com.cw.platform.core.util.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The platform calls checkServerTrusted during the TLS handshake. A CertificateException thrown
 * there rejects the server's certificate chain.
 */
final class HttpsTrustManager implements X509TrustManager {
	@Override
	public void checkClientTrusted(X509Certificate[] oChain, String sAuthType) throws CertificateException {
		checkValidity(oChain);
}

	@Override
	public void checkServerTrusted(X509Certificate[] oChain, String sAuthType) throws CertificateException {
		checkValidity(oChain);
}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

	/**
	 * Accepts any issuer, but rejects a chain holding a certificate that has expired or is not yet
	 * valid.
	 */
	private static void checkValidity(X509Certificate[] oChain) throws CertificateException {
		for (X509Certificate certificate : oChain) {
			certificate.checkValidity();
		}
	}
}
