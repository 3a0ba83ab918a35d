/*
 * Static helpers for formatting numbers, times and dates and for converting dp to pixels, plus the
 * shared database handle.
 */
package cl.minolor.electrocardiograma.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
public class Varios {
	public static SQLiteDatabase database;

	public static String formatTimeToText(double hours){
		String retorno = "";
		int hr = (int) hours;
		// For example, 2.5 hours gives hr 2 and min 30, so "2hrs 30m". Input 2.0 gives "2hrs "
		// with a trailing space, and minutes are truncated, not rounded.
		double min = (hours-hr)*60;	
		if((int)min>0){
			retorno = String.valueOf(hr)+"hrs "+String.valueOf((int)min)+"m";
		}else{
			retorno = String.valueOf(hr)+"hrs ";
		}
		return retorno;
	}
	public static String formatNumber(int n){
		DecimalFormat formatter = new DecimalFormat("#,###,###");
		return formatter.format(n);
	}
	
	public static int cDpToPx(float dp,Context context){
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel, so 3 dp at density 1.5 gives
		// 5.
		return (int)(dp*scale+0.5f);
	}
	
	public static String changeDateFormat1(String inputDate){
		Date date = new Date();
		SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String retorno = "";
		try {
			
			date = inFormat.parse(inputDate);
			SimpleDateFormat outFormat = new SimpleDateFormat("EEEE dd-MM-yy HH:mm");
			retorno = outFormat.format(date);
			// Upper-cases the first character, which is the start of the weekday name. On a parse
			// failure the method returns an empty string.
			retorno = retorno.substring(0, 1).toUpperCase()+retorno.substring(1);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return retorno;
	}


}
