/*
 * Holds a flat table of named int constants, one per view identifier name, with no methods and no
 * state. Each value is 0x7f0a0000 plus the constant's position in the listing. The 584 entries
 * therefore run without gaps from 0x7f0a0000 up to 0x7f0a0247, and no two names share a value.
 * Names are ordered by plain character code, so the uppercase names come first and digit suffixes
 * sort as text, not as numbers. Every field is static final with a literal initializer, so each is
 * a compile-time constant that other classes copy into their own bytecode and can use as a switch
 * case label.
 */
package app.main;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies the
 * default public one, but an instance would carry nothing because every member is static. Callers
 * read values as ViewIds.NAME. Because the values are inlined at each use, changing or renumbering
 * any of them only takes effect in classes that are recompiled against the new table. Keeping the
 * values distinct matters for switch statements: two case labels with the same constant value are
 * a compile error.
 */
public final class ViewIds {

    /**
     * ALT is the first entry, at offset zero from 0x7f0a0000. The ten uppercase names ALT through
     * TOP_START take 0x7f0a0000 to 0x7f0a0009. Uppercase letters have lower character codes than
     * lowercase ones, so in this ordering they all come before
     * accessibility_action_clickable_span.
     */
    public static final int ALT = 0x7f0a0000;

    /**
     * BOTTOM_END sits one above ALT and one below BOTTOM_START because 'E' sorts before 'S'. The
     * same rule puts TOP_END at 0x7f0a0008 just before TOP_START at 0x7f0a0009.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    public static final int CTRL = 0x7f0a0003;

    public static final int FUNCTION = 0x7f0a0004;

    public static final int META = 0x7f0a0005;

    public static final int SHIFT = 0x7f0a0006;

    public static final int SYM = 0x7f0a0007;

    public static final int TOP_END = 0x7f0a0008;

    public static final int TOP_START = 0x7f0a0009;

    /**
     * This is the first lowercase name. Its value 0x7f0a000a is TOP_START's 0x7f0a0009 plus one,
     * so the numbering simply continues across the switch from uppercase to lowercase names.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a000a;

    /**
     * The 32 names accessibility_custom_action_0 through _31 fill 0x7f0a000b through 0x7f0a002a
     * (offsets 11 to 42). Their order is textual: _0, _1, _10 to _19, _2, _20 to _29, _3, _30,
     * _31, _4 to _9. So the id for index n is not _0 plus n, and code that maps an index to one of
     * these ids must name each constant explicitly.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a000b;

    /**
     * _1 is 0x7f0a000c, one above _0. The next value, 0x7f0a000d, belongs to _10, not _2, because
     * "10" sorts before "2" as text.
     */
    public static final int accessibility_custom_action_1 = 0x7f0a000c;

    public static final int accessibility_custom_action_10 = 0x7f0a000d;

    public static final int accessibility_custom_action_11 = 0x7f0a000e;

    public static final int accessibility_custom_action_12 = 0x7f0a000f;

    public static final int accessibility_custom_action_13 = 0x7f0a0010;

    public static final int accessibility_custom_action_14 = 0x7f0a0011;

    public static final int accessibility_custom_action_15 = 0x7f0a0012;

    public static final int accessibility_custom_action_16 = 0x7f0a0013;

    public static final int accessibility_custom_action_17 = 0x7f0a0014;

    public static final int accessibility_custom_action_18 = 0x7f0a0015;

    public static final int accessibility_custom_action_19 = 0x7f0a0016;

    /**
     * Trace for _2: _0 is at offset 11 and _1 at 12, then _10 to _19 take 13 to 22, leaving _2 at
     * 23, which is 0x17. That is 12 above _0, not 2.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0017;

    public static final int accessibility_custom_action_20 = 0x7f0a0018;

    public static final int accessibility_custom_action_21 = 0x7f0a0019;

    public static final int accessibility_custom_action_22 = 0x7f0a001a;

    public static final int accessibility_custom_action_23 = 0x7f0a001b;

    public static final int accessibility_custom_action_24 = 0x7f0a001c;

    public static final int accessibility_custom_action_25 = 0x7f0a001d;

    public static final int accessibility_custom_action_26 = 0x7f0a001e;

    public static final int accessibility_custom_action_27 = 0x7f0a001f;

    public static final int accessibility_custom_action_28 = 0x7f0a0020;

    public static final int accessibility_custom_action_29 = 0x7f0a0021;

    /**
     * Trace for _3: _2 is at offset 23 and _20 to _29 take 24 to 33, so _3 lands on 34, which is
     * 0x22.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0022;

    public static final int accessibility_custom_action_30 = 0x7f0a0023;

    public static final int accessibility_custom_action_31 = 0x7f0a0024;

    /**
     * _30 and _31 take offsets 35 and 36, putting _4 at 37 (0x25). From _4 to _9 textual and
     * numeric order agree, so _9 minus _4 is exactly 5, ending the block at 0x7f0a002a.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0025;

    public static final int accessibility_custom_action_5 = 0x7f0a0026;

    public static final int accessibility_custom_action_6 = 0x7f0a0027;

    public static final int accessibility_custom_action_7 = 0x7f0a0028;

    public static final int accessibility_custom_action_8 = 0x7f0a0029;

    public static final int accessibility_custom_action_9 = 0x7f0a002a;

    /**
     * action0 comes before action_bar because '0' (character code 48) sorts below '_' (95). It
     * takes 0x7f0a002b, directly after accessibility_custom_action_9 at 0x7f0a002a.
     */
    public static final int action0 = 0x7f0a002b;

