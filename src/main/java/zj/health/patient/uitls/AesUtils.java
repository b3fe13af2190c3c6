/*
 * encryptPass and encryptValue both go through the private encrypt and differ only in the key
 * bytes they pass. encryptPass passes PASS_KEY's raw UTF-8 bytes, and encryptValue passes the MD5
 * of the caller's key text. decryptValue always hashes its key, so it reverses encryptValue for
 * the same key text, not encryptPass.
 */
package zj.health.patient.uitls;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding, Base64 (NO_WRAP). encryptPass uses the key the server shares;
 * encryptValue/decryptValue use a key made from the given text (its MD5). Empty or null input, or
 * text that does not decrypt, gives "".
 */
public class AesUtils {

	/**
	 * Its 16 UTF-8 bytes are used as they stand as an AES-128 key; a length AES rejects makes
	 * Cipher.init throw, and encrypt turns that into "".
	 */
	private static final String PASS_KEY = "lanrelor.patient";

	public static String encryptPass(String pass) {
		return encrypt(bytes(PASS_KEY), pass);
	}

	public static String encryptValue(String key, String value) {
		return encrypt(md5(key), value);
	}

	public static String decryptValue(String key, String value) {
		if (TextUtils.isEmpty(value)) {
			return "";
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5(key), "AES"));
			// Malformed Base64, a different key or damaged data all throw here and end in the
			// catch below.
			return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	private static String encrypt(byte[] key, String value) {
		if (TextUtils.isEmpty(value)) {
			return "";
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
			return Base64.encodeToString(cipher.doFinal(bytes(value)), Base64.NO_WRAP);
		} catch (Exception e) {
			return "";
		}
	}

	private static byte[] md5(String key) {
		try {
			// A null key is hashed as "", so null and empty key text give the same 16-byte key.
			return MessageDigest.getInstance("MD5").digest(bytes(key == null ? "" : key));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] bytes(String s) {
		try {
			return s.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
