/*
 * Decrypts a hex string with AES under a 16-byte key built from a text secret, and returns the
 * plaintext as a String.
 */
package com.brivovex.mobile.android.lib.bamnet_services.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtils {

  
  public static String decrypt(String sercret, String cypherText) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
   // the sercet key must be 16 bytes long
   byte[] sercretKey = sercret.getBytes("UTF-8");
   byte[] encodedKey = new byte[16];
   
   // Shorter secrets are repeated to fill 16 bytes, so "abc" gives abcabcabcabcabca; longer ones
   // are cut to their first 16 bytes. An empty secret makes the modulo divide by zero.
   if (sercretKey.length < 16) {
     for (int i = 0; i < 16; i++) {
       encodedKey[i] = sercretKey[(i % sercretKey.length)];
     }
   }
   else {
     for (int i = 0; i < 16; i++) {
       encodedKey[i] = sercretKey[i];
     }
   }
   
   // Each pair of hex characters forms one byte, so "ff01" gives -1 and 1; an odd trailing
   // character is ignored and a non-hex pair throws NumberFormatException.
   int cypherLen = cypherText.length()/2;
   byte[] cypherBytes = new byte[cypherLen];
   for (int i = 0; i < cypherLen; i++) {
     cypherBytes[i] = (Integer.valueOf(cypherText.substring(i*2, i*2 + 2), 16)).byteValue();
   }   

   Key key = new SecretKeySpec(encodedKey, "AES"); 
   // The mode and padding are the provider's defaults for "AES".
   Cipher cipher = Cipher.getInstance("AES"); 
   
   cipher.init(Cipher.DECRYPT_MODE, key);
   byte[] clearBytes = cipher.doFinal(cypherBytes);
   
   // The bytes are decoded with the platform default charset.
   return (new String(clearBytes));
  }
}
