/*
 * Holds 1321 named int constants, one per public field of the final class R$style, each set to a
 * hexadecimal literal whose high half is 0x7f13 and whose low half runs from 0x0000 to 0x0528. The
 * class has no methods and no mutable state. Its private constructor means the fields are only
 * ever read statically, as R$style.Name. The fields are declared in plain character order of their
 * names. Their numeric values follow a different order, so neighbouring declarations often do not
 * hold neighbouring numbers. Code that sorts, ranges over or compares these values must work from
 * the numbers, not from the order in this file.
 */
package cn.dratero.android;

/**
 * Final top-level class whose name contains a dollar sign, which is a legal Java identifier
 * character, so Java code reaches it as cn.dratero.android.R$style.Name. Every field is static
 * final and is initialised with an int literal, so Java treats each one as a compile-time
 * constant. Such constants may be used as switch case labels. Their values are also copied into
 * every class that reads them, so changing a value here reaches other classes only when those
 * classes are compiled again. All values are below Integer.MAX_VALUE, so none is negative when
 * read as a signed int.
 */
public final class R$style {
  /**
   * Lowest value in the class. 0x7f130000 is 2131951616 in decimal, which helps when matching a
   * logged decimal number against this table. Every other constant here equals this value plus a
   * low-half offset; for example AppTheme at 0x7f130013 is 2131951616 + 19.
   */
  public static final int Activity_Transparent = 0x7f130000;

  /**
   * One above Activity_Transparent. A trailing digit puts a name straight after its bare form in
   * both the declaration order and the numeric order, so these two sit together either way.
   */
  public static final int Activity_Transparent1 = 0x7f130001;

  public static final int AlertDialog_AppCompat = 0x7f130002;

  public static final int AlertDialog_AppCompat_Light = 0x7f130003;

  public static final int AndroidThemeColorAccentYellow = 0x7f130004;

  /**
   * The low halves rise by one through the first declarations, from 0x0000 for
   * Activity_Transparent to 0x0005 here. A run like this is where declaration order and value
   * order still agree.
   */
  public static final int AnimBottom = 0x7f130005;

  public static final int Animation = 0x7f130006;

  public static final int Animation_AppCompat_Dialog = 0x7f130007;

  public static final int Animation_AppCompat_DropDownUp = 0x7f130008;

  public static final int Animation_AppCompat_Tooltip = 0x7f130009;

  public static final int Animation_Design_BottomSheetDialog = 0x7f13000a;

  public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f13000b;

  /**
   * AppBaseTheme takes 0x000c, one past Animation_MaterialComponents_BottomSheetDialog at 0x000b,
   * so the declaration-order run is still unbroken here.
   */
  public static final int AppBaseTheme = 0x7f13000c;

  /**
   * 0x000d, continuing the run. The next declaration, AppDialogTheme, still follows on at 0x000e.
   * The break comes at AppDialogTheme2, declared two lines below.
   */
  public static final int AppDialogStyleActivity = 0x7f13000d;

  /**
   * 0x000e. In value order this is followed by the two AppDialogTheme_FullScreen entries at 0x000f
   * and 0x0010, not by AppDialogTheme2 and AppDialogTheme3, which are declared next.
   */
  public static final int AppDialogTheme = 0x7f13000e;

  /**
   * Declared right after AppDialogTheme (0x000e) but valued 0x0011, skipping 0x000f and 0x0010.
   * The declarations compare characters plainly, so '2' (code 0x32) sorts before '_' (code 0x5f).
   * The numbers instead place the underscore variants AppDialogTheme_FullScreen and
   * AppDialogTheme_FullScreen_Bottom first. So the next value after 0x000e is not the next
   * declared field.
   */
  public static final int AppDialogTheme2 = 0x7f130011;

  /**
   * 0x0012, one above AppDialogTheme2. The digit-suffixed pair stays adjacent in value even though
   * underscore variants are declared after them.
   */
  public static final int AppDialogTheme3 = 0x7f130012;

  /**
   * Fills the 0x000f slot that AppDialogTheme2 skipped. This shows the first place where a later
   * declaration carries a lower number than an earlier one.
   */
  public static final int AppDialogTheme_FullScreen = 0x7f13000f;

  /**
   * 0x0010, completing the gap between AppDialogTheme (0x000e) and AppDialogTheme2 (0x0011). With
   * this entry, 0x000e through 0x0012 are all taken by the five AppDialogTheme names.
   */
  public static final int AppDialogTheme_FullScreen_Bottom = 0x7f130010;

  /**
   * Resumes at 0x0013, one above AppDialogTheme3 at 0x0012. Declaration order and value order line
   * up again from here until the Base names.
   */
  public static final int AppTheme = 0x7f130013;

  public static final int AppTheme_AppBarOverlay = 0x7f130014;

  public static final int AppTheme_FullScreen = 0x7f130015;

  public static final int AppTheme_NO_ANIMATION = 0x7f130016;

  /**
   * 0x0017. The all-caps _TRANSPARENT ending is declared and numbered before _WHITE_TITLE
   * (0x0018).
   */
  public static final int AppTheme_NO_ANIMATION_TRANSPARENT = 0x7f130017;

  public static final int AppTheme_NO_ANIMATION_WHITE_TITLE = 0x7f130018;

  /**
   * 0x0019, after _WHITE_TITLE at 0x0018. Lowercase 't' (0x74) sorts after uppercase 'W' (0x57) in
   * both orders, so this lowercase ending lands last among the NO_ANIMATION names in value as well
   * as in declaration.
   */
  public static final int AppTheme_NO_ANIMATION_transparent = 0x7f130019;

  /**
   * 0x001a follows straight on from AppTheme_NO_ANIMATION_transparent at 0x0019, so the AppTheme
   * group stays numerically contiguous from 0x0013 to 0x001b.
   */
  public static final int AppTheme_NoActionBar = 0x7f13001a;

  public static final int AppTheme_Transparent = 0x7f13001b;

  /**
   * 0x001c, still in the unbroken run that continues up to BarTheme_White.
   */
  public static final int AuthEdt = 0x7f13001c;

  public static final int BackImg = 0x7f13001d;

  public static final int BarTheme = 0x7f13001e;

  /**
   * 0x001f, and the last value before the Base_ block. The numeric successor 0x0020 belongs to
   * Base_AlertDialog_AppCompat, which is declared about twenty lines later. The next declared
   * field, BaseDialog, jumps instead to 0x0125.
   */
  public static final int BarTheme_White = 0x7f13001f;

  /**
   * Low half 0x0125, i.e. 293, so 2131951909 in decimal. By plain character codes, "BaseD" sorts
   * before "Base_" because 'D' is 0x44 and '_' is 0x5f, so these BaseDialog/BaseEdt/BaseTxt names
   * are declared first. Numerically the whole Base_ group, 0x0020 to 0x0124, comes before them,
   * and this entry sits just above Base_Widget_MaterialComponents_TextView at 0x0124.
   */
  public static final int BaseDialog = 0x7f130125;

  /**
   * 0x0126, one above BaseDialog. The BaseEdt_Publish names follow BaseDialog in both orders
   * because "BaseE" comes after "BaseD".
   */
  public static final int BaseEdt_Publish = 0x7f130126;

  public static final int BaseEdt_Publish_Body = 0x7f130127;

  public static final int BaseEdt_Publish_Title = 0x7f130128;

  /**
   * 0x0129, the start of the BaseTxt names. They run without gaps up to BaseTxt_Prompt at 0x0139.
   */
  public static final int BaseTxt = 0x7f130129;

  public static final int BaseTxt_Assist = 0x7f13012a;

  public static final int BaseTxt_Edt = 0x7f13012b;

  public static final int BaseTxt_Edt_Main = 0x7f13012c;

  public static final int BaseTxt_Edt_Main_Medium = 0x7f13012d;

  public static final int BaseTxt_Edt_Primary = 0x7f13012e;

  public static final int BaseTxt_Edt_Primary_Medium = 0x7f13012f;

  public static final int BaseTxt_Error = 0x7f130130;

  /**
   * BaseTxt_Linear 0x0131 is declared and numbered right after BaseTxt_Error 0x0130, because 'E'
   * sorts before 'L' in both orders.
   */
  public static final int BaseTxt_Linear = 0x7f130131;

  public static final int BaseTxt_Linear_CenterVertical = 0x7f130132;

  public static final int BaseTxt_Main = 0x7f130133;

  public static final int BaseTxt_Main_Medium = 0x7f130134;

  public static final int BaseTxt_MineTitle = 0x7f130135;

  public static final int BaseTxt_Primary = 0x7f130136;

  public static final int BaseTxt_Primary_Dark = 0x7f130137;

  public static final int BaseTxt_Primary_ModuleTitle = 0x7f130138;

  /**
   * 0x0139, the highest value of the names beginning with "Base". CardView, declared after the
   * whole Base_ block, continues at 0x013a.
   */
  public static final int BaseTxt_Prompt = 0x7f130139;

  /**
   * Low half 0x0020, i.e. 32, one above BarTheme_White at 0x001f. Although declared after
   * BaseTxt_Prompt (0x0139), this is where the Base_ group's numbers begin. It runs continuously
   * up to Base_Widget_MaterialComponents_TextView at 0x0124.
   */
  public static final int Base_AlertDialog_AppCompat = 0x7f130020;

  public static final int Base_AlertDialog_AppCompat_Light = 0x7f130021;

  public static final int Base_Animation_AppCompat_Dialog = 0x7f130022;

  public static final int Base_Animation_AppCompat_DropDownUp = 0x7f130023;

  public static final int Base_Animation_AppCompat_Tooltip = 0x7f130024;

  /**
   * 0x0025. Base_CardView sits after the three Base_Animation entries (0x0022 to 0x0024) in both
   * orders.
   */
  public static final int Base_CardView = 0x7f130025;

  /**
   * Declared before Base_DialogWindowTitle_AppCompat but valued one higher (0x0027 against
   * 0x0026). In the declarations, "TitleB" precedes "Title_" because 'B' is below '_'. The numbers
   * order "Title_" first.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f130027;

  /**
   * 0x0026, one below the line above. This is a second example of an underscore name taking the
   * lower number when it is compared against a name that continues with a letter at the same
   * position.
   */
  public static final int Base_DialogWindowTitle_AppCompat = 0x7f130026;

  /**
   * 0x0028 resumes the sequence after the swapped pair at 0x0026 and 0x0027.
   */
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f130028;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130029;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f13002a;

  /**
   * 0x002b opens a run of Base_TextAppearance names that ends at 0x005e. Base_Theme_AppCompat then
   * takes 0x005f, because "TextAppearance" sorts before "Theme" at 'e' against 'h'.
   */
  public static final int Base_TextAppearance_AppCompat = 0x7f13002b;

  public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f13002c;

  public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f13002d;

  public static final int Base_TextAppearance_AppCompat_Button = 0x7f13002e;

  public static final int Base_TextAppearance_AppCompat_Caption = 0x7f13002f;

  public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f130030;

  public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f130031;

  public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f130032;

  public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f130033;

  public static final int Base_TextAppearance_AppCompat_Headline = 0x7f130034;

  public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f130035;

  public static final int Base_TextAppearance_AppCompat_Large = 0x7f130036;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f130037;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130038;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130039;

  public static final int Base_TextAppearance_AppCompat_Medium = 0x7f13003a;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f13003b;

