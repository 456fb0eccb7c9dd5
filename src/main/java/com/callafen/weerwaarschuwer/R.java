package com.callafen.weerwaarschuwer;

public final class R {
    public static final class anim {
        public static int anim_in_bodem_midden = 2130771980;
        public static int anim_in_centrum = 2130771981;
        public static int anim_in_links_midden = 2130771982;
        public static int anim_in_rechts_midden = 2130771983;
        public static int anim_in_rechts_midden_boven = 2130771984;
        public static int anim_menu_in = 2130771985;
        public static int anim_out = 2130771986;

        private anim() {
        }
    }

    public static final class color {
        public static int GREEN = 2131034112;
        public static int ORANGE = 2131034113;
        public static int RED = 2131034114;
        public static int YELLOW = 2131034115;
        public static int appbar = 2131034145;
        public static int background_window = 2131034150;
        public static int balk = 2131034151;
        public static int banana = 2131034152;
        public static int colorAccent = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int donkerblauw = 2131034221;
        public static int donkergrijs = 2131034222;
        public static int donkerrood = 2131034223;
        public static int greenDark = 2131034228;
        public static int grijs = 2131034229;
        public static int lichtgrijs = 2131034232;
        public static int mainbg = 2131034646;
        public static int mainvg = 2131034647;
        public static int mediumgrijs = 2131034804;
        public static int minderlichtgrijs = 2131034805;
        public static int oudevlakjeskleur = 2131034863;
        public static int rood = 2131034874;
        public static int semitransparant = 2131034879;
        public static int semitransparant_blauw = 2131034880;
        public static int semitransparant_donker = 2131034881;
        public static int semitransparant_twee = 2131034882;
        public static int stbalk = 2131034883;
        public static int surfcheckblauw = 2131034884;
        public static int surfcheckcenterblauw = 2131034885;
        public static int surfcheckdikdonkerblauw = 2131034886;
        public static int surfcheckdonkerblauw = 2131034887;
        public static int surfcheckdonkerderblauw = 2131034888;
        public static int surfcheckknoppenblauw = 2131034889;
        public static int surfcheckstreepjesblauw = 2131034890;
        public static int transparant = 2131034899;
        public static int vlakjeskleur = 2131034900;
        public static int wit = 2131034901;
        public static int zeeweerindicator = 2131034902;
        public static int zwart = 2131034903;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099794;
        public static int nav_header_height = 2131100423;
        public static int nav_header_vertical_spacing = 2131100424;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int adastra_screenshot_p = 2131165303;
        public static int backbutton = 2131165306;
        public static int bronsplash = 2131165307;
        public static int codeheader = 2131165316;
        public static int deweerapp_screenshot_p = 2131165341;
        public static int geelgradient = 2131165342;
        public static int groengradient = 2131165345;
        public static int hetgetij_screenshot_p = 2131165346;
        public static int hetverkeerpro_screenshot_p = 2131165347;
        public static int hetweerinnl_screenshot_p = 2131165348;
        public static int hitteicoon = 2131165349;
        public static int hoofdgradient = 2131165350;
        public static int ic_launcher = 2131165355;
        public static int ic_menu_camera = 2131165359;
        public static int ic_menu_gallery = 2131165360;
        public static int ic_menu_manage = 2131165361;
        public static int ic_menu_send = 2131165362;
        public static int ic_menu_share = 2131165363;
        public static int ic_menu_slideshow = 2131165364;
        public static int ic_stat_warning = 2131165370;
        public static int info_icoon = 2131165371;
        public static int left = 2131165372;
        public static int locatie_instellen = 2131165373;
        public static int miniwidgetpreview = 2131165396;
        public static int misticoon = 2131165397;
        public static int n = 2131165435;
        public static int no = 2131165437;
        public static int notificatie = 2131165438;
        public static int nw = 2131165451;
        public static int o = 2131165452;
        public static int onweericoon = 2131165453;
        public static int oranjegradient = 2131165454;
        public static int radar_preview = 2131165455;
        public static int regenicoon = 2131165456;
        public static int roodgradient = 2131165457;
        public static int rounded_corners = 2131165458;
        public static int side_nav_bar = 2131165459;
        public static int sneeuwicoon = 2131165460;
        public static int tempicoon = 2131165461;
        public static int terugknop = 2131165462;
        public static int terugknoptwee = 2131165463;
        public static int w = 2131165467;
        public static int widget_achtergrond = 2131165468;
        public static int widgetpreview = 2131165469;
        public static int windhoosicoon = 2131165470;
        public static int windicoon = 2131165471;
        public static int z = 2131165472;
        public static int zeeweer_screenshot_p = 2131165473;
        public static int zo = 2131165474;
        public static int zw = 2131165475;

        private drawable() {
        }
    }