    public static final int action_bar = 0x7f0a002c;

    public static final int action_bar_activity_content = 0x7f0a002d;

    public static final int action_bar_container = 0x7f0a002e;

    public static final int action_bar_root = 0x7f0a002f;

    public static final int action_bar_spinner = 0x7f0a0030;

    public static final int action_bar_subtitle = 0x7f0a0031;

    public static final int action_bar_title = 0x7f0a0032;

    public static final int action_container = 0x7f0a0033;

    public static final int action_context_bar = 0x7f0a0034;

    public static final int action_divider = 0x7f0a0035;

    public static final int action_image = 0x7f0a0036;

    public static final int action_menu_divider = 0x7f0a0037;

    public static final int action_menu_presenter = 0x7f0a0038;

    public static final int action_mode_bar = 0x7f0a0039;

    public static final int action_mode_bar_stub = 0x7f0a003a;

    public static final int action_mode_close_button = 0x7f0a003b;

    public static final int action_text = 0x7f0a003c;

    public static final int actions = 0x7f0a003d;

    public static final int activity_chooser_view_content = 0x7f0a003e;

    /**
     * From this point each name gets the next value in sequence, so a constant's value can only be
     * found by locating its sorted position, not from its spelling.
     */
    public static final int add = 0x7f0a003f;

    public static final int adjust_height = 0x7f0a0040;

    public static final int adjust_width = 0x7f0a0041;

    public static final int alertTitle = 0x7f0a0042;

    public static final int all = 0x7f0a0043;

    public static final int always = 0x7f0a0044;

    public static final int async = 0x7f0a0045;

    public static final int auto = 0x7f0a0046;

    public static final int barChart = 0x7f0a0047;

    public static final int barrier = 0x7f0a0048;

    public static final int beginning = 0x7f0a0049;

    public static final int blocking = 0x7f0a004a;

    public static final int bottom = 0x7f0a004b;

    public static final int bottom_to_top = 0x7f0a004c;

    public static final int btnApply = 0x7f0a004d;

    public static final int btnApplyYear = 0x7f0a004e;

    public static final int btnBack = 0x7f0a004f;

    public static final int btnClose = 0x7f0a0050;

    /**
     * btnKey0 through btnKey9 occupy 0x7f0a0051 through 0x7f0a005a with single-digit suffixes, so
     * textual and numeric order agree here. Thus btnKey n equals btnKey0 plus n, for example
     * btnKey7 = 0x51 + 7 = 0x58. This holds only while no other name sorts between them. A
     * btnKey10, for instance, would fall between btnKey1 and btnKey2.
     */
    public static final int btnKey0 = 0x7f0a0051;

    public static final int btnKey1 = 0x7f0a0052;

    public static final int btnKey2 = 0x7f0a0053;

    public static final int btnKey3 = 0x7f0a0054;

    public static final int btnKey4 = 0x7f0a0055;

    public static final int btnKey5 = 0x7f0a0056;

    public static final int btnKey6 = 0x7f0a0057;

    /**
     * btnKey7 = 0x7f0a0058, matching the btnKey0 + 7 trace above.
     */
    public static final int btnKey7 = 0x7f0a0058;

    public static final int btnKey8 = 0x7f0a0059;

    /**
     * btnKey9 at 0x7f0a005a closes the digit run. btnLogin follows at 0x7f0a005b because 'L' sorts
     * after '9'.
     */
    public static final int btnKey9 = 0x7f0a005a;

    public static final int btnLogin = 0x7f0a005b;

    public static final int btnRemove = 0x7f0a005c;

    public static final int buttonPanel = 0x7f0a005d;

    public static final int cancel_action = 0x7f0a005e;

    public static final int cancel_button = 0x7f0a005f;

    public static final int cardView = 0x7f0a0060;

    public static final int cbNoAskAgain = 0x7f0a0061;

    public static final int center = 0x7f0a0062;

    public static final int center_horizontal = 0x7f0a0063;

    public static final int center_vertical = 0x7f0a0064;

    public static final int chains = 0x7f0a0065;

    public static final int checkbox = 0x7f0a0066;

    public static final int checked = 0x7f0a0067;

    /**
     * chip at 0x7f0a0068 comes before chip1 because a name that is a prefix of another sorts
     * first. chip_group follows chip3, since '_' has a higher code than '3'.
     */
    public static final int chip = 0x7f0a0068;

    /**
     * chip1 through chip3 run 0x7f0a0069 to 0x7f0a006b, so chip k equals chip plus k for k from 1
     * to 3.
     */
    public static final int chip1 = 0x7f0a0069;

    public static final int chip2 = 0x7f0a006a;

    public static final int chip3 = 0x7f0a006b;

    public static final int chip_group = 0x7f0a006c;

    public static final int chronometer = 0x7f0a006d;

    public static final int clFloatMenu = 0x7f0a006e;