  public static final int Base_TextAppearance_AppCompat_Menu = 0x7f13003c;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f13003d;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f13003e;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f13003f;

  public static final int Base_TextAppearance_AppCompat_Small = 0x7f130040;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f130041;

  public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f130042;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f130043;

  public static final int Base_TextAppearance_AppCompat_Title = 0x7f130044;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f130045;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f130046;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f130047;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130048;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f130049;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f13004a;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f13004b;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f13004c;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f13004d;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f13004e;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f13004f;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f130050;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f130051;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f130052;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130053;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f130054;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f130055;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f130056;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130057;

  /**
   * 0x0058. After the AppCompat text appearances, which end at 0x0057, come the MaterialComponents
   * ones. "AppCompat" sorts before "MaterialComponents" in both orders.
   */
  public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f130058;

  public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f130059;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f13005a;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f13005b;

  /**
   * 0x005c. Base_TextAppearance_Widget_ entries follow the MaterialComponents ones (0x0058 to
   * 0x005b), because 'W' sorts after 'M'.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f13005c;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f13005d;

  /**
   * 0x005e, the last text appearance in the Base_ group. The numeric successor is
   * Base_Theme_AppCompat at 0x005f.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f13005e;

  /**
   * Low half 0x0086, yet declared before every Base_Theme_ entry, which hold 0x005f to 0x0085.
   * Plain character order puts "ThemeO" before "Theme_" because 'O' (0x4f) is below '_' (0x5f).
   * The numbers put all Base_Theme_ names first and start the overlays only after
   * Base_Theme_MaterialComponents_Light_Dialog_MinWidth at 0x0084 and Light_DialogWhenLarge at
   * 0x0085.
   */
  public static final int Base_ThemeOverlay_AppCompat = 0x7f130086;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f130087;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f130088;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f130089;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f13008a;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f13008b;

  public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f13008c;

  /**
   * 0x008d. The Material3 overlays sit between the AppCompat overlays (up to 0x008c) and the
   * MaterialComponents overlays (from 0x0091), because '3' (0x33) sorts before 'C' (0x43).
   */
  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f13008d;

  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f13008e;

  public static final int Base_ThemeOverlay_Material3_Dialog = 0x7f13008f;

  public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f130090;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f130091;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f130092;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f130093;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f130094;

  /**
   * 0x0095, the last Base_ThemeOverlay_ value. The next number, 0x0096, goes to
   * Base_V14_Theme_Material3_Dark.
   */
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f130095;

  /**
   * 0x005f, one above Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 0x005e. Declared after
   * all Base_ThemeOverlay_ fields, but numerically before them.
   */
  public static final int Base_Theme_AppCompat = 0x7f13005f;

  public static final int Base_Theme_AppCompat_CompactMenu = 0x7f130060;

  /**
   * 0x0061. Base_Theme_AppCompat_Dialog comes straight after CompactMenu (0x0060) in both orders.
   */
  public static final int Base_Theme_AppCompat_Dialog = 0x7f130061;

  /**
   * Declared before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, yet valued 0x0065, above
   * all three (0x0062 to 0x0064). Plain order puts "DialogW" before "Dialog_". The numbers give
   * the underscore variants the lower slots.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f130065;

  /**
   * 0x0062, one above Base_Theme_AppCompat_Dialog at 0x0061. It fills the gap left below
   * DialogWhenLarge's 0x0065.
   */
  public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f130062;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f130063;

  /**
   * 0x0064, the last underscore variant. DialogWhenLarge takes the next number, 0x0065.
   */
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f130064;

  /**
   * 0x0066 resumes after the dialog cluster. The Light names repeat the same pattern that the
   * plain names showed.
   */
  public static final int Base_Theme_AppCompat_Light = 0x7f130066;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f130067;

  public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f130068;

  /**
   * 0x006c, above the three Light_Dialog_ variants at 0x0069 to 0x006b, although declared before
   * them. This is the same swap as Base_Theme_AppCompat_DialogWhenLarge, shifted by seven.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f13006c;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f130069;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f13006a;

  /**
   * 0x006b. Light_DialogWhenLarge, declared above, takes the next value 0x006c.
   */
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f13006b;

  /**
   * 0x006d. The Material3 themes follow the AppCompat ones, whose highest value is 0x006c.
   */
  public static final int Base_Theme_Material3_Dark = 0x7f13006d;

  public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f13006e;

  public static final int Base_Theme_Material3_Dark_Dialog = 0x7f13006f;

  public static final int Base_Theme_Material3_Light = 0x7f130070;

  public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f130071;

  public static final int Base_Theme_Material3_Light_Dialog = 0x7f130072;

  /**
   * 0x0073. The MaterialComponents themes begin after the last Material3 light dialog at 0x0072.
   */
  public static final int Base_Theme_MaterialComponents = 0x7f130073;

  public static final int Base_Theme_MaterialComponents_Bridge = 0x7f130074;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f130075;

  public static final int Base_Theme_MaterialComponents_Dialog = 0x7f130076;

  /**
   * 0x007b, one above Dialog_MinWidth at 0x007a. Here too the "DialogWhenLarge" name is declared
   * ahead of its underscore siblings but numbered after them.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f13007b;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f130077;

  /**
   * 0x0078, between Dialog_Alert (0x0077) and Dialog_FixedSize (0x0079). "Bridge" sits between
   * "Alert" and "FixedSize" in both orders.
   */
  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f130078;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f130079;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f13007a;

  public static final int Base_Theme_MaterialComponents_Light = 0x7f13007c;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f13007d;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f13007e;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f13007f;

  public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f130080;

  /**
   * 0x0085, the highest Base_Theme_ value. Base_ThemeOverlay_AppCompat, declared far above,
   * continues at 0x0086.
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f130085;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f130081;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f130082;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f130083;

  /**
   * 0x0084. Light_DialogWhenLarge, declared above, gets 0x0085, one higher.
   */
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f130084;

  /**
   * 0x00a5, declared before the Base_V14_Theme_ fields but numbered after all of them (0x0096 to
   * 0x00a4). This is the same "ThemeO" against "Theme_" split seen for the unversioned
   * Base_ThemeOverlay_ names.
   */
  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1300a5;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1300a6;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1300a7;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1300a8;

  /**
   * 0x00a9, the last V14 value. The V21 names start at 0x00aa.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1300a9;

  /**
   * 0x0096, one above Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 0x0095. The
   * versioned names follow all unversioned Base_Theme and Base_ThemeOverlay entries.
   */
  public static final int Base_V14_Theme_Material3_Dark = 0x7f130096;

  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f130097;

  public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7f130098;

  public static final int Base_V14_Theme_Material3_Light = 0x7f130099;

  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f13009a;

  public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7f13009b;

  public static final int Base_V14_Theme_MaterialComponents = 0x7f13009c;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f13009d;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f13009e;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f13009f;

  public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f1300a0;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1300a1;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1300a2;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1300a3;

  /**
   * 0x00a4, the last V14 theme. The V14 overlays declared above take 0x00a5 onward.
   */
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1300a4;

  /**
   * 0x00b2, declared ahead of the V21 themes that hold 0x00aa to 0x00b1. It repeats the
   * overlay-after-theme numbering.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1300b2;

  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1300b3;

  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1300b4;

  /**
   * 0x00aa, one above the last V14 overlay at 0x00a9.
   */
  public static final int Base_V21_Theme_AppCompat = 0x7f1300aa;

  public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1300ab;

  public static final int Base_V21_Theme_AppCompat_Light = 0x7f1300ac;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1300ad;

  public static final int Base_V21_Theme_MaterialComponents = 0x7f1300ae;

  public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1300af;

  public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f1300b0;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1300b1;

  /**
   * 0x00b5, one above Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog at 0x00b4.
   */
  public static final int Base_V22_Theme_AppCompat = 0x7f1300b5;

  public static final int Base_V22_Theme_AppCompat_Light = 0x7f1300b6;

  public static final int Base_V23_Theme_AppCompat = 0x7f1300b7;

  public static final int Base_V23_Theme_AppCompat_Light = 0x7f1300b8;

  /**
   * 0x00b9. V24 follows V23 (0x00b7 and 0x00b8) in both orders.
   */
  public static final int Base_V24_Theme_Material3_Dark = 0x7f1300b9;

  public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1300ba;

  public static final int Base_V24_Theme_Material3_Light = 0x7f1300bb;

  public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7f1300bc;

  public static final int Base_V26_Theme_AppCompat = 0x7f1300bd;

  public static final int Base_V26_Theme_AppCompat_Light = 0x7f1300be;

  /**
   * 0x00bf, the only V26 widget. It sits right after the two V26 themes (0x00bd and 0x00be).
   */
  public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1300bf;

  /**
   * 0x00c0. The version names are compared one character at a time, not as numbers, so "V28" falls
   * before "V7" ('2' below '7'). The V7 names therefore come after V28 in both declaration and
   * value.
   */
  public static final int Base_V28_Theme_AppCompat = 0x7f1300c0;

  public static final int Base_V28_Theme_AppCompat_Light = 0x7f1300c1;

  /**
   * 0x00c6, declared before the four Base_V7_Theme_ fields but numbered after them (0x00c2 to
   * 0x00c5).
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1300c6;

  /**
   * 0x00c2, one above Base_V28_Theme_AppCompat_Light at 0x00c1.
   */
  public static final int Base_V7_Theme_AppCompat = 0x7f1300c2;

  public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1300c3;

  public static final int Base_V7_Theme_AppCompat_Light = 0x7f1300c4;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1300c5;

  /**
   * 0x00c7. The V7 widgets follow the V7 overlay at 0x00c6.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1300c7;

  public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1300c8;

  /**
   * 0x00c9, the last versioned Base_ value. 'V' sorts before 'W', so Base_Widget_ continues at
   * 0x00ca.
   */
  public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1300c9;

  /**
   * 0x00ca, one above Base_V7_Widget_AppCompat_Toolbar. The Base_Widget_ run extends to 0x0124.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 0x7f1300ca;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1300cb;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1300cc;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1300cd;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1300ce;

  public static final int Base_Widget_AppCompat_ActionButton = 0x7f1300cf;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1300d0;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1300d1;

  public static final int Base_Widget_AppCompat_ActionMode = 0x7f1300d2;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1300d3;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1300d4;

  /**
   * 0x00d5. The Button_ variants follow it at 0x00d6 to 0x00da, and ButtonBar comes only after
   * them at 0x00db.
   */
  public static final int Base_Widget_AppCompat_Button = 0x7f1300d5;

  /**
   * 0x00db, declared before Button_Borderless through Button_Small but numbered after them (0x00d6
   * to 0x00da). This is the "ButtonB" against "Button_" split.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1300db;

  /**
   * 0x00dc, one above ButtonBar. This keeps the ButtonBar pair together after the underscore
   * variants.
   */
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1300dc;

  /**
   * 0x00d6, one above Base_Widget_AppCompat_Button at 0x00d5.
   */
  public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1300d6;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1300d7;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1300d8;

  public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1300d9;

  /**
   * 0x00da, the last Button_ variant. ButtonBar, declared above, takes 0x00db.
   */
  public static final int Base_Widget_AppCompat_Button_Small = 0x7f1300da;

  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1300dd;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1300de;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1300df;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1300e0;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1300e1;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1300e2;

  public static final int Base_Widget_AppCompat_EditText = 0x7f1300e3;

  public static final int Base_Widget_AppCompat_ImageButton = 0x7f1300e4;

