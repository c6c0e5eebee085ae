/*
 * Converts strings to and from Base64 text with AES in CBC mode and PKCS5 padding. Each call
 * builds the key and IV afresh from fixed UTF-8 strings, so encrypt and decrypt agree only while
 * both use the same pair. Neither method throws: any exception, including a bad Base64 input or a
 * padding error, makes it return null.
 */
package com.xyz.newad.hudong.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据转换
 */
public final class DataDecoder {


  /**
   * 加密
   */
  public static String encrypt(String data) {
    try {
      byte[] rawKey = "YOUR_AES_KEY_16B".getBytes("UTF-8");
      IvParameterSpec iv = new IvParameterSpec("abcdefghijk1mnop".getBytes("UTF-8"));
      SecretKeySpec sKeySpec = new SecretKeySpec(rawKey, "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
      cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, iv);
      byte[] encrypted = cipher.doFinal(data.getBytes());
      // NO_WRAP keeps the Base64 output on one line, with no newline characters inside it.
      return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * 解密
   */
  public static String decrypt(String strToDecry) {
    try {
      byte[] rawKey = "YOUR_AES_KEY_16B".getBytes("UTF-8");
      IvParameterSpec iv = new IvParameterSpec("abcdefghijk1mnop".getBytes("UTF-8"));
      SecretKeySpec sKeySpec = new SecretKeySpec(rawKey, "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
      cipher.init(Cipher.DECRYPT_MODE, sKeySpec, iv);
      // DEFAULT decoding accepts the single-line text that encrypt produces.
      byte[] encrypted = android.util.Base64.decode(strToDecry, android.util.Base64.DEFAULT);
      byte[] original = cipher.doFinal(encrypted);
      return new String(original, "UTF-8");
    } catch (Exception ex) {
      return null;
    }
  }
}