    public static final int clear_text = 0x7f0a006f;

    public static final int clip_horizontal = 0x7f0a0070;

    public static final int clip_vertical = 0x7f0a0071;

    public static final int collapseActionView = 0x7f0a0072;

    public static final int confirm_button = 0x7f0a0073;

    public static final int container = 0x7f0a0074;

    public static final int content = 0x7f0a0075;

    public static final int contentPanel = 0x7f0a0076;

    public static final int coordinator = 0x7f0a0077;

    public static final int coordinatorLayout = 0x7f0a0078;

    public static final int ctItem = 0x7f0a0079;

    public static final int custom = 0x7f0a007a;

    public static final int customPanel = 0x7f0a007b;

    public static final int cut = 0x7f0a007c;

    public static final int dark = 0x7f0a007d;

    public static final int date_picker_actions = 0x7f0a007e;

    public static final int decor_content_parent = 0x7f0a007f;

    public static final int default_activity_button = 0x7f0a0080;

    public static final int design_bottom_sheet = 0x7f0a0081;

    public static final int design_menu_item_action_area = 0x7f0a0082;

    public static final int design_menu_item_action_area_stub = 0x7f0a0083;

    public static final int design_menu_item_text = 0x7f0a0084;

    public static final int design_navigation_view = 0x7f0a0085;

    public static final int dialog_button = 0x7f0a0086;

    public static final int dimensions = 0x7f0a0087;

    public static final int direct = 0x7f0a0088;

    public static final int disableHome = 0x7f0a0089;

    public static final int dot = 0x7f0a008a;

    public static final int down = 0x7f0a008b;

    public static final int dropdown_menu = 0x7f0a008c;

    public static final int edit_query = 0x7f0a008d;

    public static final int edtInputCode = 0x7f0a008e;

    public static final int edtInputView = 0x7f0a008f;

    public static final int edtOTP = 0x7f0a0090;

    public static final int edtPassword = 0x7f0a0091;

    public static final int edtUsername = 0x7f0a0092;

    public static final int end = 0x7f0a0093;

    public static final int end_padder = 0x7f0a0094;

    public static final int enterAlways = 0x7f0a0095;

    public static final int enterAlwaysCollapsed = 0x7f0a0096;

    public static final int etExtEditText = 0x7f0a0097;

    public static final int etValidationEditText = 0x7f0a0098;

    public static final int exitUntilCollapsed = 0x7f0a0099;

    public static final int expand_activities_button = 0x7f0a009a;

    public static final int expanded_menu = 0x7f0a009b;

    public static final int extSearchView = 0x7f0a009c;

    public static final int fab_label = 0x7f0a009d;

    public static final int fade = 0x7f0a009e;

    public static final int fill = 0x7f0a009f;

    public static final int fill_horizontal = 0x7f0a00a0;

    public static final int fill_vertical = 0x7f0a00a1;

    public static final int filled = 0x7f0a00a2;

    public static final int fitToContents = 0x7f0a00a3;

    public static final int fivMore = 0x7f0a00a4;

    public static final int fivNotification = 0x7f0a00a5;

    public static final int fivOverview = 0x7f0a00a6;

    public static final int fivReport = 0x7f0a00a7;

    public static final int fivResearch = 0x7f0a00a8;

    public static final int fixed = 0x7f0a00a9;

    public static final int flBaseDialogBottomSheet = 0x7f0a00aa;

    public static final int flExtRecyclerViewNoData = 0x7f0a00ab;

    public static final int flLoginActivity = 0x7f0a00ac;

    public static final int flMainActivity = 0x7f0a00ad;

    public static final int flOtherContainer = 0x7f0a00ae;

    public static final int forever = 0x7f0a00af;

    public static final int frmBarChart = 0x7f0a00b0;

    public static final int frmCost = 0x7f0a00b1;

    public static final int frmOverview = 0x7f0a00b2;

    public static final int frmPieChart = 0x7f0a00b3;

    public static final int ghost_view = 0x7f0a00b4;

    public static final int ghost_view_holder = 0x7f0a00b5;

    public static final int give_us_a_review_landmine_button = 0x7f0a00b6;

    public static final int give_us_a_review_landmine_main_layout = 0x7f0a00b7;

    public static final int give_us_a_review_landmine_text_1 = 0x7f0a00b8;

    public static final int give_us_a_review_landmine_text_2 = 0x7f0a00b9;

    public static final int glide_custom_view_target_tag = 0x7f0a00ba;

    public static final int gone = 0x7f0a00bb;

    public static final int group_divider = 0x7f0a00bc;

    public static final int groups = 0x7f0a00bd;

    public static final int heightStatusBar = 0x7f0a00be;

    public static final int hideable = 0x7f0a00bf;

    public static final int home = 0x7f0a00c0;

    public static final int homeAsUp = 0x7f0a00c1;

    public static final int icon = 0x7f0a00c2;

    public static final int icon_group = 0x7f0a00c3;

    public static final int icon_only = 0x7f0a00c4;

    public static final int ifRoom = 0x7f0a00c5;

    public static final int image = 0x7f0a00c6;

    public static final int imgClose = 0x7f0a00c7;

