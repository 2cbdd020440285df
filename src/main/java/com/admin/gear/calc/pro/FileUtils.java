package com.admin.gear.calc.pro;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLDecoder;

import unnamed.StringLookup;

// Simple utility class to perform actions on files
public class FileUtils {
	
	// Returns the current mounted external storage path
	public static String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	// Resolves a document or content Uri to a decoded file system path, or null
	public static String getPath(Context context, Uri uri) {
		String path = null;
		if (DocumentsContract.isDocumentUri(context, uri)) {
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringLookup.lookup(""));
				final String type = split[0];
				if (StringLookup.lookup("").equalsIgnoreCase(type)) {
					path = Environment.getExternalStorageDirectory() + StringLookup.lookup("") + split[1];
				}
			
			}
			else if (isDownloadsDocument(uri)) {
				String id = DocumentsContract.getDocumentId(uri);
				if (!TextUtils.isEmpty(id) && id.startsWith(StringLookup.lookup("")))
				{
					// this path is returned as it is, without decoding
					return id.replaceFirst(StringLookup.lookup(""), "");
				}
				else
				{
					Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringLookup.lookup("")), Long.valueOf(id));
					path = queryDataColumn(context, contentUri, null, null);
				}
			}
			else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringLookup.lookup(""));
				final String type = split[0];
				
				Uri contentUri = null;
				if (StringLookup.lookup("").equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				}
				else if (StringLookup.lookup("").equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				}
				else if (StringLookup.lookup("").equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				
				final String selection = StringLookup.lookup("");
				final String[] selectionArgs = new String[] {split[1] };
				
				path = queryDataColumn(context, contentUri, selection, selectionArgs);
			}
		}
		else if (StringLookup.lookup("").equalsIgnoreCase(uri.getScheme())) {
			path = queryDataColumn(context, uri, null, null);
		}
		else if (StringLookup.lookup("").equalsIgnoreCase(uri.getScheme())) {
			path = uri.getPath();
		}
		
		if (path != null)
		{
			try
			{
				path = URLDecoder.decode(path, StringLookup.lookup(""));
			}
			catch(Exception e)
			{
				// a path that cannot be decoded is not returned
				path = null;
			}
		}
		return path;
	}
	private static String queryDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
		
		final String column = StringLookup.lookup("");
		final String[] projection = { column };
		
		try (Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null))
		{
			if (cursor != null && cursor.moveToFirst())
			{
				return cursor.getString(cursor.getColumnIndexOrThrow(column));
			}
		}
		catch (Exception e)
		{
			// a failed query yields no path
			return null;
		}
		return null;
	}	
	
	public static String readFile(String path) {

		createFileIfMissing(path);
		StringBuilder text = new StringBuilder();
		
		FileReader reader = null;
		try {
			reader = new FileReader(new File(path));
	        char[] chunk = new char[1024];
	        int read = 0;
			while ((read = reader.read(chunk)) > 0) {
				text.append(new String(chunk, 0, read));
	        }
			
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return text.toString();
	}
	public static void writeFile(String path, String content) {

		createFileIfMissing(path);
		FileWriter fw = null;
		
		try
		{
			fw = new FileWriter(new File(path), false);
			fw.write(content);
			fw.flush();
			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (fw != null)
			{
				try
				{
					fw.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}	
    private static boolean isExternalStorageDocument(Uri uri) {
		return StringLookup.lookup("").equals(uri.getAuthority());
	}	
    private static boolean isDownloadsDocument(Uri uri) {
		return StringLookup.lookup("").equals(uri.getAuthority());
	}	
	public static boolean fileExists(String path)
	{
		return new File(path).exists();
	}
	public static void ensureDirectory(String path) {
		if (fileExists(path) == false) {
			new File(path).mkdirs();
		}
	}		
    private static boolean isMediaDocument(Uri uri) {
		return StringLookup.lookup("").equals(uri.getAuthority());
	}	
	public static String getPublicDirectory(String dir) {
		return Environment.getExternalStoragePublicDirectory(dir).getAbsolutePath();
	}
	private static void createFileIfMissing(String path)
	{
		int index = path.lastIndexOf(File.separator);
		if (index > 0)
		{
			ensureDirectory(path.substring(0, index));
		}
		
		File file = new File(path);
		try {
			
			if (file.exists() == false)
			{
				file.createNewFile();
			}
			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
