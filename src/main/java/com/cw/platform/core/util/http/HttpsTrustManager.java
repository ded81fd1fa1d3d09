package com.cw.platform.core.util.http;

import com.bangcle.andJni.JniLib1611235744;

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
	JniLib1611235744.cV(this, oChain, sAuthType, 1869);
}

	@Override
	public void checkServerTrusted(X509Certificate[] oChain, String sAuthType) throws CertificateException {
	JniLib1611235744.cV(this, oChain, sAuthType, 1870);
}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return (X509Certificate[]) JniLib1611235744.cL(this, 1871);
	}
}
