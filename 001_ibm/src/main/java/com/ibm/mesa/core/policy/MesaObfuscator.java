package com.ibm.mesa.core.policy;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;

import javax.crypto.Cipher;
import javax.xml.bind.DatatypeConverter;

/** Encrypt or decrypt string data
 *
 */
public class MesaObfuscator {


    /** Encrypt data.
    *
    * @param toObfuscate String to encrypt
    * @return Encrypted string (or null if toObfuscate was null).
    * @throws Exception Many potential causes - bad key store, no private key, etc.
    */
    public static String obfuscate(String toObfuscate) throws Exception{
        if (toObfuscate == null) {
            return null;
        }

        // De-Obfuscate key
        byte[] bytesFromString = "".getBytes("UTF-8");
        byte[] bytesToDecrypt = DatatypeConverter.parseBase64Binary(s_xorKey);
        byte[] bytesToUseList = new byte[63]; //63 bytes needed.
        for (int i = 0; i < bytesToUseList.length; i++) {
            bytesToUseList[i] = (byte)(bytesFromString[i] ^ bytesToDecrypt[i]);
        }

        // Put it in a char[] so, in theory, multiple references to the password will not show up in the heap dump.
        CharBuffer b = Charset.forName("UTF-8").decode(ByteBuffer.wrap(bytesToUseList));
        char[] password = new char[bytesToUseList.length];
        b.get(password);
        b.clear();

        // Get key store
        InputStream keyStoreIn = MesaObfuscator.class.getResourceAsStream("");

        KeyStore keystore = KeyStore.getInstance("");
        keystore.load(keyStoreIn, password);

        // Get key from store
        Certificate cert = keystore.getCertificate("");
        PublicKey key = cert.getPublicKey();

        // Get rid of the password
        for (int i = 0; i < password.length; i++) {
            password[i] = 0;
            bytesToUseList[i] = 0;
        }

        // Obfuscate and return
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = rsa.doFinal(toObfuscate.getBytes("UTF-8"));
        return DatatypeConverter.printBase64Binary(encrypted);
    }

    /** Decrypt data.
    *
    * @param toDecrypt String to decrypt
    * @return Decrypted string (or null if toDecrypt was null).
    * @throws Exception Many potential causes - bad key store, no private key, etc.
    */
    public static String deobfuscate(String toDecrypt) throws Exception{
        if (toDecrypt == null) {
            return null;
        }
        // De-Obfuscate key password
        byte[] bytesFromString = "".getBytes("UTF-8");
        byte[] bytesToDecrypt = DatatypeConverter.parseBase64Binary(s_xorKey);
        byte[] bytesToUseList = new byte[63]; //63 bytes needed.
        // put decrypted form in a list so we don't touch the constant
        for (int i = 0; i < bytesToUseList.length; i++) {
            bytesToUseList[i] = (byte)(bytesFromString[i] ^ bytesToDecrypt[i]);
        }

        //Put it in a char[] so, in theory, multiple references to the password will not show up in the heap dump.
        CharBuffer b = Charset.forName("UTF-8").decode(ByteBuffer.wrap(bytesToUseList));
        char[] password = new char[bytesToUseList.length];
        b.get(password);
        b.clear();

        InputStream keyStoreIn = MesaObfuscator.class.getResourceAsStream("");

        KeyStore keystore = KeyStore.getInstance("");
        keystore.load(keyStoreIn, password);

        // Get the key from the store
        Key key = keystore.getKey("", password);

        // Get rid of the password
        for (int i = 0; i < password.length; i++) {
            password[i] = 0;
            bytesToUseList[i] = 0;
        }

        // Decrypt and return
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        byte[] decrypted = rsa.doFinal(DatatypeConverter.parseBase64Binary(toDecrypt));
        return new String(decrypted,"UTF-8");
    }

    /** The key of the settings files (export/import), kept obfuscated: blanked like the key below,
     * so reading it fails.
     */
    public static String getSettingsFileSecretKey() throws Exception {
        return deobfuscate(s_settingsFileKey);
    }

    private static String s_settingsFileKey = "";

    /** The key store password is obfuscated by XOR with this Base64-encoded key.
     *
     */
    private static String s_xorKey = "";

}