    public static final int info = 0x7f0a00c8;

    public static final int invisible = 0x7f0a00c9;

    public static final int italic = 0x7f0a00ca;

    public static final int itemView = 0x7f0a00cb;

    public static final int item_touch_helper_previous_elevation = 0x7f0a00cc;

    public static final int ivArrow = 0x7f0a00cd;

    public static final int ivAvatar = 0x7f0a00ce;

    public static final int ivAvatarViewImage = 0x7f0a00cf;

    public static final int ivBack = 0x7f0a00d0;

    public static final int ivCancel = 0x7f0a00d1;

    public static final int ivClear = 0x7f0a00d2;

    public static final int ivClose = 0x7f0a00d3;

    public static final int ivCustomProgressDone = 0x7f0a00d4;

    public static final int ivCustomProgressLogo = 0x7f0a00d5;

    public static final int ivExtEditTextClear = 0x7f0a00d6;

    public static final int ivFilter = 0x7f0a00d7;

    public static final int ivFootItemIcon = 0x7f0a00d8;

    public static final int ivIcon = 0x7f0a00d9;

    public static final int ivIconLeft = 0x7f0a00da;

    public static final int ivIconRight = 0x7f0a00db;

    public static final int ivInfo = 0x7f0a00dc;

    public static final int ivLeftIcon = 0x7f0a00dd;

    public static final int ivLogo = 0x7f0a00de;

    public static final int ivLogoInfo = 0x7f0a00df;

    /**
     * ivPasscode1 through ivPasscode4 take 0x7f0a00e0 to 0x7f0a00e3, so ivPasscode k equals
     * 0x7f0a00df plus k. For k = 3 that gives 0x7f0a00e2.
     */
    public static final int ivPasscode1 = 0x7f0a00e0;

    public static final int ivPasscode2 = 0x7f0a00e1;

    public static final int ivPasscode3 = 0x7f0a00e2;

    public static final int ivPasscode4 = 0x7f0a00e3;

    public static final int ivRightIcon = 0x7f0a00e4;

    public static final int ivRvNoData = 0x7f0a00e5;

    public static final int ivSearchViewFilter = 0x7f0a00e6;

    public static final int ivValidationEditTextClear = 0x7f0a00e7;

    public static final int ivValidationEditTextOk = 0x7f0a00e8;

    public static final int labeled = 0x7f0a00e9;

    public static final int largeLabel = 0x7f0a00ea;

    public static final int layout_background = 0x7f0a00eb;

    public static final int layout_progress = 0x7f0a00ec;

    public static final int layout_progress_holder = 0x7f0a00ed;

    public static final int layout_secondary_progress = 0x7f0a00ee;

    public static final int left = 0x7f0a00ef;

    public static final int left_to_right = 0x7f0a00f0;

    public static final int light = 0x7f0a00f1;

    /**
     * line1 is 0x7f0a00f2 and line3 is 0x7f0a00f3, adjacent despite the gap in their suffixes,
     * because no line2 name exists. Adding 2 to line1 does not reach line3. It lands on
     * 0x7f0a00f4, which is lineChart.
     */
    public static final int line1 = 0x7f0a00f2;

    public static final int line3 = 0x7f0a00f3;

    /**
     * lineChart follows line3 because 'C' sorts after '3'. This is the value that suffix
     * arithmetic on line1 would wrongly reach.
     */
    public static final int lineChart = 0x7f0a00f4;

    public static final int linear = 0x7f0a00f5;

    public static final int listMode = 0x7f0a00f6;

    public static final int list_item = 0x7f0a00f7;

    public static final int llFooter = 0x7f0a00f8;

    public static final int llLoadingView = 0x7f0a00f9;

    public static final int lnArea = 0x7f0a00fa;

    public static final int lnBack = 0x7f0a00fb;

    public static final int lnBaseHeaderView = 0x7f0a00fc;

    public static final int lnButton = 0x7f0a00fd;

    public static final int lnChangePasscode = 0x7f0a00fe;

    public static final int lnChartType = 0x7f0a00ff;

    /**
     * lnContent at 0x7f0a0100 follows lnChartType at 0x7f0a00ff. The low 16 bits step from 0x00ff
     * to 0x0100 by a plain +1, and the high half stays 0x7f0a. The highest low half in the table
     * is 0x0247, far below 0xffff, so no value here carries into the high half and all are
     * positive ints.
     */
    public static final int lnContent = 0x7f0a0100;

    public static final int lnDetail = 0x7f0a0101;

    public static final int lnFingerPrint = 0x7f0a0102;

    public static final int lnFormTime = 0x7f0a0103;

    public static final int lnHead = 0x7f0a0104;

    public static final int lnHeader = 0x7f0a0105;

    public static final int lnHelp = 0x7f0a0106;

    public static final int lnInput = 0x7f0a0107;

    public static final int lnNotification = 0x7f0a0108;

    public static final int lnPassCode = 0x7f0a0109;

    public static final int lnResendOTP = 0x7f0a010a;

    public static final int lnSegmentText = 0x7f0a010b;

    public static final int lnTitle = 0x7f0a010c;

    public static final int lnValidationEditText = 0x7f0a010d;

    public static final int lnViewBaseFragment = 0x7f0a010e;

