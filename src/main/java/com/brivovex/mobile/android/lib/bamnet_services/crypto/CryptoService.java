/*
 * Defines the two-way string transformation each versioned cipher implements, so callers can
 * encrypt text and later decrypt it through whichever implementation they are handed.
 */
package com.brivovex.mobile.android.lib.bamnet_services.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CryptoService {
    /**
     * Produces the stored form of the text; the checked exceptions cover failures while setting up
     * or running the cipher.
     */
    public String encrypt( final String decryptedString )
    throws
    InvalidKeyException, NoSuchAlgorithmException,
    NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
    NoSuchPaddingException;

    public String decrypt( final String encryptedString)
    throws 
    InvalidKeyException, NoSuchAlgorithmException,
    NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
    NoSuchPaddingException;

}