    public static final class id {
        public static int ButtonAA = 2131230723;
        public static int ButtonHG = 2131230724;
        public static int ButtonHW = 2131230725;
        public static int ButtonSC = 2131230726;
        public static int ButtonVP = 2131230727;
        public static int ButtonWSCH = 2131230728;
        public static int ButtonZW = 2131230729;
        public static int achtergrond = 2131230775;
        public static int bijgewerkt = 2131230815;
        public static int border = 2131230817;
        public static int button_ok = 2131230821;
        public static int button_zeeweer = 2131230822;
        public static int buttonbar_login = 2131230823;
        public static int buttondrie = 2131230824;
        public static int buttoneen = 2131230825;
        public static int buttontwee = 2131230826;
        public static int codeheader = 2131230843;
        public static int codekleur = 2131230844;
        public static int containerlayout = 2131230849;
        public static int content_hoofd = 2131230852;
        public static int drawer_layout = 2131230886;
        public static int dummyView = 2131230888;
        public static int eerdergekozen = 2131230894;
        public static int eerstescrollview = 2131230895;
        public static int header = 2131230928;
        public static int hoofdcontainer = 2131230934;
        public static int hoofdlayout = 2131230935;
        public static int image = 2131230942;
        public static int insteltekst = 2131230945;
        public static int knmi = 2131230952;
        public static int kop = 2131230953;
        public static int kop01 = 2131230954;
        public static int kop1 = 2131230955;
        public static int kop2 = 2131230956;
        public static int kop3 = 2131230957;
        public static int kop4 = 2131230958;
        public static int kop5 = 2131230959;
        public static int listview2 = 2131230971;
        public static int listviewcontainer = 2131230972;
        public static int locatie_instellen = 2131230973;
        public static int nav_view = 2131231033;
        public static int nav_view_twee = 2131231034;
        public static int opnieuwladenknop = 2131231065;
        public static int opnieuwladenlayout = 2131231066;
        public static int plaatcontainer = 2131231081;
        public static int plaatje = 2131231082;
        public static int plaatsnaam = 2131231083;
        public static int progressbar = 2131231089;
        public static int progressie = 2131231090;
        public static int progressiebalk = 2131231091;
        public static int rel1 = 2131231095;
        public static int scroll = 2131231109;
        public static int secundaire_layout = 2131231124;
        public static int splashscreen = 2131231141;
        public static int tekst1 = 2131231175;
        public static int tekst3 = 2131231176;
        public static int tekstbijgewerkt = 2131231177;
        public static int tekstlayout = 2131231178;
        public static int temperatuur = 2131231179;
        public static int text02 = 2131231181;
        public static int text1 = 2131231182;
        public static int text2 = 2131231183;
        public static int text3 = 2131231184;
        public static int text4 = 2131231185;
        public static int text5 = 2131231186;
        public static int togglebutton = 2131231206;
        public static int togglebuttontwee = 2131231207;
        public static int toolbar = 2131231208;
        public static int txt = 2131231220;
        public static int txtbtwee = 2131231221;
        public static int txttwee = 2131231222;
        public static int uitleg = 2131231223;
        public static int update = 2131231228;
        public static int widgetlivelayout = 2131231238;
        public static int windhouder = 2131231239;
        public static int windsnelheid = 2131231240;
        public static int windview = 2131231241;
        public static int wisknop = 2131231242;
        public static int zicht = 2131231248;
        public static int zmicoon = 2131231249;
        public static int zoekcontainer = 2131231250;
        public static int zoekknop = 2131231251;
        public static int zoektekst = 2131231252;

        private id() {
        }
    }

    public static final class layout {
        public static int app_bar_hoofd = 2131427356;
        public static int content_hoofd = 2131427357;
        public static int dialog_grotekaart = 2131427374;
        public static int dialog_hetweer = 2131427375;
        public static int dialog_info = 2131427376;
        public static int dialog_locatie_instellen = 2131427377;
        public static int dialog_meerapps = 2131427378;
        public static int dialog_voorwaarschuwing = 2131427379;
        public static int dialog_welkom = 2131427380;
        public static int splashscreen = 2131427441;
        public static int widget_radar = 2131427443;
        public static int widget_radar_klein = 2131427444;
        public static int widgetlive = 2131427445;
        public static int widgetlive_klein = 2131427446;

        private layout() {
        }
    }

    public static final class menu {
        public static int hoofd_menu = 2131558400;