    public static final int lnWebsite = 0x7f0a010f;

    public static final int marquee = 0x7f0a0110;

    public static final int masked = 0x7f0a0111;

    public static final int media_actions = 0x7f0a0112;

    public static final int menuFloatButton = 0x7f0a0113;

    public static final int message = 0x7f0a0114;

    public static final int middle = 0x7f0a0115;

    public static final int mini = 0x7f0a0116;

    public static final int month_grid = 0x7f0a0117;

    public static final int month_navigation_bar = 0x7f0a0118;

    public static final int month_navigation_fragment_toggle = 0x7f0a0119;

    public static final int month_navigation_next = 0x7f0a011a;

    public static final int month_navigation_previous = 0x7f0a011b;

    public static final int month_title = 0x7f0a011c;

    /**
     * The eight mtrl_calendar_ names form a contiguous run from 0x7f0a011d to 0x7f0a0124, ordered
     * by the text after the shared prefix: day_selector_frame, days_of_week, frame, main_pane,
     * months, selection_frame, text_input_frame, year_selector_frame.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a011d;

    public static final int mtrl_calendar_days_of_week = 0x7f0a011e;

    public static final int mtrl_calendar_frame = 0x7f0a011f;

    public static final int mtrl_calendar_main_pane = 0x7f0a0120;

    public static final int mtrl_calendar_months = 0x7f0a0121;

    public static final int mtrl_calendar_selection_frame = 0x7f0a0122;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a0123;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0124;

    public static final int mtrl_card_checked_layer_id = 0x7f0a0125;

    public static final int mtrl_child_content_container = 0x7f0a0126;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0127;

    public static final int mtrl_picker_fullscreen = 0x7f0a0128;

    public static final int mtrl_picker_header = 0x7f0a0129;

    public static final int mtrl_picker_header_selection_text = 0x7f0a012a;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a012b;

    public static final int mtrl_picker_header_toggle = 0x7f0a012c;

    public static final int mtrl_picker_text_input_date = 0x7f0a012d;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a012e;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a012f;

    public static final int mtrl_picker_title_text = 0x7f0a0130;

    public static final int multiply = 0x7f0a0131;

    public static final int navigation_header_container = 0x7f0a0132;

    public static final int never = 0x7f0a0133;

    public static final int noScroll = 0x7f0a0134;

    public static final int none = 0x7f0a0135;

    public static final int normal = 0x7f0a0136;

    public static final int notification_background = 0x7f0a0137;

    /**
     * notification_main_column comes one below notification_main_column_container because the
     * shorter prefix sorts first. The same prefix rule orders end before end_padder and wrap
     * before wrap_content.
     */
    public static final int notification_main_column = 0x7f0a0138;

    public static final int notification_main_column_container = 0x7f0a0139;

    /**
     * numb1 through numb4 run 0x7f0a013a to 0x7f0a013d with no names between them, so numb k
     * equals 0x7f0a0139 plus k. For example, numb4 = 0x139 + 4 = 0x13d.
     */
    public static final int numb1 = 0x7f0a013a;

    public static final int numb2 = 0x7f0a013b;

    public static final int numb3 = 0x7f0a013c;

    public static final int numb4 = 0x7f0a013d;

    public static final int off = 0x7f0a013e;

    public static final int on = 0x7f0a013f;

    public static final int outline = 0x7f0a0140;

    public static final int packed = 0x7f0a0141;

    public static final int parallax = 0x7f0a0142;

    public static final int parent = 0x7f0a0143;

    public static final int parentPanel = 0x7f0a0144;

    public static final int parent_matrix = 0x7f0a0145;

    public static final int password_toggle = 0x7f0a0146;

    public static final int pbCustomProgressBar = 0x7f0a0147;

    public static final int pbProgressBarLoading = 0x7f0a0148;

    public static final int peekHeight = 0x7f0a0149;

    public static final int percent = 0x7f0a014a;

    public static final int pieChart = 0x7f0a014b;

    public static final int pin = 0x7f0a014c;

    public static final int progressBarMus = 0x7f0a014d;

    public static final int progress_circular = 0x7f0a014e;

    public static final int progress_horizontal = 0x7f0a014f;

    public static final int ptr_id_header = 0x7f0a0150;

    public static final int ptr_id_image = 0x7f0a0151;

    public static final int ptr_id_spinner = 0x7f0a0152;

    public static final int pull_to_refresh_listview = 0x7f0a0153;

    public static final int radial = 0x7f0a0154;

    public static final int radio = 0x7f0a0155;

    public static final int rbBarChart = 0x7f0a0156;

    public static final int rbCheck = 0x7f0a0157;

    public static final int rbEmail = 0x7f0a0158;

    public static final int rbGoogleAuthenticator = 0x7f0a0159;

    public static final int rbPhone = 0x7f0a015a;

    public static final int rbPieChart = 0x7f0a015b;

    public static final int rcvChooseTime = 0x7f0a015c;

    public static final int rcvFinancial = 0x7f0a015d;

    public static final int rcvMore = 0x7f0a015e;

    public static final int rcvOverview = 0x7f0a015f;

    public static final int rcvSettingRounded = 0x7f0a0160;