  /**
   * 0x00e5. The Light_ widgets sort after ImageButton (0x00e4) in both orders, at 'L' against 'I'.
   */
  public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1300e5;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1300e6;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1300e7;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1300e8;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1300e9;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1300ea;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1300eb;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1300ec;

  public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1300ed;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1300ee;

  public static final int Base_Widget_AppCompat_ListView = 0x7f1300ef;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1300f0;

  public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1300f1;

  public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1300f2;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1300f3;

  public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1300f4;

  public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1300f5;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1300f6;

  public static final int Base_Widget_AppCompat_RatingBar = 0x7f1300f7;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1300f8;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1300f9;

  public static final int Base_Widget_AppCompat_SearchView = 0x7f1300fa;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1300fb;

  public static final int Base_Widget_AppCompat_SeekBar = 0x7f1300fc;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1300fd;

  public static final int Base_Widget_AppCompat_Spinner = 0x7f1300fe;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1300ff;

  public static final int Base_Widget_AppCompat_TextView = 0x7f130100;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f130101;

  public static final int Base_Widget_AppCompat_Toolbar = 0x7f130102;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f130103;

  /**
   * 0x0104. Design names come after the AppCompat widgets, which end with
   * Toolbar_Button_Navigation at 0x0103.
   */
  public static final int Base_Widget_Design_TabLayout = 0x7f130104;

  /**
   * 0x0105. The Material3 widgets follow the single Design entry and run to 0x0116.
   */
  public static final int Base_Widget_Material3_ActionBar_Solid = 0x7f130105;

  public static final int Base_Widget_Material3_ActionMode = 0x7f130106;

  public static final int Base_Widget_Material3_CardView = 0x7f130107;

  public static final int Base_Widget_Material3_Chip = 0x7f130108;

  public static final int Base_Widget_Material3_CollapsingToolbar = 0x7f130109;

  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f13010a;

  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f13010b;

  public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7f13010c;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f13010d;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f13010e;

  public static final int Base_Widget_Material3_FloatingActionButton = 0x7f13010f;

  public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7f130110;

  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f130111;

  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f130112;

  public static final int Base_Widget_Material3_Snackbar = 0x7f130113;

  public static final int Base_Widget_Material3_TabLayout = 0x7f130114;

  public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7f130115;

  public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7f130116;

  /**
   * 0x0117. The MaterialComponents widgets follow the Material3 ones, since '3' sorts before 'C'.
   */
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f130117;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f130118;

  public static final int Base_Widget_MaterialComponents_Chip = 0x7f130119;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f13011a;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f13011b;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f13011c;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f13011d;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f13011e;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f13011f;

  public static final int Base_Widget_MaterialComponents_Slider = 0x7f130120;

  public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f130121;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f130122;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f130123;

  /**
   * 0x0124, the top of the Base_ block. BaseDialog, declared near the top of the class, holds the
   * next value 0x0125.
   */
  public static final int Base_Widget_MaterialComponents_TextView = 0x7f130124;

  /**
   * 0x013a, one above BaseTxt_Prompt at 0x0139. From here, declaration order and value order agree
   * again for a long stretch.
   */
  public static final int CardView = 0x7f13013a;

  public static final int CardView_Dark = 0x7f13013b;

  public static final int CardView_Light = 0x7f13013c;

  public static final int CertificateEdt = 0x7f13013d;

  public static final int CommonTabLayout = 0x7f13013e;

  /**
   * 0x013f. The digit-suffixed CommonTabLayout names follow the bare name (0x013e) in both orders.
   */
  public static final int CommonTabLayout1 = 0x7f13013f;

  public static final int CommonTabLayout2 = 0x7f130140;

  public static final int CommunitySubTabText = 0x7f130141;

  public static final int CommunityTabText = 0x7f130142;

  public static final int CustomDialog = 0x7f130143;

  /**
   * 0x0144. DialogFullScreen, DialogText and DialogWindowStyle take 0x0144 to 0x0146 in
   * declaration order.
   */
  public static final int DialogFullScreen = 0x7f130144;

  public static final int DialogText = 0x7f130145;

  public static final int DialogWindowStyle = 0x7f130146;

  /**
   * 0x0147, after DialogWindowStyle at 0x0146. So, unlike the Base_ and AppDialogTheme_ names,
   * this underscore name is numbered in the same position as it is declared. Code must not assume
   * that one rule for underscores holds for every name.
   */
  public static final int Dialog_Audio_StyleAnim = 0x7f130147;

  /**
   * 0x0148 continues the sequence straight after Dialog_Audio_StyleAnim.
   */
  public static final int EmptyTheme = 0x7f130148;

  public static final int ExtraTxtPrompt = 0x7f130149;

  public static final int FullDialog = 0x7f13014a;

  public static final int IconImgInput = 0x7f13014b;

  public static final int IdentificationEdt = 0x7f13014c;

  /**
   * 0x014d. The Item names that follow run contiguously to 0x0154.
   */
  public static final int ItemContainer = 0x7f13014d;

  public static final int ItemLeftText1 = 0x7f13014e;

  public static final int ItemLeftText2 = 0x7f13014f;

  public static final int ItemLeftText3 = 0x7f130150;

  public static final int ItemLeftTxtLogin = 0x7f130151;

  public static final int ItemLy = 0x7f130152;

  public static final int ItemRightText1 = 0x7f130153;

  public static final int ItemRightTxtLogin = 0x7f130154;

  /**
   * 0x0155, directly after ItemRightTxtLogin at 0x0154.
   */
  public static final int LetterIndexTextViewStyle = 0x7f130155;

  /**
   * 0x0156 starts the Login names, which are contiguous through LoginTxtSmall at 0x0161.
   */
  public static final int LoginBtn = 0x7f130156;

  public static final int LoginDividerLine = 0x7f130157;

  public static final int LoginDividerLineLeft = 0x7f130158;

  public static final int LoginDividerLineRight = 0x7f130159;

  public static final int LoginEdt = 0x7f13015a;

  public static final int LoginImgOther = 0x7f13015b;

  public static final int LoginSpinner = 0x7f13015c;

  public static final int LoginTxt = 0x7f13015d;

  public static final int LoginTxtBig = 0x7f13015e;

  public static final int LoginTxtMiddle = 0x7f13015f;

  public static final int LoginTxtPrompt = 0x7f130160;

  public static final int LoginTxtSmall = 0x7f130161;

  /**
   * 0x0162, one above LoginTxtSmall. The MaterialAlertDialog names run to 0x0174.
   */
  public static final int MaterialAlertDialog_Material3 = 0x7f130162;

  public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f130163;

  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f130164;

  public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f130165;

  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f130166;

  public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f130167;

  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f130168;

  public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f130169;

  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f13016a;

  /**
   * 0x016b. The MaterialComponents alert dialog names follow the Material3 ones, which end at
   * 0x016a.
   */
  public static final int MaterialAlertDialog_MaterialComponents = 0x7f13016b;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f13016c;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f13016d;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f13016e;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f13016f;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f130170;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130171;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f130172;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f130173;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f130174;

  /**
   * 0x0175, right after MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked at 0x0174.
   */
  public static final int MineEdt = 0x7f130175;

  public static final int MinePrivacyItem = 0x7f130176;

  public static final int MinePrivacyItemBottomText = 0x7f130177;

  public static final int MinePrivacyItemLeftText = 0x7f130178;

  public static final int MinePrivacyItemRightImageArrow = 0x7f130179;

  public static final int MinePrivacyItemRightText = 0x7f13017a;

  /**
   * 0x017b. The Platform names follow the Mine names (up to 0x017a) and run to 0x0188.
   */
  public static final int Platform_AppCompat = 0x7f13017b;

  public static final int Platform_AppCompat_Light = 0x7f13017c;

  public static final int Platform_MaterialComponents = 0x7f13017d;

  public static final int Platform_MaterialComponents_Dialog = 0x7f13017e;

  public static final int Platform_MaterialComponents_Light = 0x7f13017f;

  public static final int Platform_MaterialComponents_Light_Dialog = 0x7f130180;

  public static final int Platform_ThemeOverlay_AppCompat = 0x7f130181;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f130182;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f130183;

  /**
   * 0x0184. V21 precedes V25 in both orders, and both come after the unversioned
   * Platform_ThemeOverlay_ entries (up to 0x0183).
   */
  public static final int Platform_V21_AppCompat = 0x7f130184;

  public static final int Platform_V21_AppCompat_Light = 0x7f130185;

  public static final int Platform_V25_AppCompat = 0x7f130186;

  public static final int Platform_V25_AppCompat_Light = 0x7f130187;

  /**
   * 0x0188, the last Platform value. Preference starts at 0x0189.
   */
  public static final int Platform_Widget_AppCompat_Spinner = 0x7f130188;

  /**
   * 0x0189. The next declaration, PreferenceCategoryTitleTextStyle, jumps to 0x019f. The fifteen
   * Preference_ entries declared lower down fill 0x018a to 0x019e in between.
   */
  public static final int Preference = 0x7f130189;

  /**
   * 0x019f, one above Preference_SwitchPreferenceCompat_Material at 0x019e. Declared second,
   * because 'C' sorts below '_'. Numbered only after every Preference_ entry.
   */
  public static final int PreferenceCategoryTitleTextStyle = 0x7f13019f;

  /**
   * 0x01a0. PreferenceFragment_Material, declared two lines down, takes 0x01a1, before
   * PreferenceFragmentList at 0x01a2.
   */
  public static final int PreferenceFragment = 0x7f1301a0;

  /**
   * 0x01a2, declared before PreferenceFragment_Material but one higher than it. "FragmentL"
   * precedes "Fragment_" in the declarations, and the numbers reverse them.
   */
  public static final int PreferenceFragmentList = 0x7f1301a2;

  public static final int PreferenceFragmentList_Material = 0x7f1301a3;

  /**
   * 0x01a1 sits between PreferenceFragment (0x01a0) and PreferenceFragmentList (0x01a2), although
   * it is declared after both List fields.
   */
  public static final int PreferenceFragment_Material = 0x7f1301a1;

  /**
   * 0x01a4, one above PreferenceFragmentList_Material at 0x01a3.
   */
  public static final int PreferenceSummaryTextStyle = 0x7f1301a4;

  public static final int PreferenceThemeOverlay = 0x7f1301a5;

  /**
   * 0x01a6. Lowercase 'v' after the underscore is compared like any other character, so _v14
   * follows the bare PreferenceThemeOverlay (0x01a5).
   */
  public static final int PreferenceThemeOverlay_v14 = 0x7f1301a6;

  public static final int PreferenceThemeOverlay_v14_Material = 0x7f1301a7;

  /**
   * 0x018a, one above Preference at 0x0189. This is the start of the block declared here but
   * numbered before PreferenceCategoryTitleTextStyle.
   */
  public static final int Preference_Category = 0x7f13018a;

  public static final int Preference_Category_Material = 0x7f13018b;

  public static final int Preference_CheckBoxPreference = 0x7f13018c;

  public static final int Preference_CheckBoxPreference_Material = 0x7f13018d;

  public static final int Preference_DialogPreference = 0x7f13018e;

  public static final int Preference_DialogPreference_EditTextPreference = 0x7f13018f;

  public static final int Preference_DialogPreference_EditTextPreference_Material = 0x7f130190;

  public static final int Preference_DialogPreference_Material = 0x7f130191;

  public static final int Preference_DropDown = 0x7f130192;