        private menu() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int aw1 = 2131755038;
        public static int buttondrie = 2131755045;
        public static int buttoneen = 2131755046;
        public static int buttonheader = 2131755047;
        public static int buttontwee = 2131755048;
        public static int codekleur = 2131755053;
        public static int contentdeslogo = 2131755072;
        public static int default_web_client_id = 2131755073;
        public static int downloadhetweer = 2131755074;
        public static int downloadhetweernu = 2131755075;
        public static int eerdergekozen = 2131755076;
        public static int firebase_database_url = 2131755083;
        public static int gcm_defaultSenderId = 2131755084;
        public static int geenverbinding = 2131755085;
        public static int google_api_key = 2131755086;
        public static int google_app_id = 2131755087;
        public static int google_crash_reporting_api_key = 2131755088;
        public static int google_storage_bucket = 2131755089;
        public static int gps = 2131755090;
        public static int grotekaart = 2131755091;
        public static int hetweerdl = 2131755092;
        public static int hetweerkop = 2131755093;
        public static int hetweertxt = 2131755094;
        public static int hetweertxtdrie = 2131755095;
        public static int hetweertxttwee = 2131755096;
        public static int i18 = 2131755098;
        public static int i43 = 2131755099;
        public static int ib0 = 2131755100;
        public static int ib1 = 2131755101;
        public static int ib12 = 2131755102;
        public static int ib2 = 2131755103;
        public static int ib22 = 2131755104;
        public static int ib3 = 2131755105;
        public static int ib32 = 2131755106;
        public static int ib4 = 2131755107;
        public static int ib42 = 2131755108;
        public static int ib5 = 2131755109;
        public static int ib52 = 2131755110;
        public static int info1 = 2131755112;
        public static int info10 = 2131755113;
        public static int info2 = 2131755114;
        public static int info3 = 2131755115;
        public static int info4 = 2131755116;
        public static int info44 = 2131755117;
        public static int info5 = 2131755118;
        public static int info5555 = 2131755119;
        public static int info6 = 2131755120;
        public static int info7 = 2131755121;
        public static int info8 = 2131755122;
        public static int info9 = 2131755123;
        public static int intro = 2131755124;
        public static int korte_appnaam = 2131755126;
        public static int laden = 2131755127;
        public static int locatie_instellen = 2131755128;
        public static int locatiehint = 2131755129;
        public static int locatiewelkom = 2131755130;
        public static int locatiewelkomtxt = 2131755131;
        public static int mea0 = 2131755170;
        public static int mea01 = 2131755171;
        public static int mea02 = 2131755172;
        public static int mea022 = 2131755173;
        public static int mea025 = 2131755174;
        public static int mea1 = 2131755175;
        public static int mea10 = 2131755176;
        public static int mea11 = 2131755177;
        public static int mea2 = 2131755178;
        public static int mea22 = 2131755179;
        public static int mea25 = 2131755180;
        public static int mea3 = 2131755181;
        public static int mea4 = 2131755182;
        public static int mea45 = 2131755183;
        public static int mea5 = 2131755184;
        public static int mea6 = 2131755185;
        public static int mea65 = 2131755186;
        public static int mea7 = 2131755187;
        public static int mea8 = 2131755188;
        public static int mea85 = 2131755189;
        public static int mea9 = 2131755190;
        public static int meerapps = 2131755191;
        public static int meldingen = 2131755192;
        public static int meldingentxt = 2131755193;
        public static int meldingswitchtxt = 2131755194;
        public static int meldingswitchtxttwee = 2131755195;
        public static int morgenkaart = 2131755196;
        public static int navigation_drawer_close = 2131755259;
        public static int navigation_drawer_open = 2131755260;
        public static int nuniet = 2131755261;
        public static int ok = 2131755262;
        public static int over = 2131755263;
        public static int overdeapp = 2131755264;
        public static int overmorgenkaart = 2131755265;
        public static int project_id = 2131755271;
        public static int sluiten = 2131755278;
        public static int t1 = 2131755280;
        public static int t2 = 2131755281;
        public static int t3 = 2131755282;
        public static int t4 = 2131755283;
        public static int vandaagkaart = 2131755284;
        public static int voorwaarschuwingkop = 2131755285;
        public static int voorwaarschuwingtxt = 2131755286;
        public static int widgetnaam = 2131755287;
        public static int widgetnaamRadar = 2131755288;
        public static int widgetnaamklein = 2131755289;
        public static int wissen = 2131755290;
        public static int zelf = 2131755291;
        public static int zoek = 2131755292;
        public static int zoeken = 2131755293;
        public static int zoekhint = 2131755294;
        public static int zoekresultaten = 2131755295;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int AppTheme_AppBarOverlay = 2131820556;
        public static int AppTheme_NoActionBar = 2131820557;
        public static int AppTheme_PopupOverlay = 2131820558;
        public static int ToggleButton = 2131821287;

        private style() {
        }
    }

    public static final class xml {
        public static int searchable = 2131951616;
        public static int weer_widget_live = 2131951617;
        public static int weer_widget_live_klein = 2131951618;
        public static int weer_widget_radar = 2131951619;

        private xml() {
        }
    }

    private R() {
    }
}