    public static final int rcvTimePeriod = 0x7f0a0161;

    public static final int restart = 0x7f0a0162;

    public static final int reverse = 0x7f0a0163;

    public static final int rgChartType = 0x7f0a0164;

    public static final int right = 0x7f0a0165;

    public static final int right_icon = 0x7f0a0166;

    public static final int right_side = 0x7f0a0167;

    public static final int right_to_left = 0x7f0a0168;

    public static final int rlContainer = 0x7f0a0169;

    public static final int rlContent = 0x7f0a016a;

    public static final int rlCustomProgress = 0x7f0a016b;

    public static final int rlHeader = 0x7f0a016c;

    public static final int rlKeyDelete = 0x7f0a016d;

    public static final int rounded = 0x7f0a016e;

    public static final int rvDataNoSelect = 0x7f0a016f;

    public static final int rvDataSelect = 0x7f0a0170;

    public static final int rvRecyclerView = 0x7f0a0171;

    public static final int save_non_transition_alpha = 0x7f0a0172;

    public static final int save_overlay_view = 0x7f0a0173;

    public static final int scale = 0x7f0a0174;

    public static final int screen = 0x7f0a0175;

    public static final int scroll = 0x7f0a0176;

    public static final int scrollIndicatorDown = 0x7f0a0177;

    public static final int scrollIndicatorUp = 0x7f0a0178;

    public static final int scrollView = 0x7f0a0179;

    public static final int scrollable = 0x7f0a017a;

    public static final int search_badge = 0x7f0a017b;

    public static final int search_bar = 0x7f0a017c;

    public static final int search_button = 0x7f0a017d;

    public static final int search_close_btn = 0x7f0a017e;

    public static final int search_edit_frame = 0x7f0a017f;

    public static final int search_go_btn = 0x7f0a0180;

    public static final int search_mag_icon = 0x7f0a0181;

    public static final int search_plate = 0x7f0a0182;

    public static final int search_src_text = 0x7f0a0183;

    public static final int search_voice_btn = 0x7f0a0184;

    public static final int select_dialog_listview = 0x7f0a0185;

    public static final int selected = 0x7f0a0186;

    public static final int sflShimmer = 0x7f0a0187;

    public static final int sflShimmerBarChart = 0x7f0a0188;

    public static final int shimmerPieChart = 0x7f0a0189;

    public static final int shortcut = 0x7f0a018a;

    public static final int showCustom = 0x7f0a018b;

    public static final int showHome = 0x7f0a018c;

    public static final int showTitle = 0x7f0a018d;

    public static final int skipCollapsed = 0x7f0a018e;

    public static final int slide = 0x7f0a018f;

    public static final int smallLabel = 0x7f0a0190;

    public static final int snackbar_action = 0x7f0a0191;

    public static final int snackbar_text = 0x7f0a0192;

    public static final int snap = 0x7f0a0193;

    public static final int snapMargins = 0x7f0a0194;

    public static final int spacer = 0x7f0a0195;

    public static final int split_action_bar = 0x7f0a0196;

    public static final int spread = 0x7f0a0197;

    public static final int spread_inside = 0x7f0a0198;

    public static final int spring_dot = 0x7f0a0199;

    public static final int src_atop = 0x7f0a019a;

    public static final int src_in = 0x7f0a019b;

    public static final int src_over = 0x7f0a019c;

    public static final int standard = 0x7f0a019d;

    public static final int start = 0x7f0a019e;

    public static final int status_bar_latest_event_content = 0x7f0a019f;

    public static final int stretch = 0x7f0a01a0;

    public static final int stvTab = 0x7f0a01a1;

    public static final int submenuarrow = 0x7f0a01a2;

    public static final int submit_area = 0x7f0a01a3;

    public static final int swFingerPrint = 0x7f0a01a4;

    public static final int swOverview = 0x7f0a01a5;

    public static final int swPassCode = 0x7f0a01a6;

    public static final int swSwipeRefreshLayout = 0x7f0a01a7;

    public static final int tViewByUnit = 0x7f0a01a8;

    public static final int tabMode = 0x7f0a01a9;

    /**
     * The eight tag_ names fill 0x7f0a01aa through 0x7f0a01b1, six tag_accessibility_ or
     * tag_screen_ and tag_transition_ entries followed by the two tag_unhandled_key_ ones.
     */
    public static final int tag_accessibility_actions = 0x7f0a01aa;

    public static final int tag_accessibility_clickable_spans = 0x7f0a01ab;

    public static final int tag_accessibility_heading = 0x7f0a01ac;

    public static final int tag_accessibility_pane_title = 0x7f0a01ad;

    public static final int tag_screen_reader_focusable = 0x7f0a01ae;

    public static final int tag_transition_group = 0x7f0a01af;

    public static final int tag_unhandled_key_event_manager = 0x7f0a01b0;

    public static final int tag_unhandled_key_listeners = 0x7f0a01b1;

    public static final int test_checkbox_android_button_tint = 0x7f0a01b2;

    public static final int test_checkbox_app_button_tint = 0x7f0a01b3;

    public static final int text = 0x7f0a01b4;

    public static final int text2 = 0x7f0a01b5;