  public static final int Preference_DropDown_Material = 0x7f130193;

  public static final int Preference_Information = 0x7f130194;

  public static final int Preference_Information_Material = 0x7f130195;

  public static final int Preference_Material = 0x7f130196;

  public static final int Preference_PreferenceScreen = 0x7f130197;

  public static final int Preference_PreferenceScreen_Material = 0x7f130198;

  public static final int Preference_SeekBarPreference = 0x7f130199;

  public static final int Preference_SeekBarPreference_Material = 0x7f13019a;

  /**
   * 0x019b. The next declaration, SwitchPreferenceCompat, is 0x019d, and
   * SwitchPreference_Material, declared last of the four, takes 0x019c in between.
   */
  public static final int Preference_SwitchPreference = 0x7f13019b;

  /**
   * 0x019d. It is declared before SwitchPreference_Material, because 'C' is below '_', but
   * numbered after it.
   */
  public static final int Preference_SwitchPreferenceCompat = 0x7f13019d;

  /**
   * 0x019e, the highest Preference_ value. PreferenceCategoryTitleTextStyle, declared near the top
   * of the Preference names, takes 0x019f.
   */
  public static final int Preference_SwitchPreferenceCompat_Material = 0x7f13019e;

  /**
   * 0x019c, one above Preference_SwitchPreference at 0x019b. This is the fourth member of the
   * swapped switch group.
   */
  public static final int Preference_SwitchPreference_Material = 0x7f13019c;

  /**
   * 0x01a8, one above PreferenceThemeOverlay_v14_Material at 0x01a7. The RtlOverlay names run to
   * 0x01b6.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1301a8;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1301a9;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1301aa;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1301ab;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1301ac;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1301ad;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1301ae;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1301af;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1301b0;

  /**
   * 0x01b6, declared before the five Search_DropDown entries but numbered after them (0x01b1 to
   * 0x01b5). "SearchV" precedes "Search_" in the declarations, and the numbers reverse them.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1301b6;

  /**
   * 0x01b1, one above PopupMenuItem_Title at 0x01b0.
   */
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1301b1;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1301b2;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1301b3;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1301b4;

  /**
   * 0x01b5. SearchView_MagIcon, declared above, takes 0x01b6.
   */
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1301b5;

  /**
   * 0x01b7. The two RtlUnderlay names follow all RtlOverlay names in both orders.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1301b7;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1301b8;

  /**
   * 0x01d6, declared before every ShapeAppearance_ field but numbered after all of them (0x01b9 to
   * 0x01d5). This is the same letter-before-underscore split.
   */
  public static final int ShapeAppearanceOverlay = 0x7f1301d6;

  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f1301d7;

  public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f1301d8;

  public static final int ShapeAppearanceOverlay_Cut = 0x7f1301d9;

  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f1301da;

  public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f1301db;

  public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f1301dc;

  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f1301dd;

  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f1301de;

  public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 0x7f1301df;

  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f1301e0;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f1301e1;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f1301e2;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f1301e3;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f1301e4;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1301e5;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f1301e6;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f1301e7;

  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f1301e8;

  /**
   * 0x01e9. TopLeftCut and TopRightDifferentCornerSize (0x01ea) close the overlay run.
   */
  public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f1301e9;

  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f1301ea;

  /**
   * 0x01b9, two above Rtl's 0x01b7: RtlUnderlay_Widget_AppCompat_ActionButton_Overflow holds
   * 0x01b8 in between.
   */
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f1301b9;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 0x7f1301ba;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f1301bb;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 0x7f1301bc;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f1301bd;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f1301be;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 0x7f1301bf;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 0x7f1301c0;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f1301c1;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f1301c2;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f1301c3;

  /**
   * 0x01c4. The Material3 shape names follow the M3 ones, which end at 0x01c3, since 'M3_'
   * precedes 'Mat' at '3' against 'a'.
   */
  public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f1301c4;

  public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f1301c5;

  public static final int ShapeAppearance_Material3_Corner_Full = 0x7f1301c6;

  public static final int ShapeAppearance_Material3_Corner_Large = 0x7f1301c7;

  public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f1301c8;

  public static final int ShapeAppearance_Material3_Corner_None = 0x7f1301c9;

  public static final int ShapeAppearance_Material3_Corner_Small = 0x7f1301ca;

  public static final int ShapeAppearance_Material3_LargeComponent = 0x7f1301cb;

  public static final int ShapeAppearance_Material3_MediumComponent = 0x7f1301cc;

  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f1301cd;

  public static final int ShapeAppearance_Material3_SmallComponent = 0x7f1301ce;

  public static final int ShapeAppearance_Material3_Tooltip = 0x7f1301cf;

  public static final int ShapeAppearance_MaterialComponents = 0x7f1301d0;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f1301d1;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f1301d2;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f1301d3;

  public static final int ShapeAppearance_MaterialComponents_Test = 0x7f1301d4;

  /**
   * 0x01d5, the last ShapeAppearance_ value. ShapeAppearanceOverlay, declared above, takes 0x01d6.
   */
  public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f1301d5;

  /**
   * 0x01eb, one above ShapeAppearanceOverlay_TopRightDifferentCornerSize at 0x01ea.
   */
  public static final int StandardDialog = 0x7f1301eb;

  public static final int StepBtn = 0x7f1301ec;

  public static final int StepBtn_confirm = 0x7f1301ed;

  public static final int StepBtn_gray = 0x7f1301ee;

  public static final int StepBtn_other = 0x7f1301ef;

  public static final int StepBtn_other_sendCode = 0x7f1301f0;

  /**
   * 0x01f1. The Tab names occupy 0x01f1 to 0x01f6 in declaration order.
   */
  public static final int Tab = 0x7f1301f1;

  public static final int TabLayout1 = 0x7f1301f2;

  public static final int TabLayout2 = 0x7f1301f3;

  public static final int TabLayout3 = 0x7f1301f4;

  public static final int TabText = 0x7f1301f5;

  /**
   * 0x01f6, after TabText at 0x01f5. Lowercase 'l' (0x6c) is above uppercase 'L' (0x4c) and 'T',
   * so Tablayout comes after TabLayout1 to 3 and TabText in both orders.
   */
  public static final int Tablayout = 0x7f1301f6;

  /**
   * 0x01fc, declared ahead of the Test_ entries but numbered after all five of them (0x01f7 to
   * 0x01fb). "TestS" and "TestT" precede "Test_" in the declarations.
   */
  public static final int TestStyleWithLineHeight = 0x7f1301fc;

  public static final int TestStyleWithLineHeightAppearance = 0x7f1301fd;

  public static final int TestStyleWithThemeLineHeightAttribute = 0x7f1301fe;

  public static final int TestStyleWithoutLineHeight = 0x7f1301ff;

  public static final int TestThemeWithLineHeight = 0x7f130200;

  /**
   * 0x0201. The TextAppearance_ names continue at 0x0202.
   */
  public static final int TestThemeWithLineHeightDisabled = 0x7f130201;

  /**
   * 0x01f7, one above Tablayout at 0x01f6, despite being declared after the six TestStyle and
   * TestTheme fields.
   */
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1301f7;

  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f1301f8;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f1301f9;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1301fa;

  /**
   * 0x01fb. TestStyleWithLineHeight, declared above, takes the next value 0x01fc.
   */
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1301fb;

  /**
   * 0x0202, one above TestThemeWithLineHeightDisabled at 0x0201.
   */
  public static final int TextAppearance_AppCompat = 0x7f130202;

  public static final int TextAppearance_AppCompat_Body1 = 0x7f130203;

  public static final int TextAppearance_AppCompat_Body2 = 0x7f130204;

  public static final int TextAppearance_AppCompat_Button = 0x7f130205;

  public static final int TextAppearance_AppCompat_Caption = 0x7f130206;

  public static final int TextAppearance_AppCompat_Display1 = 0x7f130207;

  public static final int TextAppearance_AppCompat_Display2 = 0x7f130208;

  public static final int TextAppearance_AppCompat_Display3 = 0x7f130209;

  public static final int TextAppearance_AppCompat_Display4 = 0x7f13020a;

  public static final int TextAppearance_AppCompat_Headline = 0x7f13020b;

  public static final int TextAppearance_AppCompat_Inverse = 0x7f13020c;

  public static final int TextAppearance_AppCompat_Large = 0x7f13020d;

  public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f13020e;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f13020f;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f130210;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130211;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130212;

  public static final int TextAppearance_AppCompat_Medium = 0x7f130213;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f130214;

  public static final int TextAppearance_AppCompat_Menu = 0x7f130215;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f130216;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f130217;

  public static final int TextAppearance_AppCompat_Small = 0x7f130218;

  public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f130219;

  public static final int TextAppearance_AppCompat_Subhead = 0x7f13021a;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f13021b;

  public static final int TextAppearance_AppCompat_Title = 0x7f13021c;

  public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f13021d;

  public static final int TextAppearance_AppCompat_Tooltip = 0x7f13021e;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f13021f;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130220;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f130221;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130222;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130223;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130224;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f130225;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f130226;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f130227;

  public static final int TextAppearance_AppCompat_Widget_Button = 0x7f130228;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f130229;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f13022a;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f13022b;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f13022c;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f13022d;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f13022e;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f13022f;

  public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f130230;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130231;

  /**
   * 0x0232. The Compat notification names sit between the AppCompat text appearances (to 0x0231)
   * and the Design ones (from 0x023c).
   */
  public static final int TextAppearance_Compat_Notification = 0x7f130232;

  public static final int TextAppearance_Compat_Notification_Info = 0x7f130233;

  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f130234;

  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130235;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f130236;

  public static final int TextAppearance_Compat_Notification_Media = 0x7f130237;

  public static final int TextAppearance_Compat_Notification_Time = 0x7f130238;

  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f130239;

  public static final int TextAppearance_Compat_Notification_Title = 0x7f13023a;

  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f13023b;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f13023c;

  public static final int TextAppearance_Design_Counter = 0x7f13023d;

  public static final int TextAppearance_Design_Counter_Overflow = 0x7f13023e;

  public static final int TextAppearance_Design_Error = 0x7f13023f;

  public static final int TextAppearance_Design_HelperText = 0x7f130240;

  public static final int TextAppearance_Design_Hint = 0x7f130241;

  public static final int TextAppearance_Design_Placeholder = 0x7f130242;

  public static final int TextAppearance_Design_Prefix = 0x7f130243;

  public static final int TextAppearance_Design_Snackbar_Message = 0x7f130244;

  public static final int TextAppearance_Design_Suffix = 0x7f130245;

  public static final int TextAppearance_Design_Tab = 0x7f130246;

  /**
   * 0x0247. The next value, 0x0248, belongs to TextAppearance_Leanback_DetailsActionButton two
   * lines down, not to LeanbackBase, which is declared next.
   */
  public static final int TextAppearance_Leanback = 0x7f130247;

  /**
   * 0x025e, declared directly after TextAppearance_Leanback but numbered after all twenty-two
   * TextAppearance_Leanback_ entries (0x0248 to 0x025d).
   */
  public static final int TextAppearance_LeanbackBase = 0x7f13025e;

  /**
   * 0x0248, one above TextAppearance_Leanback at 0x0247.
   */
  public static final int TextAppearance_Leanback_DetailsActionButton = 0x7f130248;

  public static final int TextAppearance_Leanback_DetailsDescriptionBody = 0x7f130249;

  public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 0x7f13024a;

  public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 0x7f13024b;

