package com.admin.gear.calc.pro;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.StringLookup;

/**
 * Helper class to compute the digest of a string
 */

public class DigestHelper {
	public String hexDigest(String input) throws NoSuchAlgorithmException{
        MessageDigest md = MessageDigest.getInstance(StringLookup.lookup(""));
        byte[] digest = md.digest(input.getBytes(StandardCharsets.UTF_8));
        StringBuilder result = new StringBuilder();
        for (byte b : digest) {
           result.append(String.format(StringLookup.lookup(""), b));
        }
        return result.toString();		
	}
}
