package com.brivovex.mobile.android.lib.bamnet_services.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application-specific utilities. Do not access this class directly until the application has had an onCreate or
 * context is explicitly set.
 *
 */
public final class AppUtils {

	/**
	 * Returns the application version code.
	 */
	public static String getAppVersionCode() {
		String versionCode = null;

		try {
			PackageInfo pInfo = AppContextHolder.getContext().getPackageManager()
					.getPackageInfo(AppContextHolder.getContext().getPackageName(), 0);
			versionCode = Integer.toString(pInfo.versionCode);

		} catch (PackageManager.NameNotFoundException e) {
			Logger.d();
		}
		return versionCode;
	}

	/**
	 * Reads a Json file from internal storage.
	 *
	 * @param file
	 *            Name of the file to read.
	 *
	 * @return A valid JSONObject if the target JSON file exist; otherwise, null.
	 */
	public static JSONObject readJsonFile(String file) {
		BufferedReader br = null;
		FileInputStream fis = null;
		JsonDocument deviceFile = null;

		Logger.d();

		try {
			fis = AppContextHolder.getContext().openFileInput(file);
			br = new BufferedReader(new InputStreamReader(fis));
			StringBuilder sb = new StringBuilder();
			String line = null;

			while ((line = br.readLine()) != null) {
				sb.append(line).append("\n");
			}

			deviceFile = new JsonDocument(sb.toString());

		} catch (Exception e) {
			Logger.d();
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (Exception e) {
			}
			try {
				if (fis != null)
					fis.close();
			} catch (Exception e) {
			}
		}
		return deviceFile;
	}

	/**
	 * Writes a JSON object to internal storage after deleting all files starting with the given prefix.
	 */
	public static void writeJsonFile(String file, JSONObject jsonObj, String prefix) {
		BufferedWriter writer = null;
		FileOutputStream fos = null;

		try {
			// Delete previous files with the same prefix.
			for (String f : AppContextHolder.getContext().fileList()) {
				if (f.startsWith(prefix)) {
					Logger.d();
					AppContextHolder.getContext().deleteFile(f);
				}
			}

		    Logger.d();
           
			fos = AppContextHolder.getContext().openFileOutput(file, Context.MODE_PRIVATE);
			writer = new BufferedWriter(new OutputStreamWriter(fos));
			writer.write(jsonObj.toString());

		} catch (FileNotFoundException e) {
			Logger.d();
		} catch (IOException e) {
			Logger.d();
		} catch (Exception e) {
			Logger.d();
		} finally {
			try {
				if (writer != null)
					writer.close();
			} catch (Exception e) {
				Logger.d();
			}
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
				Logger.d();
			}
		}
	}
	
	/**
	 * Merges two JSONObjects by adding the key-value pairs from the source JSONObject
	 * into the existing JSONObject 
	 * @param target Exisiting JSONObject to append data to.
	 * @param source JSONObject to merge
	 */
	public static void mergeJson(JSONObject target, JSONObject source) {

	  if (source == null) {
	    Logger.d();
	    return;
	  }
	  
	  String key = null;
	  Object jsonVal = null;
	  
	  @SuppressWarnings("rawtypes")
	  Iterator iter = source.keys();
	  
	  while (iter.hasNext()) {
	    try {
      key = (String)iter.next();
	    jsonVal = source.get(key);
	    target.put(key, null);
	    
	    Logger.d();
	    
	    target.put(key, jsonVal);
	      
	    } catch (JSONException e) {
	      Logger.d();
	    }
	  }
	}

	/**
	 * Provides a list of member names of the R.raw class
	 * @param prefix A prefix to strip from the member name.
	 * @return ArrayList of member names.
	 */
	public static ArrayList getRawResourceNames(String prefix) {
		ArrayList resources = new ArrayList();
		Class res = null;

		String packageName = AppContextHolder.getContext().getPackageName();

		Logger.d();

		try {
			res = Class.forName(packageName + ".R$raw");
		} catch (ClassNotFoundException e) {
			Logger.d();
		}
		if (res == null) {
			return resources;
		}
		Field[] fields = res.getFields();
		for (Field f : fields) {
			try {
				String resName = f.getName();

				Logger.d();

				if (resName.startsWith(prefix)) {
					resources.add(resName.substring(prefix.length(), resName.length()));
				}
			} catch (Exception e) {
				Logger.d();
			}
		}

		return resources;
	}
}
