/*
 * Builds the home screen: a parallax list with a large header, three calculator rows, a category
 * heading row, then one row per top-level menu read from the database. Taps on calculator rows
 * open a DialogCalculadora with a calculator key. Taps on menu rows open ActivityDocument with the
 * record's name and text, or ActivitySubMenus at depth 2 with the record's id. The adapter and the
 * click listener share ArrayMenus but index it with different offsets.
 */
package cl.minolor.electrocardiograma;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cl.minolor.electrocardiograma.customviews.DialogCalculadora;
import cl.minolor.electrocardiograma.utils.DatabaseQuerys;

import com.nirhart.parallaxscroll.views.ParallaxListView;

import felipe.hrdina.dictionary.CursorArray;
import felipe.hrdina.dictionary.CursorDictionary;

@SuppressLint("InflateParams")
public class ActivityHome extends Activity {
  
  /**
   * Top-level menu records, loaded once in onCreate before the adapter is built, since getCount
   * and getView read it.
   */
  private CursorArray ArrayMenus;
	
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_home);
    
    // Obtengo la ArrayList de los documentos principales
    DatabaseQuerys querys = new DatabaseQuerys(this);
    ArrayMenus = querys.getMenuPrincipal();
    
    // Creo Header
    ParallaxListView ListView = (ParallaxListView) findViewById(R.id.ListView);
    CustomListAdapter adapter = new CustomListAdapter(LayoutInflater.from(this));
    
    // Inflated with no parent; the class-level InflateParams suppression covers this and the row
    // inflation in getView.
    View headerView = getLayoutInflater().inflate(R.layout.header_big_home, null);
    ListView.addParallaxedHeaderView(headerView);
    
    // Seteo adapter de la lista
    ListView.setAdapter(adapter);
    
    // Implemento accion
    ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Click positions run one ahead of the rows getView draws: clicks 1 to 3 open the
      // calculators drawn at rows 0 to 2, clicks 0 and 4 (the category heading) do nothing, and
      // click 5 reads ArrayMenus.get(0), the record drawn at row 4.
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Calculadora 1
        if(position == 1) {
          DialogCalculadora dialog = new DialogCalculadora(ActivityHome.this, "CALCULADORA1", "");
          dialog.show();
        
        // Calculadora 2
        } else if(position == 2) {
          DialogCalculadora dialog = new DialogCalculadora(ActivityHome.this, "CALCULADORA2", "");
          dialog.show();
          
        // Calculadora 3
        } else if(position == 3) {
          DialogCalculadora dialog = new DialogCalculadora(ActivityHome.this, "CALCULADORA3", "");
          dialog.show();
          
        } else if(position > 4) {
          CursorDictionary menu = ArrayMenus.get(position - 5);
          
          // Any tipo other than DOCUMENTO is treated as a submenu.
          if(menu.objectForKey("tipo").equals("DOCUMENTO")) {
            // Abro Actividad Documento
            Intent intento = new Intent(ActivityHome.this, ActivityDocument.class);
            intento.putExtra("NOMBREDOCUMENTO", menu.objectForKey("nombre").toString());
            intento.putExtra("DOCUMENTO", menu.objectForKey("texto").toString());
            startActivity(intento);
            // Enter from the right while this screen holds still; the call follows startActivity
            // so it applies to that transition.
            overridePendingTransition(R.anim.in_from_right, R.anim.hold);
            
          } else {
            // Abro Actividad SubMenus y paso el ID de submenu
            Intent intento = new Intent(ActivityHome.this, ActivitySubMenus.class);
            intento.putExtra("MENU", menu.objectForKey("id").toString());
            intento.putExtra("NOMBREMENU", menu.objectForKey("nombre").toString());
            // Depth 2 is the first submenu level; ActivitySubMenus passes it to its query and adds
            // one for each deeper level.
            intento.putExtra("INDICEMENU", 2);
            startActivity(intento);
            overridePendingTransition(R.anim.in_from_right, R.anim.hold);
          }
        }
      }
    });
  }
  
  // ----- CUSTOM ADAPTER -----
  
  public class CustomListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    
    public CustomListAdapter(LayoutInflater inflater) {
      this.inflater = inflater;
    }
    
    @Override
    public int getCount() {
      // Four fixed rows come before the menus, so an empty ArrayMenus still shows the three
      // calculators and the heading.
      return (ArrayMenus.size() + 4);
    }
    
    @Override
    public Object getItem(int position) {
        // Placeholder item and id; the click listener works from position alone.
        return null;
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
      // Rows are recycled, so each branch below resets background, text, colour and icon; a branch
      // that skipped one would show another row's value.
      if (view == null) {
        view = inflater.inflate(R.layout.list_item_home, null);
      }
      
      if(position == 0) {
        view.setBackgroundResource(R.drawable.background_calcul_one);
        ((TextView) view.findViewById(R.id.Texto)).setText("Cálculo de Frecuencia Cardiaca");
        ((TextView) view.findViewById(R.id.Texto)).setTextColor(Color.WHITE);
        ((ImageView) view.findViewById(R.id.Imagen)).setImageResource(R.drawable.icon_calculator);
        
      } else if(position == 1) {
        view.setBackgroundResource(R.drawable.background_calcul_tree);
        ((TextView) view.findViewById(R.id.Texto)).setText("Cálculo Eje Eléctrico");
        ((TextView) view.findViewById(R.id.Texto)).setTextColor(Color.WHITE);
        ((ImageView) view.findViewById(R.id.Imagen)).setImageResource(R.drawable.icon_calculator);
        
      } else if(position == 2) {
        view.setBackgroundResource(R.drawable.background_calcul_two);
        ((TextView) view.findViewById(R.id.Texto)).setText("Cálculo QT Corregido");
        ((TextView) view.findViewById(R.id.Texto)).setTextColor(Color.WHITE);
        ((ImageView) view.findViewById(R.id.Imagen)).setImageResource(R.drawable.icon_calculator);
        
      } else if(position == 3) {
        view.setBackgroundColor(Color.rgb(74, 181, 171));
        ((TextView) view.findViewById(R.id.Texto)).setText("Categorías de Documentos");
        ((TextView) view.findViewById(R.id.Texto)).setTextColor(Color.WHITE);
        ((ImageView) view.findViewById(R.id.Imagen)).setImageResource(R.drawable.icon_documents);
        
      } else if(position > 3) {
        // Rows from 4 on map to ArrayMenus with an offset of four: row 4 shows record 0, row 5
        // shows record 1.
        CursorDictionary menu = ArrayMenus.get(position -4);
        
        view.setBackgroundResource(R.drawable.background_primary_button);
        ((TextView) view.findViewById(R.id.Texto)).setText("• " + menu.objectForKey("nombre"));
        ((TextView) view.findViewById(R.id.Texto)).setTextColor(Color.DKGRAY);
        ((ImageView) view.findViewById(R.id.Imagen)).setImageResource(R.drawable.icon_clear);
      }
      
      return view;
    }
  }
  
}