  public static final int TextAppearance_Leanback_ErrorMessage = 0x7f13024c;

  public static final int TextAppearance_Leanback_Header = 0x7f13024d;

  public static final int TextAppearance_Leanback_Header_Section = 0x7f13024e;

  public static final int TextAppearance_Leanback_ImageCardView = 0x7f13024f;

  public static final int TextAppearance_Leanback_ImageCardView_Content = 0x7f130250;

  public static final int TextAppearance_Leanback_ImageCardView_Title = 0x7f130251;

  public static final int TextAppearance_Leanback_PlaybackControlLabel = 0x7f130252;

  public static final int TextAppearance_Leanback_PlaybackControlsTime = 0x7f130253;

  public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 0x7f130254;

  public static final int TextAppearance_Leanback_PlaybackMediaItemName = 0x7f130255;

  public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 0x7f130256;

  public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 0x7f130257;

  public static final int TextAppearance_Leanback_Row_Header = 0x7f130258;

  public static final int TextAppearance_Leanback_Row_Header_Description = 0x7f130259;

  public static final int TextAppearance_Leanback_Row_HoverCardDescription = 0x7f13025a;

  public static final int TextAppearance_Leanback_Row_HoverCardTitle = 0x7f13025b;

  public static final int TextAppearance_Leanback_SearchTextEdit = 0x7f13025c;

  /**
   * 0x025d, the last Leanback_ value. LeanbackBase, declared above, takes 0x025e.
   */
  public static final int TextAppearance_Leanback_Title = 0x7f13025d;

  /**
   * 0x025f, one above TextAppearance_LeanbackBase.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f13025f;

  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f130260;

  public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f130261;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f130262;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f130263;

  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f130264;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f130265;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f130266;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f130267;

  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f130268;

  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f130269;

  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f13026a;

  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f13026b;

  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f13026c;

  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f13026d;

  /**
   * 0x026e. The Material3 text appearances follow the fifteen M3 typescale names (0x025f to
   * 0x026d).
   */
  public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7f13026e;

  public static final int TextAppearance_Material3_ActionBar_Title = 0x7f13026f;

  public static final int TextAppearance_Material3_BodyLarge = 0x7f130270;

  public static final int TextAppearance_Material3_BodyMedium = 0x7f130271;

  public static final int TextAppearance_Material3_BodySmall = 0x7f130272;

  public static final int TextAppearance_Material3_DisplayLarge = 0x7f130273;

  public static final int TextAppearance_Material3_DisplayMedium = 0x7f130274;

  public static final int TextAppearance_Material3_DisplaySmall = 0x7f130275;

  public static final int TextAppearance_Material3_HeadlineLarge = 0x7f130276;

  public static final int TextAppearance_Material3_HeadlineMedium = 0x7f130277;

  public static final int TextAppearance_Material3_HeadlineSmall = 0x7f130278;

  public static final int TextAppearance_Material3_LabelLarge = 0x7f130279;

  public static final int TextAppearance_Material3_LabelMedium = 0x7f13027a;

  public static final int TextAppearance_Material3_LabelSmall = 0x7f13027b;

  public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f13027c;

  public static final int TextAppearance_Material3_TitleLarge = 0x7f13027d;

  public static final int TextAppearance_Material3_TitleMedium = 0x7f13027e;

  public static final int TextAppearance_Material3_TitleSmall = 0x7f13027f;

  /**
   * 0x0280. The MaterialComponents text appearances follow the last Material3 one at 0x027f.
   */
  public static final int TextAppearance_MaterialComponents_Badge = 0x7f130280;

  public static final int TextAppearance_MaterialComponents_Body1 = 0x7f130281;

  public static final int TextAppearance_MaterialComponents_Body2 = 0x7f130282;

  public static final int TextAppearance_MaterialComponents_Button = 0x7f130283;

  public static final int TextAppearance_MaterialComponents_Caption = 0x7f130284;

  public static final int TextAppearance_MaterialComponents_Chip = 0x7f130285;

  public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f130286;

  public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f130287;

  public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f130288;

  public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f130289;

  public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f13028a;

  public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f13028b;

  public static final int TextAppearance_MaterialComponents_Overline = 0x7f13028c;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f13028d;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f13028e;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f13028f;

  public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f130290;

  /**
   * 0x0291. The three Test_ names fall between MaterialComponents_Tooltip (0x0290) and the Widget_
   * ones (from 0x0294).
   */
  public static final int TextAppearance_Test_NoTextSize = 0x7f130291;

  public static final int TextAppearance_Test_UsesDp = 0x7f130292;

  public static final int TextAppearance_Test_UsesSP = 0x7f130293;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f130294;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f130295;

  /**
   * 0x0296, the last TextAppearance_ value. Theme_AppCompat, declared far below, continues at
   * 0x0297.
   */
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f130296;

  /**
   * Low half 0x036c, i.e. 876, so 2131952492 in decimal. It is declared before every ThemeOverlay_
   * field, but its number is above all of them (0x0309 to 0x036b). "ThemeOverlayC" is declared
   * ahead of "ThemeOverlay_", and the numbers reverse them.
   */
  public static final int ThemeOverlayColorAccentRed = 0x7f13036c;

  /**
   * 0x0309, one above Theme_Swipe_Back_NoActionBar at 0x0308. The overlays are declared before the
   * Theme_ fields, yet every Theme_ entry in the 0x0297 run is numbered below them.
   */
  public static final int ThemeOverlay_AppCompat = 0x7f130309;

  public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f13030a;

  public static final int ThemeOverlay_AppCompat_Dark = 0x7f13030b;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f13030c;

  public static final int ThemeOverlay_AppCompat_DayNight = 0x7f13030d;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f13030e;

  public static final int ThemeOverlay_AppCompat_Dialog = 0x7f13030f;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f130310;

  public static final int ThemeOverlay_AppCompat_Light = 0x7f130311;

  /**
   * 0x0312. The single Design overlay sits between the AppCompat overlays (to 0x0311) and the
   * Material3 ones (from 0x0313).
   */
  public static final int ThemeOverlay_Design_TextInputEditText = 0x7f130312;

  /**
   * 0x0313. The Material3 overlays run to 0x0343 before the MaterialComponents ones begin.
   */
  public static final int ThemeOverlay_Material3 = 0x7f130313;

  public static final int ThemeOverlay_Material3_ActionBar = 0x7f130314;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f130315;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f130316;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f130317;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f130318;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f130319;

  public static final int ThemeOverlay_Material3_BottomAppBar = 0x7f13031a;

  public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7f13031b;

  public static final int ThemeOverlay_Material3_Button = 0x7f13031c;

  public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f13031d;

  public static final int ThemeOverlay_Material3_Button_TextButton = 0x7f13031e;

  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f13031f;

  public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7f130320;

  public static final int ThemeOverlay_Material3_Chip = 0x7f130321;

  public static final int ThemeOverlay_Material3_Chip_Assist = 0x7f130322;

  public static final int ThemeOverlay_Material3_Dark = 0x7f130323;

  public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7f130324;

  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f130325;

  public static final int ThemeOverlay_Material3_Dialog = 0x7f130326;

  public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7f130327;

  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f130328;

  public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f130329;

  public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f13032a;

  public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7f13032b;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f13032c;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f13032d;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f13032e;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f13032f;

  public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7f130330;

  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f130331;

  public static final int ThemeOverlay_Material3_Light = 0x7f130332;

  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f130333;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f130334;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f130335;

  public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f130336;

  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f130337;

  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f130338;

  public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f130339;

  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f13033a;

  public static final int ThemeOverlay_Material3_NavigationView = 0x7f13033b;

  public static final int ThemeOverlay_Material3_Snackbar = 0x7f13033c;

  public static final int ThemeOverlay_Material3_TextInputEditText = 0x7f13033d;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f13033e;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f13033f;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f130340;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f130341;

  public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7f130342;

  /**
   * 0x0343. ThemeOverlay_MaterialAlertDialog_ falls between the Material3 overlays and
   * ThemeOverlay_MaterialComponents (0x0344), because "MaterialA" sorts before "MaterialC".
   */
  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f130343;

  /**
   * 0x0344. The MaterialComponents overlays run from here to 0x036b.
   */
  public static final int ThemeOverlay_MaterialComponents = 0x7f130344;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f130345;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f130346;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f130347;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f130348;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f130349;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f13034a;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f13034b;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f13034c;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f13034d;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f13034e;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f13034f;

  public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f130350;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f130351;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f130352;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f130353;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f130354;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f130355;

  public static final int ThemeOverlay_MaterialComponents_Light = 0x7f130356;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f130357;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f130358;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f130359;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f13035a;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f13035b;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f13035c;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f13035d;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f13035e;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f13035f;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f130360;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f130361;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f130362;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f130363;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f130364;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f130365;

  public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f130366;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f130367;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f130368;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7f130369;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f13036a;

  /**
   * 0x036b, the last ThemeOverlay_ value. ThemeOverlayColorAccentRed takes 0x036c, one higher.
   */
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f13036b;

  /**
   * Low half 0x0297, i.e. 663, one above TextAppearance_Widget_AppCompat_Toolbar_Title at 0x0296.
   * It is declared after all ThemeOverlay_ fields but numbered before them.
   */
  public static final int Theme_AppCompat = 0x7f130297;

  public static final int Theme_AppCompat_CompactMenu = 0x7f130298;

  public static final int Theme_AppCompat_DayNight = 0x7f130299;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f13029a;

  public static final int Theme_AppCompat_DayNight_Dialog = 0x7f13029b;

  /**
   * 0x029e, declared ahead of Dialog_Alert (0x029c) and Dialog_MinWidth (0x029d) but numbered
   * after them. This is the same DialogWhenLarge pattern as in the Base_Theme names.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f13029e;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f13029c;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f13029d;

  /**
   * 0x029f. The NoActionBar entry follows DialogWhenLarge numerically, since 'N' is above 'D'.
   */
  public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f13029f;

  public static final int Theme_AppCompat_Dialog = 0x7f1302a0;

  /**
   * 0x02a3, above Dialog_Alert (0x02a1) and Dialog_MinWidth (0x02a2), which are declared after it.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1302a3;

  public static final int Theme_AppCompat_Dialog_Alert = 0x7f1302a1;

  public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1302a2;

  public static final int Theme_AppCompat_Empty = 0x7f1302a4;

  public static final int Theme_AppCompat_Light = 0x7f1302a5;

  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1302a6;

  public static final int Theme_AppCompat_Light_Dialog = 0x7f1302a7;

  /**
   * 0x02aa, again after the two Light_Dialog_ variants at 0x02a8 and 0x02a9.
   */
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1302aa;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1302a8;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1302a9;

  public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1302ab;

  public static final int Theme_AppCompat_NoActionBar = 0x7f1302ac;

  /**
   * 0x02ad. The Design themes follow Theme_AppCompat_NoActionBar at 0x02ac.
   */
  public static final int Theme_Design = 0x7f1302ad;

  public static final int Theme_Design_BottomSheetDialog = 0x7f1302ae;

  public static final int Theme_Design_Light = 0x7f1302af;

  public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1302b0;

  public static final int Theme_Design_Light_NoActionBar = 0x7f1302b1;

  public static final int Theme_Design_NoActionBar = 0x7f1302b2;

  public static final int Theme_ImagePreview = 0x7f1302b3;

