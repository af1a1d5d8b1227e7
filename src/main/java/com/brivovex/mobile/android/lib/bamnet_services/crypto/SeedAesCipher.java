/*
 * Encrypts and decrypts strings with AES under a 128-bit key derived from the static seed phrase,
 * and writes the ciphertext as lowercase hex. Each call rebuilds the key from the seed bytes
 * through a seeded SHA1PRNG generator, so decrypt only recovers text that was encrypted with the
 * same seed. The seed is shared by every instance and must be assigned before either method runs,
 * or both throw.
 */
package com.brivovex.mobile.android.lib.bamnet_services.crypto;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class SeedAesCipher implements CryptoService{
	/**
	 * Version 2.0 encryption: the AES key is derived from this "seed" phrase.
	 */
	public static String seed;
	
	/**
	 * setSeed runs before init and generateKey so the seed is in place before any random output is
	 * drawn; encrypt and decrypt each call this with the same seed bytes to reach matching keys.
	 */
	private static byte[] deriveKey( final byte[] seed ) throws NoSuchAlgorithmException, NoSuchProviderException{
		/* Generate a 128-bit key */
		int outputKeyLength = 128;
		final KeyGenerator kgen = KeyGenerator.getInstance("AES");
		final SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		sr.setSeed(seed);
		kgen.init(outputKeyLength, sr);
		final byte[] keyAsRawBytes = kgen.generateKey().getEncoded();
		Logger.log();
		return keyAsRawBytes;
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

	/**
	 * Masking with 0x0f after the shift drops the sign bits a negative byte carries, e.g. -1
	 * (0xff) gives index 15 twice and appends "ff".
	 */
	private static void appendHex(StringBuffer sb, byte b) {
		final String DIGITS = "0123456789abcdef";
		sb.append(DIGITS.charAt((b>>4)&0x0f)).append(DIGITS.charAt(b&0x0f));
	}

	/**
	 * Reads two characters per byte, so "abc" yields one byte (0xab) and a non-hex pair throws
	 * NumberFormatException; "ff" parses to 255 and casts to -1.
	 */
	private static byte[] fromHex( final String hex ){
		byte[] binary = new byte[hex.length()/2];
		for (int i = 0; i < binary.length; i++){
			binary[i] = (byte)Integer.valueOf(hex.substring(2*i, 2*i+2),16).intValue();
		}
		return binary;
	}

	/* Throws a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( final Throwable thrown ) throws T {
		// The cast is unchecked at runtime, so the checked Exception leaves methods that never
		// declare it; callers write throw on the result only to satisfy the compiler.
		throw (T) thrown;
	}

	@Override
	public String encrypt( final String decryptedString )
	throws
	InvalidKeyException, NoSuchAlgorithmException,
	NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
	NoSuchPaddingException{
		
		if ( seed == null ){
			throw SeedAesCipher.<RuntimeException>sneakyThrow( new Exception( "You need to set the SEED before encrypting" ) );
		}
		// The platform default charset turns seed and text into bytes, and decrypt uses that
		// default again when it rebuilds the string.
		byte[] rawKey = deriveKey(seed.getBytes());
		byte[] dataByteArray = decryptedString.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		Logger.log();
		Logger.log();
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		final byte[] encryptedByteArray = cipher.doFinal(dataByteArray);
		final String encryptedString = toHex(encryptedByteArray); 
		return encryptedString;
	}

	@Override
	public String decrypt(String hexEncodedEncryptedString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		if ( seed == null ){
			throw SeedAesCipher.<RuntimeException>sneakyThrow( new Exception( "You need to set the SEED before you can decrypt" ) );
		}
		byte[] rawKey = deriveKey(seed.getBytes());
		byte[] encryptedBtyeArray = fromHex(hexEncodedEncryptedString);
		SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		Logger.log();
		Logger.log();
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		final byte[] decryptedByteArray = cipher.doFinal(encryptedBtyeArray);
		final String decryptedString = new String(decryptedByteArray);
		return decryptedString;
	}
	
}
