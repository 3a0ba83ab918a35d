/*
 * Runs menu queries against one SQLite database shared through Varios.database, and opens it on
 * construction when it is missing or closed. Each query builds a CursorArray from its cursor and
 * closes the cursor before returning.
 */
package cl.minolor.electrocardiograma.utils;

import android.content.Context;
import android.database.Cursor;

import felipe.hrdina.dictionary.CursorArray;

public class DatabaseQuerys {
	
	public DatabaseQuerys (Context activity){
		startDatabase(activity);
	}
	
	private void startDatabase(Context activity){
		if(Varios.database==null || !Varios.database.isOpen()){
			Varios.database = new DataBaseHelper(activity).getWritableDatabase();
		}
	}
	
	public CursorArray getMenuPrincipal() {
		String query = "SELECT * FROM sub_menu_01";
		Cursor mCursor = Varios.database.rawQuery(query, null);
		CursorArray retorno = new CursorArray(mCursor);
		mCursor.close();
		return retorno;
	}
	
	public CursorArray getMenusSecundarios(int profundidad,String id_menu) {
		// The table name is built from profundidad, so 2 reads sub_menu_02. Only id_menu is bound
		// as a query argument.
		String query = "SELECT * FROM sub_menu_0"+profundidad+" WHERE id_menu=?";
		Cursor mCursor = Varios.database.rawQuery(query, new String[]{ String.valueOf(id_menu) });
		CursorArray retorno = new CursorArray(mCursor);
		mCursor.close();
		return retorno;
	}

	
}