  /**
   * 0x02b4. The next value, 0x02b5, goes to Theme_Leanback_Browse; LeanbackBase, declared next, is
   * 0x02be.
   */
  public static final int Theme_Leanback = 0x7f1302b4;

  /**
   * 0x02be, above every Theme_Leanback_ entry (0x02b5 to 0x02bd) despite being declared right
   * after Theme_Leanback.
   */
  public static final int Theme_LeanbackBase = 0x7f1302be;

  public static final int Theme_Leanback_Browse = 0x7f1302b5;

  public static final int Theme_Leanback_Details = 0x7f1302b6;

  public static final int Theme_Leanback_Details_NoSharedElementTransition = 0x7f1302b7;

  /**
   * 0x02b8. GuidedStepBase, declared next, is 0x02bb, while GuidedStep_Half and
   * GuidedStep_HalfBase take 0x02b9 and 0x02ba in between.
   */
  public static final int Theme_Leanback_GuidedStep = 0x7f1302b8;

  /**
   * 0x02bb, declared before GuidedStep_Half and GuidedStep_HalfBase but numbered after both.
   * "GuidedStepB" precedes "GuidedStep_" in the declarations.
   */
  public static final int Theme_Leanback_GuidedStepBase = 0x7f1302bb;

  /**
   * 0x02b9, one above GuidedStep at 0x02b8.
   */
  public static final int Theme_Leanback_GuidedStep_Half = 0x7f1302b9;

  public static final int Theme_Leanback_GuidedStep_HalfBase = 0x7f1302ba;

  public static final int Theme_Leanback_Onboarding = 0x7f1302bc;

  /**
   * 0x02bd, the last Theme_Leanback_ value. LeanbackBase takes 0x02be.
   */
  public static final int Theme_Leanback_VerticalGrid = 0x7f1302bd;

  /**
   * 0x02bf, one above Theme_LeanbackBase.
   */
  public static final int Theme_Material3_Dark = 0x7f1302bf;

  public static final int Theme_Material3_Dark_BottomSheetDialog = 0x7f1302c0;

  public static final int Theme_Material3_Dark_Dialog = 0x7f1302c1;

  /**
   * 0x02c4, numbered after Dark_Dialog_Alert (0x02c2) and Dark_Dialog_MinWidth (0x02c3) although
   * declared before them.
   */
  public static final int Theme_Material3_Dark_DialogWhenLarge = 0x7f1302c4;

  public static final int Theme_Material3_Dark_Dialog_Alert = 0x7f1302c2;

  public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x7f1302c3;

  public static final int Theme_Material3_Dark_NoActionBar = 0x7f1302c5;

  public static final int Theme_Material3_DayNight = 0x7f1302c6;

  public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x7f1302c7;

  public static final int Theme_Material3_DayNight_Dialog = 0x7f1302c8;

  /**
   * 0x02cb, after the DayNight Dialog_Alert and Dialog_MinWidth values 0x02c9 and 0x02ca.
   */
  public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x7f1302cb;

  public static final int Theme_Material3_DayNight_Dialog_Alert = 0x7f1302c9;

  public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x7f1302ca;

  public static final int Theme_Material3_DayNight_NoActionBar = 0x7f1302cc;

  public static final int Theme_Material3_DynamicColors_Dark = 0x7f1302cd;

  public static final int Theme_Material3_DynamicColors_DayNight = 0x7f1302ce;

  public static final int Theme_Material3_DynamicColors_Light = 0x7f1302cf;

  public static final int Theme_Material3_Light = 0x7f1302d0;

  public static final int Theme_Material3_Light_BottomSheetDialog = 0x7f1302d1;

  public static final int Theme_Material3_Light_Dialog = 0x7f1302d2;

  /**
   * 0x02d5, after Light_Dialog_Alert (0x02d3) and Light_Dialog_MinWidth (0x02d4).
   */
  public static final int Theme_Material3_Light_DialogWhenLarge = 0x7f1302d5;

  public static final int Theme_Material3_Light_Dialog_Alert = 0x7f1302d3;

  public static final int Theme_Material3_Light_Dialog_MinWidth = 0x7f1302d4;

  public static final int Theme_Material3_Light_NoActionBar = 0x7f1302d6;

  /**
   * 0x02d7. The MaterialComponents themes run from here to 0x0307.
   */
  public static final int Theme_MaterialComponents = 0x7f1302d7;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f1302d8;

  public static final int Theme_MaterialComponents_Bridge = 0x7f1302d9;

  public static final int Theme_MaterialComponents_CompactMenu = 0x7f1302da;

  public static final int Theme_MaterialComponents_DayNight = 0x7f1302db;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1302dc;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f1302dd;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f1302de;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f1302df;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f1302e0;

  /**
   * 0x02e8, above all six DayNight_Dialog_ variants (0x02e1 to 0x02e6, plus Dialog_MinWidth_Bridge
   * at 0x02e7), though declared ahead of them.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f1302e8;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f1302e1;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f1302e2;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f1302e3;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f1302e4;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f1302e5;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f1302e6;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f1302e7;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f1302e9;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f1302ea;

  public static final int Theme_MaterialComponents_Dialog = 0x7f1302eb;

  /**
   * 0x02f3, numbered after the seven Dialog_ variants (0x02ec to 0x02f2) that are declared below
   * it.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f1302f3;

  public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f1302ec;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f1302ed;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f1302ee;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f1302ef;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f1302f0;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f1302f1;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f1302f2;

  public static final int Theme_MaterialComponents_Light = 0x7f1302f4;

  public static final int Theme_MaterialComponents_Light_BarSize = 0x7f1302f5;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f1302f6;

  public static final int Theme_MaterialComponents_Light_Bridge = 0x7f1302f7;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f1302f8;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1302f9;

  public static final int Theme_MaterialComponents_Light_Dialog = 0x7f1302fa;

  /**
   * 0x0302, again numbered after the Light_Dialog_ variants (0x02fb to 0x0301).
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f130302;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f1302fb;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f1302fc;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1302fd;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f1302fe;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f1302ff;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f130300;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f130301;

  /**
   * 0x0303, one above Light_DialogWhenLarge. 'L' follows 'D' in both orders.
   */
  public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f130303;

  public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f130304;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f130305;

  public static final int Theme_MaterialComponents_NoActionBar = 0x7f130306;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f130307;

  /**
   * 0x0308, the last value in the Theme_ run that starts at 0x0297. ThemeOverlay_AppCompat
   * continues at 0x0309.
   */
  public static final int Theme_Swipe_Back_NoActionBar = 0x7f130308;

  /**
   * 0x036d, which is not next to the Theme_ run ending at 0x0308 but one above
   * ThemeOverlayColorAccentRed at 0x036c. Like Dialog_Audio_StyleAnim, this underscore name is
   * numbered where plain character order would place it, after the ThemeOverlay names.
   */
  public static final int Theme_dialog = 0x7f13036d;

  /**
   * 0x036e, continuing from Theme_dialog.
   */
  public static final int TitleTxtLogin = 0x7f13036e;

  public static final int TitleViewGroupLogin = 0x7f13036f;

  /**
   * 0x0370, one above TitleViewGroupLogin at 0x036f.
   */
  public static final int WheelDialog = 0x7f130370;

  /**
   * 0x0371. The Widget_ names run from here to Widget_Support_CoordinatorLayout at 0x0518.
   */
  public static final int Widget_AppCompat_ActionBar = 0x7f130371;

  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f130372;

  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f130373;

  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f130374;

  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f130375;

  public static final int Widget_AppCompat_ActionButton = 0x7f130376;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f130377;

  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f130378;

  public static final int Widget_AppCompat_ActionMode = 0x7f130379;

  public static final int Widget_AppCompat_ActivityChooserView = 0x7f13037a;

  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f13037b;

  /**
   * 0x037c. The Button_ variants take 0x037d to 0x0381 before ButtonBar.
   */
  public static final int Widget_AppCompat_Button = 0x7f13037c;

  /**
   * 0x0382, declared before the Button_ variants but numbered after all five of them. This is the
   * same ButtonBar split as in the Base_Widget names.
   */
  public static final int Widget_AppCompat_ButtonBar = 0x7f130382;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f130383;

  /**
   * 0x037d, one above Widget_AppCompat_Button at 0x037c.
   */
  public static final int Widget_AppCompat_Button_Borderless = 0x7f13037d;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f13037e;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f13037f;

  public static final int Widget_AppCompat_Button_Colored = 0x7f130380;

  /**
   * 0x0381. ButtonBar, declared above, takes 0x0382.
   */
  public static final int Widget_AppCompat_Button_Small = 0x7f130381;

  public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f130384;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f130385;

  public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f130386;

  public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f130387;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f130388;

  public static final int Widget_AppCompat_EditText = 0x7f130389;

  public static final int Widget_AppCompat_ImageButton = 0x7f13038a;

  public static final int Widget_AppCompat_Light_ActionBar = 0x7f13038b;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f13038c;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f13038d;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f13038e;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f13038f;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f130390;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f130391;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f130392;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f130393;

  public static final int Widget_AppCompat_Light_ActionButton = 0x7f130394;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f130395;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f130396;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f130397;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f130398;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f130399;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f13039a;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f13039b;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f13039c;

  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f13039d;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f13039e;

  public static final int Widget_AppCompat_Light_SearchView = 0x7f13039f;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1303a0;

  public static final int Widget_AppCompat_ListMenuView = 0x7f1303a1;

  public static final int Widget_AppCompat_ListPopupWindow = 0x7f1303a2;

  public static final int Widget_AppCompat_ListView = 0x7f1303a3;

  public static final int Widget_AppCompat_ListView_DropDown = 0x7f1303a4;

  public static final int Widget_AppCompat_ListView_Menu = 0x7f1303a5;

  public static final int Widget_AppCompat_PopupMenu = 0x7f1303a6;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1303a7;

  public static final int Widget_AppCompat_PopupWindow = 0x7f1303a8;

  public static final int Widget_AppCompat_ProgressBar = 0x7f1303a9;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1303aa;

  public static final int Widget_AppCompat_RatingBar = 0x7f1303ab;

  public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f1303ac;

  public static final int Widget_AppCompat_RatingBar_Small = 0x7f1303ad;

  public static final int Widget_AppCompat_SearchView = 0x7f1303ae;

  public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f1303af;

  public static final int Widget_AppCompat_SeekBar = 0x7f1303b0;

  public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f1303b1;

  public static final int Widget_AppCompat_Spinner = 0x7f1303b2;

  public static final int Widget_AppCompat_Spinner_DropDown = 0x7f1303b3;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f1303b4;

  public static final int Widget_AppCompat_Spinner_Underlined = 0x7f1303b5;

  public static final int Widget_AppCompat_TextView = 0x7f1303b6;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f1303b7;

  public static final int Widget_AppCompat_Toolbar = 0x7f1303b8;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1303b9;

  /**
   * 0x03ba. The Compat notification widgets follow the AppCompat widgets, which end at 0x03b9.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f1303ba;

  public static final int Widget_Compat_NotificationActionText = 0x7f1303bb;

  /**
   * 0x03bc. The Design widgets run to 0x03c6, just before Widget_Leanback.
   */
  public static final int Widget_Design_AppBarLayout = 0x7f1303bc;

  public static final int Widget_Design_BottomNavigationView = 0x7f1303bd;

  public static final int Widget_Design_BottomSheet_Modal = 0x7f1303be;

  public static final int Widget_Design_CollapsingToolbar = 0x7f1303bf;

