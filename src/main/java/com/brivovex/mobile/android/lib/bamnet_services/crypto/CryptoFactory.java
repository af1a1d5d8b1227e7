package com.brivovex.mobile.android.lib.bamnet_services.crypto;

public final class CryptoFactory {
	/**
	 * Will give you a CryptoService instance based on the version
	 * that is provided. Unmatched version defauls to {@link PlainCryptoService} 
	 */
	public static CryptoService forVersion( final String versionString ){
		// equals is called on the literal, so a null version reaches PlainCryptoService without
		// throwing.
		if ( "2.0".equals(versionString) ){
			return new SeedAesCipher();
		} else if ( "3.0".equals(versionString) ){
			// 3.0 and 4.0 share a process-wide cached key; 2.0 depends on SeedAesCipher.seed.
			return StoredKeyCipher30.getInstance();
		} else if ( "4.0".equals(versionString) ){
			return StoredKeyCipher40.getInstance();
		} else {
			return new PlainCryptoService();
		}
	}
}
