/*
 * Derives a 32-character hex key from a numeric file name and uses a slice of such a key for
 * AES/CBC with PKCS5 padding. buildFileKey wraps the name with a checksum, interleaves it with its
 * reverse and its own Base64 form, then hashes twice with MD5. decryptAes and encryptAes use
 * characters 5 to 20 of the key as the AES key.
 */
package HelperClass;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper
{
	private char hexDigit(int i)
	{
	    String digits = "0123456789ABCDEF";
	    if (i < 0 || i > 15) throw new IllegalArgumentException();
	    return digits.charAt(i);
	}

	private static int hexValue(char c)
	{
	    int val;
	    if (c >= '0' && c <= '9') val = c - '0';
	    else if (c >= 'A' && c <= 'F') val = c - 'A' + 10;
	    else if (c >= 'a' && c <= 'f') val = c - 'a' + 10;
	    else throw new IllegalArgumentException();
	    return val;
	}

	private String md5(String str)
	{
		String res="";
		try 
		{
			// Create MD5 Hash
	    	MessageDigest digest = MessageDigest.getInstance("MD5");
	    	digest.update(str.getBytes());
	    	byte byteData[] = digest.digest();
	    
	    	//convert the bytes to hex format
	    	StringBuffer sb = new StringBuffer();
	    	for (int i = 0; i < byteData.length; i++) 
	    	{
				// Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair;
				// for example, byte 0x0a gives 266, then "10a", then "0a".
				sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
	    	}
	    	res=sb.toString();

		} 
		catch (NoSuchAlgorithmException e) 
		{
				e.printStackTrace();
			}
		return res;
	}

	private String reverse(String str)
	{
		return new StringBuilder(str).reverse().toString();
	}

	private String xorStrings(String s1,String s2)
	{
		char[] arr=new char[s1.length()];
		for (int i=0;i<arr.length;i++)
		{
			arr[i]=hexDigit(hexValue(s1.charAt(i)) ^ hexValue(s2.charAt(i)));
		}
		return new String(arr);
	}

	private String base64Encode(String str)
	{
		byte[] barr =Base64.encode(str.getBytes(),Base64.DEFAULT);
		return new String(barr);
	}

	private String interleave(String s1,String s2)
	{
		char[] resarr=new char[s1.length()*2];

		for (int i=0;i<s1.length();i++)
		{
			resarr[i*2]=s1.charAt(i);
			resarr[i*2+1]=s2.charAt(i);
		}
		return new String(resarr);
	}

	private String wrapWithChecksum(String s)
	{
		// s and its reverse must both parse as int, so s must be all digits; for example, "120"
		// gives 120+21=141, and tStr becomes "141120141" before interleaving.
		int i1=Integer.valueOf(s);
		int i2=Integer.valueOf(reverse(s));
		String i3=String.valueOf(i1 + i2);
		String tStr=i3 + s + reverse(i3);			
		String tKey="ew84sd65f48wfs4d56sf4ws2f23w4e8";
		// interleave reads the key at every index of tStr, so tStr must not be longer than the
		// key.
		tStr=interleave(tStr,tKey);

		return tStr;
	}

	public String buildFileKey(String filename)
	{
		String suffix = "";
		if (filename.indexOf(".pdf") > 0)
			suffix = ".pdf";
		else
			suffix = ".txt";
		// Drops the directory and the suffix, so "/books/120.pdf" yields "120"; a name without
		// ".pdf" after index 0 is treated as ".txt".
		String tStr = filename.substring(filename.lastIndexOf("/") + 1).replace(suffix, "");
		tStr = tStr + wrapWithChecksum(tStr);
		tStr = interleave(tStr, reverse(tStr));
		String b64encode = base64Encode(tStr);
		// Base64 output is longer than its input here, so a prefix of equal length exists.
		tStr = interleave(tStr, b64encode.substring(0, tStr.length()));
		String mdg = md5(tStr);
		// Takes 32 characters to match the digest length, giving 64 characters to hash again.
		tStr = interleave(tStr.substring(0, mdg.length()), mdg);
		mdg = md5(tStr);

		// The result is always 32 characters; a full digest passes through the pad and trim
		// unchanged.
		while(mdg.length() < 33)
			mdg += "s";

		mdg = mdg.substring(0, 32);
		return mdg;
	}
		
	public String decryptAes(String input,String key)
	{		
		try
		{
			// Needs a key of at least 21 characters; on any failure the input is returned
			// unchanged.
			key=key.substring(5,21);
			byte[] ivspecbytes={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			IvParameterSpec ivspec = new IvParameterSpec(ivspecbytes);
			SecretKeySpec keyspec=new SecretKeySpec(key.getBytes(), "AES");

			Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
			ci.init(Cipher.DECRYPT_MODE, keyspec,ivspec);
			byte[] binstr = Base64.decode(input, Base64.NO_PADDING);
			byte[] resarr = ci.doFinal(binstr);

			input= new String(resarr);			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return input;
	}
	
	public String encryptAes(String input,String key)
	{		
		try
		{
			key=key.substring(5,21);
			byte[] ivspecbytes={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			IvParameterSpec ivspec = new IvParameterSpec(ivspecbytes);
			SecretKeySpec keyspec=new SecretKeySpec(key.getBytes(), "AES");

			Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
			ci.init(Cipher.ENCRYPT_MODE, keyspec,ivspec);
			byte[] binstr = Base64.decode(input, Base64.NO_PADDING);
			byte[] resarr = ci.doFinal(binstr);

			input= new String(resarr);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		return input;
	}
	

}
