/*
 * Lists the child menus of one menu record at a given depth: the MENU id and INDICEMENU depth
 * arrive as extras and go to getMenusSecundarios, and NOMBREMENU becomes the header title. A tap
 * on a DOCUMENTO row opens ActivityDocument. Any other tap starts another instance of this
 * activity one level deeper, so nested levels stack up and the back key closes them one at a time
 * with a slide-out transition.
 */
package cl.minolor.electrocardiograma;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cl.minolor.electrocardiograma.utils.DatabaseQuerys;

import felipe.hrdina.dictionary.CursorArray;
import felipe.hrdina.dictionary.CursorDictionary;

@SuppressLint("InflateParams")
public class ActivitySubMenus extends Activity {
	
  /**
   * Child records for this screen, loaded once in onCreate and read by the adapter and the click
   * listener with the same indexes.
   */
  private CursorArray ArrayMenus;
  /**
   * Depth of this menu level; ActivityHome starts it at 2 and each nested screen adds one.
   */
  private int IndiceProf;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_submenus);
    
    // Obtengo los datos enviados por un activity anterior
    Intent extras = getIntent();
    // Defaults to 1 when the extra is absent.
    IndiceProf = extras.getIntExtra("INDICEMENU", 1);
    
    // Obtengo la ArrayList de los submenus
    DatabaseQuerys querys = new DatabaseQuerys(this);
    // A MENU extra is required, since toString is called on the returned string.
    ArrayMenus = querys.getMenusSecundarios(IndiceProf, extras.getStringExtra("MENU").toString());
    
    // Seteo el titulo
    TextView Titulo = (TextView) findViewById(R.id.HeaderTitle);
    Titulo.setText(extras.getStringExtra("NOMBREMENU"));
    
    // Creo lista
    ListView SubMenu = (ListView) findViewById(R.id.ListaSubMenu);
    CustomListAdapter adapter = new CustomListAdapter(LayoutInflater.from(this));
    
    // Seteo adapter de la lista
    SubMenu.setAdapter(adapter);
    
    // Implemento accion
    SubMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header here, so the click position indexes ArrayMenus directly.
        CursorDictionary menu = ArrayMenus.get(position);
          
        if(menu.objectForKey("tipo").equals("DOCUMENTO")) {
          // Abro Actividad Documento
          Intent intento = new Intent(ActivitySubMenus.this, ActivityDocument.class);
          intento.putExtra("NOMBREDOCUMENTO", menu.objectForKey("nombre").toString());
          intento.putExtra("DOCUMENTO", menu.objectForKey("texto").toString());
          startActivity(intento);
          overridePendingTransition(R.anim.in_from_right, R.anim.hold);
            
        } else {
          // Abro Actividad SubMenus y paso el ID de submenu
          Intent intento = new Intent(ActivitySubMenus.this, ActivitySubMenus.class);
          intento.putExtra("MENU", menu.objectForKey("id").toString());
          intento.putExtra("NOMBREMENU", menu.objectForKey("nombre").toString());
          // One level deeper than this screen, for example 2 becomes 3.
          intento.putExtra("INDICEMENU", (IndiceProf + 1));
          startActivity(intento);
          overridePendingTransition(R.anim.in_from_right, R.anim.hold);
        }
      }
    });
  }
  
  // ----- FUNCIONES PARA VOLVER A ACTIVITY ANTERIOR -----
  
  public void goVolver(View v) {
    // The View argument is unused, so onKeyDown calls this with null.
    finish();
    overridePendingTransition(R.anim.hold, R.anim.out_to_right);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first back event runs goVolver; repeats from a held key go to the default handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      goVolver(null);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  // ----- CUSTOM ADAPTER -----
  
  public class CustomListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
    
    public CustomListAdapter(LayoutInflater inflater) {
      this.inflater = inflater;
    }
    
    @Override
    public int getCount() {
      return ArrayMenus.size();
    }
    
    @Override
    public Object getItem(int position) {
      return null;
    }
    
    @Override
    public long getItemId(int position) {
      return 0;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
      // Recycled rows get their background, text, colour and hidden icon set every time, so no
      // value carries over from another row.
      if (view == null) {
        view = inflater.inflate(R.layout.list_item_home, null);
      }
        
      CursorDictionary menu = ArrayMenus.get(position);
        
      view.setBackgroundResource(R.drawable.background_primary_button);
      ((TextView) view.findViewById(R.id.Texto)).setText("• " + menu.objectForKey("nombre"));
      ((TextView) view.findViewById(R.id.Texto)).setTextColor(Color.DKGRAY);
      ((ImageView) view.findViewById(R.id.Imagen)).setVisibility(View.GONE);
      
      return view;
    }
  }
  
}
