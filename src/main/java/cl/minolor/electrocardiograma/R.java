package cl.minolor.electrocardiograma;

public final class R {
    public static final class anim {
        public static final int hold=0x7f040000;
        public static final int in_from_right=0x7f040001;
        public static final int out_to_right=0x7f040002;
    }
    public static final class attr {
        public static final int parallax_factor=0x7f010000;
        public static final int alpha_factor=0x7f010001;
        public static final int inner_parallax_factor=0x7f010002;
        public static final int parallax_views_num=0x7f010003;
        public static final int circular_parallax=0x7f010004;
    }
    public static final class drawable {
        public static final int app_name=0x7f020000;
        public static final int background_calcul_one=0x7f020001;
        public static final int background_calcul_tree=0x7f020002;
        public static final int background_calcul_two=0x7f020003;
        public static final int background_dialog=0x7f020004;
        public static final int background_edittext=0x7f020005;
        public static final int background_primary_button=0x7f020006;
        public static final int boton_cerrar=0x7f020007;
        public static final int home_background=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int icon_calculator=0x7f02000a;
        public static final int icon_clear=0x7f02000b;
        public static final int icon_documents=0x7f02000c;
        public static final int icon_volver=0x7f02000d;
    }
    public static final class id {
        public static final int WebView=0x7f070000;
        public static final int ListView=0x7f070001;
        public static final int ListaSubMenu=0x7f070002;
        public static final int title=0x7f070003;
        public static final int Calculadora1Input1=0x7f070004;
        public static final int Calculadora1Result1=0x7f070005;
        public static final int Calculadora1Input2=0x7f070006;
        public static final int Calculadora1Result2=0x7f070007;
        public static final int close=0x7f070008;
        public static final int Calculadora2Input1=0x7f070009;
        public static final int Calculadora2Input2=0x7f07000a;
        public static final int Calculadora2Result1=0x7f07000b;
        public static final int Calculadora3Input1=0x7f07000c;
        public static final int Calculadora3Input2=0x7f07000d;
        public static final int Calculadora3Result1=0x7f07000e;
        public static final int HeaderTitle=0x7f07000f;
        public static final int Imagen=0x7f070010;
        public static final int Texto=0x7f070011;
    }
    public static final class layout {
        public static final int activity_documento=0x7f030000;
        public static final int activity_home=0x7f030001;
        public static final int activity_submenus=0x7f030002;
        public static final int dialog_calculadora1=0x7f030003;
        public static final int dialog_calculadora2=0x7f030004;
        public static final int dialog_calculadora3=0x7f030005;
        public static final int header_big_home=0x7f030006;
        public static final int header_menu=0x7f030007;
        public static final int list_item_home=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int nota1=0x7f050001;
        public static final int nota2=0x7f050002;
        public static final int nota3=0x7f050003;
    }
    public static final class style {
        public static final int ActivityDialog=0x7f060000;
        public static final int PauseDialogAnimation=0x7f060001;
    }
    public static final class styleable {
        public static final int[] ParallaxScroll = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int ParallaxScroll_alpha_factor = 1;
        public static final int ParallaxScroll_circular_parallax = 4;
        public static final int ParallaxScroll_inner_parallax_factor = 2;
        public static final int ParallaxScroll_parallax_views_num = 3;
        public static final int ParallaxScroll_parallax_factor = 0;
    };
}
