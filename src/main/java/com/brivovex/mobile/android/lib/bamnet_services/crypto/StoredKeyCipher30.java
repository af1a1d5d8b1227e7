/*
 * Encrypts and decrypts strings with AES under a random 128-bit key that is created once, kept as
 * hex in the "userPreferences" shared preferences under "BamnetCryption30.Key", and cached in a
 * static field. getInstance must run before encrypt or decrypt, because it loads that field; it
 * reads the preference first and only generates and saves a key when none is stored. When the
 * cached key is the literal "defaultKey", both methods return their input unchanged.
 */
package com.brivovex.mobile.android.lib.bamnet_services.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class StoredKeyCipher30 implements CryptoService {
	/**
	 * <p>Cyphering is based on a key is stored in the SharedPreferences using .toHex( byte[] ) and .fromHex(String).
	 * As we always include a version specifier, we can hard code our ciphering behavior here.
	 */
	private static String storedKey = null;

	/**
	 * Loads the key at most once per process; later calls skip straight to a new instance sharing
	 * it. Needs AppContextHolder.context set before the first call.
	 */
	public static StoredKeyCipher30 getInstance() {
		
		if( storedKey == null) {
		
			//check for SISKey
			final SharedPreferences userPreferences = AppContextHolder.context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
			String generatedSecuredKey = userPreferences.getString("BamnetCryption30.Key", null);
			// isEmpty treats a missing and an empty stored value alike, so either one leads to a
			// fresh key.
			if(TextUtils.isEmpty(generatedSecuredKey)) {
				//Generate Key for encryption/decryption 
				try {
					final SecureRandom sr = new SecureRandom();
					final KeyGenerator kgen = KeyGenerator.getInstance("AES");
					/* Generate a 128-bit key */
					int outputKeyLength = 128;
					kgen.init(outputKeyLength, sr);
					final SecretKey skey = kgen.generateKey();
					final byte[] rawKeyByteArray = skey.getEncoded();
					// 16 key bytes become 32 hex characters, the form fromHex reads back in
					// encrypt and decrypt.
					generatedSecuredKey = toHex(rawKeyByteArray);
				} catch (NoSuchAlgorithmException e) {
					Logger.log();
					// This marker is saved like a real key, so later launches load it too and keep
					// passing text through as-is.
					generatedSecuredKey = "defaultKey";
				}
				//store the Key in the SharedPreference with a public global key
				final SharedPreferences.Editor editor = userPreferences.edit();
				editor.putString("BamnetCryption30.Key", generatedSecuredKey);
				// commit writes synchronously, so the key is persisted before any data is
				// encrypted with it.
				editor.commit();
			}
			Logger.log();
			if(generatedSecuredKey != null) {
				storedKey = generatedSecuredKey;
			} else {
				storedKey = "defaultKey";
			}
		}
		return new StoredKeyCipher30();
	}

	private static String toHex(final byte[] buf){
		if (buf == null){
			return "";
		}
		final StringBuffer result = new StringBuffer(2*buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}

        return result.toString();
	}


	private static void appendHex(StringBuffer sb, byte b) {
		final String DIGITS = "0123456789abcdef";
		// Masking after the shift strips sign extension, e.g. byte -1 appends "ff".
		sb.append(DIGITS.charAt((b>>4)&0x0f)).append(DIGITS.charAt(b&0x0f));
	}

	private static byte[] fromHex( final String hex ){
		// Odd-length input loses its last character; a non-hex pair throws NumberFormatException.
		byte[] binary = new byte[hex.length()/2];
		for (int i = 0; i < binary.length; i++){
			binary[i] = (byte)Integer.valueOf(hex.substring(2*i, 2*i+2),16).intValue();
		}
		return binary;
	}

	@Override
	public String encrypt( final String decryptedString )
	throws
	InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, 
	IllegalBlockSizeException, NoSuchPaddingException{
		
		
		// With the marker key, text is returned untouched, and decrypt does the same, so such data
		// round-trips unchanged.
		if ( "defaultKey".equals( storedKey ) ){
			Logger.log();
			return decryptedString;
		} else {
			byte[] rawKeyByteArray = fromHex(storedKey);
			byte[] dataByteArray = decryptedString.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(rawKeyByteArray, "AES");
			// "AES" alone leaves mode and padding to the provider, so decrypt requests the same
			// name to read this output.
			Cipher cipher = Cipher.getInstance("AES");
			Logger.log();
			Logger.log();
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			final byte[] encryptedByteArray = cipher.doFinal(dataByteArray);
			final String encryptedString = toHex(encryptedByteArray); 
			return encryptedString;
		}
	}

	@Override
	public String decrypt(String hexEncodedEncryptedString) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, 
			IllegalBlockSizeException, NoSuchPaddingException {
		
		if ( "defaultKey".equals(storedKey) ){
			Logger.log();
			return hexEncodedEncryptedString;
		} else {
			byte[] encryptedBtyeArray = fromHex(hexEncodedEncryptedString);
			byte[] rawKeyByteArray =	fromHex(storedKey);
			SecretKeySpec skeySpec = new SecretKeySpec(rawKeyByteArray, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			Logger.log();
			Logger.log();
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			final byte[] decryptedByteArray = cipher.doFinal(encryptedBtyeArray);
			final String decryptedString = new String(decryptedByteArray);
			return decryptedString;
		}
		
	}
}