  public static final int Widget_Design_FloatingActionButton = 0x7f1303c0;

  public static final int Widget_Design_NavigationView = 0x7f1303c1;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f1303c2;

  public static final int Widget_Design_Snackbar = 0x7f1303c3;

  public static final int Widget_Design_TabLayout = 0x7f1303c4;

  public static final int Widget_Design_TextInputEditText = 0x7f1303c5;

  public static final int Widget_Design_TextInputLayout = 0x7f1303c6;

  /**
   * 0x03c7. The next value, 0x03c8, belongs to BaseCardViewStyle; LeanbackBase, declared next, is
   * 0x0412.
   */
  public static final int Widget_Leanback = 0x7f1303c7;

  /**
   * Low half 0x0412, above the whole Widget_Leanback_ run (0x03c8 to 0x0411) even though it is
   * declared right after Widget_Leanback.
   */
  public static final int Widget_LeanbackBase = 0x7f130412;

  /**
   * 0x03c8, one above Widget_Leanback at 0x03c7.
   */
  public static final int Widget_Leanback_BaseCardViewStyle = 0x7f1303c8;

  public static final int Widget_Leanback_DetailsActionButtonStyle = 0x7f1303c9;

  public static final int Widget_Leanback_DetailsActionButtonStyleBase = 0x7f1303ca;

  public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 0x7f1303cb;

  public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 0x7f1303cc;

  public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 0x7f1303cd;

  public static final int Widget_Leanback_ErrorMessageStyle = 0x7f1303ce;

  public static final int Widget_Leanback_GridItems = 0x7f1303cf;

  public static final int Widget_Leanback_GridItems_VerticalGridView = 0x7f1303d0;

  public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 0x7f1303d1;

  public static final int Widget_Leanback_GuidanceContainerStyle = 0x7f1303d2;

  public static final int Widget_Leanback_GuidanceDescriptionStyle = 0x7f1303d3;

  public static final int Widget_Leanback_GuidanceIconStyle = 0x7f1303d4;

  public static final int Widget_Leanback_GuidanceTitleStyle = 0x7f1303d5;

  public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 0x7f1303d6;

  public static final int Widget_Leanback_GuidedActionItemChevronStyle = 0x7f1303d7;

  public static final int Widget_Leanback_GuidedActionItemContainerStyle = 0x7f1303d8;

  public static final int Widget_Leanback_GuidedActionItemContentStyle = 0x7f1303d9;

  public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 0x7f1303da;

  public static final int Widget_Leanback_GuidedActionItemIconStyle = 0x7f1303db;

  public static final int Widget_Leanback_GuidedActionItemTitleStyle = 0x7f1303dc;

  public static final int Widget_Leanback_GuidedActionsContainerStyle = 0x7f1303dd;

  public static final int Widget_Leanback_GuidedActionsListStyle = 0x7f1303de;

  public static final int Widget_Leanback_GuidedActionsSelectorStyle = 0x7f1303df;

  public static final int Widget_Leanback_GuidedButtonActionsListStyle = 0x7f1303e0;

  public static final int Widget_Leanback_GuidedSubActionsListStyle = 0x7f1303e1;

  public static final int Widget_Leanback_Header = 0x7f1303e2;

  public static final int Widget_Leanback_Header_Section = 0x7f1303e3;

  public static final int Widget_Leanback_Headers = 0x7f1303e4;

  public static final int Widget_Leanback_Headers_VerticalGridView = 0x7f1303e5;

  /**
   * 0x03e6. ImageCardViewStyle, declared next, is 0x03ec, after the five ImageCardView_ entries
   * (0x03e7 to 0x03eb).
   */
  public static final int Widget_Leanback_ImageCardView = 0x7f1303e6;

  /**
   * 0x03ec, declared before the ImageCardView_ entries but numbered after them. "ImageCardViewS"
   * precedes "ImageCardView_" in the declarations.
   */
  public static final int Widget_Leanback_ImageCardViewStyle = 0x7f1303ec;

  public static final int Widget_Leanback_ImageCardView_BadgeStyle = 0x7f1303e7;

  public static final int Widget_Leanback_ImageCardView_ContentStyle = 0x7f1303e8;

  public static final int Widget_Leanback_ImageCardView_ImageStyle = 0x7f1303e9;

  public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 0x7f1303ea;

  /**
   * 0x03eb. ImageCardViewStyle takes the next number, 0x03ec.
   */
  public static final int Widget_Leanback_ImageCardView_TitleStyle = 0x7f1303eb;

  public static final int Widget_Leanback_OnboardingDescriptionStyle = 0x7f1303ed;

  public static final int Widget_Leanback_OnboardingHeaderStyle = 0x7f1303ee;

  public static final int Widget_Leanback_OnboardingLogoStyle = 0x7f1303ef;

  public static final int Widget_Leanback_OnboardingMainIconStyle = 0x7f1303f0;

  public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 0x7f1303f1;

  public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 0x7f1303f2;

  public static final int Widget_Leanback_OnboardingStartButtonStyle = 0x7f1303f3;

  public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 0x7f1303f4;

  public static final int Widget_Leanback_OnboardingTitleStyle = 0x7f1303f5;

  public static final int Widget_Leanback_PlaybackControlLabelStyle = 0x7f1303f6;

  public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 0x7f1303f7;

  public static final int Widget_Leanback_PlaybackControlsButtonStyle = 0x7f1303f8;

  public static final int Widget_Leanback_PlaybackControlsTimeStyle = 0x7f1303f9;

  public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 0x7f1303fa;

  public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 0x7f1303fb;

  public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 0x7f1303fc;

  public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 0x7f1303fd;

  public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 0x7f1303fe;

  public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 0x7f1303ff;

  public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 0x7f130400;

  public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 0x7f130401;

  public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 0x7f130402;

  public static final int Widget_Leanback_PlaybackRow = 0x7f130403;

  public static final int Widget_Leanback_Row = 0x7f130404;

  /**
   * 0x0405. Row_Header_Description is 0x0406 and Row_HeaderDock is 0x0407, the reverse of how they
   * are declared.
   */
  public static final int Widget_Leanback_Row_Header = 0x7f130405;

  /**
   * 0x0407, declared before Row_Header_Description but one above it. "HeaderD" precedes "Header_"
   * in the declarations.
   */
  public static final int Widget_Leanback_Row_HeaderDock = 0x7f130407;

  /**
   * 0x0406, between Row_Header (0x0405) and Row_HeaderDock (0x0407).
   */
  public static final int Widget_Leanback_Row_Header_Description = 0x7f130406;

  public static final int Widget_Leanback_Row_HorizontalGridView = 0x7f130408;

  public static final int Widget_Leanback_Row_HoverCardDescription = 0x7f130409;

  public static final int Widget_Leanback_Row_HoverCardTitle = 0x7f13040a;

  public static final int Widget_Leanback_Rows = 0x7f13040b;

  public static final int Widget_Leanback_Rows_VerticalGridView = 0x7f13040c;

  public static final int Widget_Leanback_SearchOrbViewStyle = 0x7f13040d;

  /**
   * 0x040e. Title_Icon (0x040f) and Title_Text (0x0410) come before TitleView (0x0411) in value.
   */
  public static final int Widget_Leanback_Title = 0x7f13040e;

  /**
   * 0x0411, declared ahead of Title_Icon and Title_Text but numbered above both. This is the
   * highest Widget_Leanback_ value, and LeanbackBase follows at 0x0412.
   */
  public static final int Widget_Leanback_TitleView = 0x7f130411;

  public static final int Widget_Leanback_Title_Icon = 0x7f13040f;

  public static final int Widget_Leanback_Title_Text = 0x7f130410;

  /**
   * 0x0413, one above Widget_LeanbackBase at 0x0412.
   */
  public static final int Widget_Material3_ActionBar_Solid = 0x7f130413;

  public static final int Widget_Material3_ActionMode = 0x7f130414;

  public static final int Widget_Material3_AppBarLayout = 0x7f130415;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7f130416;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f130417;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7f130418;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f130419;

  public static final int Widget_Material3_Badge = 0x7f13041a;

  public static final int Widget_Material3_BottomAppBar = 0x7f13041b;

  public static final int Widget_Material3_BottomNavigationView = 0x7f13041c;

  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7f13041d;

  public static final int Widget_Material3_BottomSheet = 0x7f13041e;

  public static final int Widget_Material3_BottomSheet_Modal = 0x7f13041f;

  public static final int Widget_Material3_Button = 0x7f130420;

  public static final int Widget_Material3_Button_ElevatedButton = 0x7f130421;

  public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x7f130422;

  public static final int Widget_Material3_Button_Icon = 0x7f130423;

  public static final int Widget_Material3_Button_IconButton = 0x7f130424;

  public static final int Widget_Material3_Button_OutlinedButton = 0x7f130425;

  public static final int Widget_Material3_Button_OutlinedButton_Icon = 0x7f130426;

  public static final int Widget_Material3_Button_TextButton = 0x7f130427;

  public static final int Widget_Material3_Button_TextButton_Dialog = 0x7f130428;

  public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7f130429;

  public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7f13042a;

  public static final int Widget_Material3_Button_TextButton_Icon = 0x7f13042b;

  public static final int Widget_Material3_Button_TextButton_Snackbar = 0x7f13042c;

  public static final int Widget_Material3_Button_TonalButton = 0x7f13042d;

  public static final int Widget_Material3_Button_TonalButton_Icon = 0x7f13042e;

  public static final int Widget_Material3_Button_UnelevatedButton = 0x7f13042f;

  public static final int Widget_Material3_CardView_Elevated = 0x7f130430;

  public static final int Widget_Material3_CardView_Filled = 0x7f130431;

  public static final int Widget_Material3_CardView_Outlined = 0x7f130432;

  public static final int Widget_Material3_CheckedTextView = 0x7f130433;

  /**
   * 0x043e, declared before the ten Chip_ variants but numbered after them (0x0434 to 0x043d).
   */
  public static final int Widget_Material3_ChipGroup = 0x7f13043e;

  /**
   * 0x0434, one above CheckedTextView at 0x0433.
   */
  public static final int Widget_Material3_Chip_Assist = 0x7f130434;

  public static final int Widget_Material3_Chip_Assist_Elevated = 0x7f130435;

  public static final int Widget_Material3_Chip_Filter = 0x7f130436;

  public static final int Widget_Material3_Chip_Filter_Elevated = 0x7f130437;

  public static final int Widget_Material3_Chip_Input = 0x7f130438;

  public static final int Widget_Material3_Chip_Input_Elevated = 0x7f130439;

  public static final int Widget_Material3_Chip_Input_Icon = 0x7f13043a;

  public static final int Widget_Material3_Chip_Input_Icon_Elevated = 0x7f13043b;

  public static final int Widget_Material3_Chip_Suggestion = 0x7f13043c;

  public static final int Widget_Material3_Chip_Suggestion_Elevated = 0x7f13043d;

  public static final int Widget_Material3_CircularProgressIndicator = 0x7f13043f;

  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7f130440;

  public static final int Widget_Material3_CircularProgressIndicator_Medium = 0x7f130441;

  public static final int Widget_Material3_CircularProgressIndicator_Small = 0x7f130442;

  public static final int Widget_Material3_CollapsingToolbar = 0x7f130443;

  public static final int Widget_Material3_CollapsingToolbar_Large = 0x7f130444;

  public static final int Widget_Material3_CollapsingToolbar_Medium = 0x7f130445;