    public static final int textEnd = 0x7f0a01b6;

    public static final int textSpacerNoButtons = 0x7f0a01b7;

    public static final int textSpacerNoTitle = 0x7f0a01b8;

    public static final int textStart = 0x7f0a01b9;

    public static final int text_input_end_icon = 0x7f0a01ba;

    public static final int text_input_start_icon = 0x7f0a01bb;

    public static final int textinput_counter = 0x7f0a01bc;

    public static final int textinput_error = 0x7f0a01bd;

    public static final int textinput_helper_text = 0x7f0a01be;

    public static final int textinput_prefix_text = 0x7f0a01bf;

    public static final int textinput_suffix_text = 0x7f0a01c0;

    public static final int time = 0x7f0a01c1;

    public static final int title = 0x7f0a01c2;

    public static final int titleDividerNoCustom = 0x7f0a01c3;

    public static final int title_template = 0x7f0a01c4;

    public static final int top = 0x7f0a01c5;

    public static final int topPanel = 0x7f0a01c6;

    public static final int top_to_bottom = 0x7f0a01c7;

    public static final int touch_outside = 0x7f0a01c8;

    public static final int transition_current_scene = 0x7f0a01c9;

    public static final int transition_layout_save = 0x7f0a01ca;

    public static final int transition_position = 0x7f0a01cb;

    public static final int transition_scene_layoutid_cache = 0x7f0a01cc;

    public static final int transition_transform = 0x7f0a01cd;

    public static final int tvAccept = 0x7f0a01ce;

    public static final int tvApply = 0x7f0a01cf;

    public static final int tvArea = 0x7f0a01d0;

    public static final int tvAvatarViewText = 0x7f0a01d1;

    public static final int tvBadge = 0x7f0a01d2;

    public static final int tvBaseFragmentTitle = 0x7f0a01d3;

    public static final int tvCancel = 0x7f0a01d4;

    public static final int tvContent = 0x7f0a01d5;

    public static final int tvContentAddReport = 0x7f0a01d6;

    public static final int tvCountDown = 0x7f0a01d7;

    public static final int tvCustomProgressMessage = 0x7f0a01d8;

    public static final int tvCustomToastMessage = 0x7f0a01d9;

    public static final int tvDecreaseOnYear = 0x7f0a01da;

    public static final int tvDetail = 0x7f0a01db;

    public static final int tvDone = 0x7f0a01dc;

    public static final int tvERVNoDataMessage = 0x7f0a01dd;

    public static final int tvEdit = 0x7f0a01de;

    public static final int tvEmail = 0x7f0a01df;

    public static final int tvForgetPassword = 0x7f0a01e0;

    public static final int tvFullName = 0x7f0a01e1;

    public static final int tvHelp = 0x7f0a01e2;

    public static final int tvIncreaseOnYear = 0x7f0a01e3;

    public static final int tvItemName = 0x7f0a01e4;

    public static final int tvLoading = 0x7f0a01e5;

    public static final int tvMessage = 0x7f0a01e6;

    public static final int tvMoney = 0x7f0a01e7;

    public static final int tvName = 0x7f0a01e8;

    public static final int tvNotePasscode = 0x7f0a01e9;

    public static final int tvNumberOfBeginYear = 0x7f0a01ea;

    public static final int tvNumberOfLastYear = 0x7f0a01eb;

    public static final int tvOriginPrice = 0x7f0a01ec;

    public static final int tvOtherReport = 0x7f0a01ed;

    public static final int tvOtherWay = 0x7f0a01ee;

    public static final int tvOverviewDepartment = 0x7f0a01ef;

    public static final int tvOverviewUserName = 0x7f0a01f0;

    public static final int tvPassCode = 0x7f0a01f1;

    public static final int tvPercent = 0x7f0a01f2;

    public static final int tvPeriod = 0x7f0a01f3;

    public static final int tvPosition = 0x7f0a01f4;

    public static final int tvProperty = 0x7f0a01f5;

    public static final int tvQuantity = 0x7f0a01f6;

    public static final int tvRemain = 0x7f0a01f7;

    public static final int tvRemainingValue = 0x7f0a01f8;

    public static final int tvRemove = 0x7f0a01f9;

    public static final int tvRevenueColumn = 0x7f0a01fa;

    public static final int tvSegmentCenter = 0x7f0a01fb;

    public static final int tvSegmentLeft = 0x7f0a01fc;

    public static final int tvSegmentLeftCenter = 0x7f0a01fd;

    /**
     * tvSegmentRight at 0x7f0a01fe precedes tvSegmentRightCenter at 0x7f0a01ff by the prefix rule.
     * The next name, tvSettingRounded, steps the low half to 0x0200.
     */
    public static final int tvSegmentRight = 0x7f0a01fe;

    public static final int tvSegmentRightCenter = 0x7f0a01ff;

    public static final int tvSettingRounded = 0x7f0a0200;

    public static final int tvSubTitle = 0x7f0a0201;

    public static final int tvText = 0x7f0a0202;

    public static final int tvTextCenter = 0x7f0a0203;

    public static final int tvTextConfirm = 0x7f0a0204;

    public static final int tvTextLeft = 0x7f0a0205;

