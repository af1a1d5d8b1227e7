/*
 * Same scheme as the 3.0 cipher, but under its own key stored as "BamnetCryption40.Key", so data
 * written by one version is read back with that version's key. getInstance loads or creates the
 * hex-encoded 128-bit AES key once and caches it statically; encrypt and decrypt depend on that
 * having happened. A cached key of "defaultKey" makes both methods pass their input through.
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

public final class StoredKeyCipher40 implements CryptoService {

	private static String storedKey = null;

	/**
	 * Reads the static AppContextHolder.context, which must be set first; once storedKey is
	 * non-null, each call only creates a new instance that shares the cached key.
	 */
	public static StoredKeyCipher40 getInstance() {
		
		if( storedKey == null) {
		
			//check for SISKey
			final SharedPreferences userPreferences = AppContextHolder.context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
			String generatedSecuredKey = userPreferences.getString("BamnetCryption40.Key", null);
			// A missing or empty preference value both lead to generating and storing a new key.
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
					generatedSecuredKey = toHex(rawKeyByteArray);
				} catch (NoSuchAlgorithmException e) {
					Logger.log();
					// The marker is persisted like a real key, so every later launch also encrypts
					// nothing.
					generatedSecuredKey = "defaultKey";
				}
				//store the Key in the SharedPreference with a public global key
				final SharedPreferences.Editor editor = userPreferences.edit();
				editor.putString("BamnetCryption40.Key", generatedSecuredKey);
				// commit persists the key synchronously before it is ever used to encrypt.
				editor.commit();
			}
			Logger.log();
			if(generatedSecuredKey != null) {
				storedKey = generatedSecuredKey;
			} else {
				storedKey = "defaultKey";
			}
		}
		return new StoredKeyCipher40();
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
		// Masking with 0x0f after the shift removes sign extension, e.g. byte -16 (0xf0) appends
		// "f0".
		sb.append(DIGITS.charAt((b>>4)&0x0f)).append(DIGITS.charAt(b&0x0f));
	}
	
	private static byte[] fromHex( final String hex ){
		// Two characters form each byte, so an odd trailing character is ignored and non-hex input
		// throws NumberFormatException.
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
		if ( "defaultKey".equals( storedKey ) ){
			Logger.log();
			return decryptedString;
		} else {
			// The 32-character hex key decodes back to the 16 bytes generated in getInstance.
			byte[] rawKeyByteArray = fromHex(storedKey);
			byte[] dataByteArray = decryptedString.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(rawKeyByteArray, "AES");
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
			// Input must be the hex produced by encrypt; the bytes are turned back into a string
			// with the platform default charset.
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
