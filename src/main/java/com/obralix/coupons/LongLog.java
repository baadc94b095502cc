/*
 * Logs an error message in chunks of at most 4000 characters; a 9000-character message becomes
 * three entries of 4000, 4000 and 1000.
 */
package com.obralix.coupons;

import android.util.Log;

public class LongLog {

	public static void e(String tag, String msg){
	    int logLength = msg.length();
	    if (logLength > 4000) {
	    	while(msg.length() > 0){
	    		if(msg.length() > 4000){
			    	String subLog = msg.substring(0, 4000);
			    	Log.e(tag, subLog);
			    	msg = msg.substring(4000);
	    		}
	    		else{
			    	Log.e(tag, msg);
			    	msg = "";
	    		}
	    	}
	    } 
	    else{
	    	Log.e(tag, msg);
	    }
	}
}
