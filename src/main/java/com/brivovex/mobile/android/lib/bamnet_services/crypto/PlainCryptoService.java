/*
 * Identity implementation: both methods hand back their argument unchanged, so stored text stays
 * readable.
 */
package com.brivovex.mobile.android.lib.bamnet_services.crypto;

public final class PlainCryptoService implements CryptoService {

	@Override
	public String decrypt(String cipherText) {
		return cipherText;
	}

	@Override
	public String encrypt(String plainText) {
		return plainText;
	}


}