    public static final int tvTextLeftCenter = 0x7f0a0206;

    public static final int tvTextRight = 0x7f0a0207;

    public static final int tvTextRightCenter = 0x7f0a0208;

    public static final int tvTitle = 0x7f0a0209;

    public static final int tvTitleAuthTwoFactor = 0x7f0a020a;

    public static final int tvTitleDialog = 0x7f0a020b;

    public static final int tvTitleFinancial = 0x7f0a020c;

    public static final int tvTitleRemain = 0x7f0a020d;

    public static final int tvTitleTotalOrgPrice = 0x7f0a020e;

    public static final int tvToDate = 0x7f0a020f;

    public static final int tvTotal = 0x7f0a0210;

    public static final int tvTotalPrice = 0x7f0a0211;

    public static final int tvUnit = 0x7f0a0212;

    public static final int tvValueFinancial = 0x7f0a0213;

    public static final int tvVersion = 0x7f0a0214;

    public static final int tvViewBy = 0x7f0a0215;

    public static final int tvWebsite = 0x7f0a0216;

    public static final int tvYear = 0x7f0a0217;

    public static final int txtDialogHeader = 0x7f0a0218;

    public static final int txtEmpty = 0x7f0a0219;

    public static final int txtNoNetWork = 0x7f0a021a;

    public static final int txtSubTitle = 0x7f0a021b;

    public static final int txtTitle = 0x7f0a021c;

    public static final int txtTotal = 0x7f0a021d;

    public static final int unchecked = 0x7f0a021e;

    public static final int uniform = 0x7f0a021f;

    public static final int unlabeled = 0x7f0a0220;

    public static final int up = 0x7f0a0221;

    public static final int useLogo = 0x7f0a0222;

    public static final int v1 = 0x7f0a0223;

    /**
     * vLine1 through vLine4 take 0x7f0a0224 to 0x7f0a0227 in order, so vLine k equals 0x7f0a0223
     * plus k. vSearchViewLine follows because 'S' sorts after 'L', and the view names come after
     * that because lowercase 'i' sorts after uppercase 'S'.
     */
    public static final int vLine1 = 0x7f0a0224;

    public static final int vLine2 = 0x7f0a0225;

    public static final int vLine3 = 0x7f0a0226;

    public static final int vLine4 = 0x7f0a0227;

    public static final int vSearchViewLine = 0x7f0a0228;

    public static final int viewAddress = 0x7f0a0229;

    public static final int viewAloneStatusBar = 0x7f0a022a;

    public static final int viewEmail = 0x7f0a022b;

    public static final int viewGenre = 0x7f0a022c;

    public static final int viewLine = 0x7f0a022d;

    public static final int viewName = 0x7f0a022e;

    public static final int viewPhone = 0x7f0a022f;

    public static final int view_offset_helper = 0x7f0a0230;

    public static final int viewpager = 0x7f0a0231;

    public static final int visible = 0x7f0a0232;

    public static final int vpCost = 0x7f0a0233;

    public static final int vpLandProperty = 0x7f0a0234;

    public static final int vpPublicProperty = 0x7f0a0235;

    public static final int vpRevenue = 0x7f0a0236;

    public static final int vpStateCar = 0x7f0a0237;

    public static final int vpStatisticPropertyByYear = 0x7f0a0238;

    /**
     * wheelHour, wheelMinutes and wheelYear (0x7f0a0239 to 0x7f0a023b) come before every
     * wheel_date_picker_ name, because uppercase letters sort below '_'.
     */
    public static final int wheelHour = 0x7f0a0239;

    public static final int wheelMinutes = 0x7f0a023a;

    public static final int wheelYear = 0x7f0a023b;

    /**
     * Each wheel_date_picker_ name sits directly before its _tv partner, so the partner's value is
     * always one more. For example, the day entry is 0x7f0a023c and day_tv is 0x7f0a023d. Day,
     * month and year pairs start at 0x023c, 0x023e and 0x0240, two apart.
     */
    public static final int wheel_date_picker_day = 0x7f0a023c;

    public static final int wheel_date_picker_day_tv = 0x7f0a023d;

    public static final int wheel_date_picker_month = 0x7f0a023e;

    public static final int wheel_date_picker_month_tv = 0x7f0a023f;

    public static final int wheel_date_picker_year = 0x7f0a0240;

    public static final int wheel_date_picker_year_tv = 0x7f0a0241;

    public static final int wide = 0x7f0a0242;

    public static final int withText = 0x7f0a0243;

    public static final int worm_dot = 0x7f0a0244;

    /**
     * wrap at 0x7f0a0245 is a prefix of wrap_content at 0x7f0a0246, so it sorts first and takes
     * the lower value.
     */
    public static final int wrap = 0x7f0a0245;

    public static final int wrap_content = 0x7f0a0246;

    /**
     * wvContentDetail is the last entry, at offset 0x247 (583), making 584 constants in all. A new
     * name sorting after it would take 0x7f0a0248 without moving any existing value. A name
     * inserted earlier in sorted position, with the consecutive pattern kept, shifts every later
     * value up by one. Because the values are inlined, that shift forces all users to be
     * recompiled together.
     */
    public static final int wvContentDetail = 0x7f0a0247;

}