  public static final int Widget_Material3_CompoundButton_CheckBox = 0x7f130446;

  public static final int Widget_Material3_CompoundButton_RadioButton = 0x7f130447;

  public static final int Widget_Material3_CompoundButton_Switch = 0x7f130448;

  public static final int Widget_Material3_DrawerLayout = 0x7f130449;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7f13044a;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7f13044b;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7f13044c;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7f13044d;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7f13044e;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7f13044f;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7f130450;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f130451;

  public static final int Widget_Material3_FloatingActionButton_Large_Primary = 0x7f130452;

  public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7f130453;

  public static final int Widget_Material3_FloatingActionButton_Large_Surface = 0x7f130454;

  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7f130455;

  public static final int Widget_Material3_FloatingActionButton_Primary = 0x7f130456;

  public static final int Widget_Material3_FloatingActionButton_Secondary = 0x7f130457;

  public static final int Widget_Material3_FloatingActionButton_Surface = 0x7f130458;

  public static final int Widget_Material3_FloatingActionButton_Tertiary = 0x7f130459;

  public static final int Widget_Material3_Light_ActionBar_Solid = 0x7f13045a;

  public static final int Widget_Material3_LinearProgressIndicator = 0x7f13045b;

  public static final int Widget_Material3_MaterialCalendar = 0x7f13045c;

  public static final int Widget_Material3_MaterialCalendar_Day = 0x7f13045d;

  /**
   * 0x0461, numbered after Day_Invalid, Day_Selected and Day_Today (0x045e to 0x0460), which are
   * declared after it.
   */
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f130461;

  /**
   * 0x0462. DayTextView follows DayOfWeekLabel in both orders.
   */
  public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7f130462;

  /**
   * 0x045e, one above Widget_Material3_MaterialCalendar_Day at 0x045d.
   */
  public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f13045e;

  public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f13045f;

  public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7f130460;

  public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f130463;

  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f130464;

  public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f130465;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f130466;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f130467;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f130468;

  public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f130469;

  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f13046a;

  public static final int Widget_Material3_MaterialCalendar_Item = 0x7f13046b;

  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f13046c;

  public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f13046d;

  public static final int Widget_Material3_MaterialCalendar_Year = 0x7f13046e;

  /**
   * 0x0471, above Year_Selected (0x046f) and Year_Today (0x0470), which are declared after it.
   */
  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f130471;

  /**
   * 0x046f, one above Widget_Material3_MaterialCalendar_Year at 0x046e.
   */
  public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f13046f;

  public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7f130470;

  public static final int Widget_Material3_MaterialDivider = 0x7f130472;

  public static final int Widget_Material3_MaterialDivider_Heavy = 0x7f130473;

  public static final int Widget_Material3_MaterialTimePicker = 0x7f130474;

  public static final int Widget_Material3_MaterialTimePicker_Button = 0x7f130475;

  public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7f130476;

  public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f130477;

  public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f130478;

  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f130479;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f13047a;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f13047b;

  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f13047c;

  public static final int Widget_Material3_NavigationRailView = 0x7f13047d;

  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f13047e;

  public static final int Widget_Material3_NavigationView = 0x7f13047f;

  public static final int Widget_Material3_PopupMenu = 0x7f130480;

  public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f130481;

  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f130482;

  public static final int Widget_Material3_PopupMenu_Overflow = 0x7f130483;

  public static final int Widget_Material3_Slider = 0x7f130484;

  public static final int Widget_Material3_Snackbar = 0x7f130485;

  public static final int Widget_Material3_Snackbar_FullWidth = 0x7f130486;

  public static final int Widget_Material3_Snackbar_TextView = 0x7f130487;

  public static final int Widget_Material3_TabLayout = 0x7f130488;

  public static final int Widget_Material3_TabLayout_OnSurface = 0x7f130489;

  public static final int Widget_Material3_TabLayout_Secondary = 0x7f13048a;

  public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f13048b;

  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f13048c;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f13048d;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f13048e;

  public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f13048f;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f130490;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f130491;

  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f130492;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f130493;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f130494;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f130495;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f130496;

  public static final int Widget_Material3_Toolbar = 0x7f130497;

  public static final int Widget_Material3_Toolbar_OnSurface = 0x7f130498;

  public static final int Widget_Material3_Toolbar_Surface = 0x7f130499;

  /**
   * 0x049a, the last Material3 widget. '3' sorts before 'C', so Widget_MaterialComponents_ starts
   * at 0x049b.
   */
  public static final int Widget_Material3_Tooltip = 0x7f13049a;

  /**
   * 0x049b. The MaterialComponents widgets run from here to 0x0517.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f13049b;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f13049c;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f13049d;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f13049e;

  public static final int Widget_MaterialComponents_ActionMode = 0x7f13049f;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f1304a0;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f1304a1;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f1304a2;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f1304a3;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f1304a4;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f1304a5;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1304a6;

  public static final int Widget_MaterialComponents_Badge = 0x7f1304a7;

  public static final int Widget_MaterialComponents_BottomAppBar = 0x7f1304a8;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f1304a9;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f1304aa;

  public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f1304ab;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f1304ac;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f1304ad;

  public static final int Widget_MaterialComponents_BottomSheet = 0x7f1304ae;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f1304af;

  public static final int Widget_MaterialComponents_Button = 0x7f1304b0;

  public static final int Widget_MaterialComponents_Button_Icon = 0x7f1304b1;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f1304b2;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f1304b3;

  public static final int Widget_MaterialComponents_Button_TextButton = 0x7f1304b4;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f1304b5;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f1304b6;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f1304b7;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f1304b8;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f1304b9;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f1304ba;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f1304bb;

  public static final int Widget_MaterialComponents_CardView = 0x7f1304bc;

  public static final int Widget_MaterialComponents_CheckedTextView = 0x7f1304bd;

  /**
   * 0x04c2, after the four Chip_ variants (0x04be to 0x04c1), which are declared below it.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 0x7f1304c2;

  /**
   * 0x04be, one above CheckedTextView at 0x04bd.
   */
  public static final int Widget_MaterialComponents_Chip_Action = 0x7f1304be;

  public static final int Widget_MaterialComponents_Chip_Choice = 0x7f1304bf;

  public static final int Widget_MaterialComponents_Chip_Entry = 0x7f1304c0;

  public static final int Widget_MaterialComponents_Chip_Filter = 0x7f1304c1;

  public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f1304c3;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f1304c4;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f1304c5;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f1304c6;

  public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f1304c7;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f1304c8;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f1304c9;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f1304ca;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f1304cb;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f1304cc;

  public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f1304cd;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f1304ce;

  public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f1304cf;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f1304d0;

  public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f1304d1;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1304d2;

  /**
   * 0x04d6, after Day_Invalid, Day_Selected and Day_Today (0x04d3 to 0x04d5). This mirrors the
   * Material3 calendar layout with an offset of 0x75.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f1304d6;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f1304d7;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f1304d3;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1304d4;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f1304d5;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1304d8;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f1304d9;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f1304da;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f1304db;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f1304dc;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f1304dd;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1304de;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f1304df;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f1304e0;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f1304e1;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f1304e2;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f1304e3;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f1304e4;

  /**
   * 0x04e7, after Year_Selected (0x04e5) and Year_Today (0x04e6).
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f1304e7;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f1304e5;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f1304e6;

  public static final int Widget_MaterialComponents_MaterialDivider = 0x7f1304e8;

  public static final int Widget_MaterialComponents_NavigationRailView = 0x7f1304e9;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f1304ea;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f1304eb;

  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f1304ec;

  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f1304ed;

  public static final int Widget_MaterialComponents_NavigationView = 0x7f1304ee;

  public static final int Widget_MaterialComponents_PopupMenu = 0x7f1304ef;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1304f0;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1304f1;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1304f2;

  public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f1304f3;

  public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f1304f4;

  public static final int Widget_MaterialComponents_Slider = 0x7f1304f5;

  public static final int Widget_MaterialComponents_Snackbar = 0x7f1304f6;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f1304f7;

  public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f1304f8;

  public static final int Widget_MaterialComponents_TabLayout = 0x7f1304f9;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f1304fa;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f1304fb;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f1304fc;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1304fd;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1304fe;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1304ff;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f130500;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f130501;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f130502;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f130503;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f130504;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f130505;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f130506;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f130507;

  public static final int Widget_MaterialComponents_TextView = 0x7f130508;

  public static final int Widget_MaterialComponents_TimePicker = 0x7f130509;

  public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f13050a;

  public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f13050b;

  public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f13050c;

  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f13050d;

  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f13050e;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f13050f;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f130510;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f130511;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f130512;

  public static final int Widget_MaterialComponents_Toolbar = 0x7f130513;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f130514;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f130515;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f130516;

  /**
   * 0x0517, the last MaterialComponents widget.
   */
  public static final int Widget_MaterialComponents_Tooltip = 0x7f130517;

  /**
   * 0x0518. 'S' follows 'M', so this single Support widget closes the Widget_ run.
   */
  public static final int Widget_Support_CoordinatorLayout = 0x7f130518;

  /**
   * 0x0519, the last name starting with an uppercase letter. Lowercase names start at 0x051a,
   * because uppercase character codes are all below lowercase ones.
   */
  public static final int WindowStyle = 0x7f130519;

  /**
   * 0x051a. The names beginning with lowercase letters are declared and numbered after every
   * uppercase name.
   */
  public static final int actionActivity = 0x7f13051a;

  public static final int ct_account_act_theme = 0x7f13051b;

  public static final int custom_dialog2 = 0x7f13051c;

  public static final int loginDialog = 0x7f13051d;

  /**
   * 0x051e. The picker_view names sit between loginDialog (0x051d) and the picture names.
   */
  public static final int picker_view_scale_anim = 0x7f13051e;

  public static final int picker_view_slide_anim = 0x7f13051f;

  /**
   * Declared before picture_default_style by plain character order ('a' below 'd'), but valued
   * 0x0521, one above picture_default_style's 0x0520. Neither the underscore rule nor declaration
   * order predicts this pair, so only the numbers settle which is lower.
   */
  public static final int picture_alert_dialog = 0x7f130521;

  /**
   * 0x0520, one above picker_view_slide_anim at 0x051f, though declared after
   * picture_alert_dialog.
   */
  public static final int picture_default_style = 0x7f130520;

  /**
   * 0x0522, one above picture_alert_dialog. Declaration and value order agree again for the
   * remaining names.
   */
  public static final int txTheme = 0x7f130522;

  /**
   * 0x0523 starts six contiguous ucrop_ values, ending at 0x0528.
   */
  public static final int ucrop_ImageViewWidgetIcon = 0x7f130523;

  public static final int ucrop_TextViewCropAspectRatio = 0x7f130524;

  public static final int ucrop_TextViewWidget = 0x7f130525;

  public static final int ucrop_TextViewWidgetText = 0x7f130526;

  public static final int ucrop_WrapperIconState = 0x7f130527;

  /**
   * Highest value in the class. Its low half is 0x0528, i.e. 1320, so 0x7f130528 is 2131952936 in
   * decimal. Together with Activity_Transparent's 0x7f130000, this bounds every constant declared
   * here.
   */
  public static final int ucrop_WrapperRotateButton = 0x7f130528;

  /**
   * Empty private constructor. It is the only constructor, so no instance can be created outside
   * this class and the fields are reached only through the class name.
   */
  private R$style() {}
}
