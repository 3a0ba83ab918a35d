package cl.minolor.electrocardiograma.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class DataBaseHelper extends SQLiteOpenHelper {
	private Context context;

	public DataBaseHelper(Context activity){
		super(activity, "electrocardiograma.db", null, 1);
		context = activity;
	}

	/**
	 * Builds the menu tables from the script shipped in assets, one statement per ';'.
	 */
	@Override
	public void onCreate(SQLiteDatabase db){
		try {
			InputStream script = context.getAssets().open("database.sql");
			Scanner statements = new Scanner(script, "UTF-8").useDelimiter(";");
			while(statements.hasNext()){
				String statement = statements.next().trim();
				if(statement.length()>0){
					db.execSQL(statement);
				}
			}
			statements.close();
		} catch (IOException e) {
			// Failing here rolls the creation back, so the next open tries again.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
	}
}
