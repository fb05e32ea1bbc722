/*
 * Holds named int constants in one final class with no methods and no mutable state, so callers
 * only read static fields and no call order matters. Names are declared in plain character-code
 * order: every name that starts with an uppercase letter comes before the lowercase ones, an
 * underscore sorts after uppercase letters but before lowercase ones, and digit suffixes sort as
 * text. A field with a literal value holds 2131296256 plus its position in that order, so each
 * literal is one above the field declared before it. The other fields copy the like-named field of
 * R.id, which leaves a hole in the literal run wherever one appears.
 */
package com.jalrolix.vtt.vn.emoneyagent;

/**
 * Because the class is final and declares no constructor, Java gives it an implicit public
 * no-argument constructor. An instance would carry no state of its own, so every field here is
 * read through the class name, and no subclass can add or hide fields.
 */
public final class ViewIdResources {
    /**
     * This is the lowest literal in the class, and every literal below follows value = 2131296256
     * + position, counting this field as position 0. For example CropOverlayView is the fifth
     * field, position 4, and holds 2131296256 + 4 = 2131296260. An int literal assigned to a
     * static final field is a compile-time constant, so the compiler copies 2131296256 into every
     * class that reads it; changing the value means recompiling those readers too.
     */
    public static final int ALT = 2131296256;

    /**
     * CTRL precedes CheckAccountText, although a case-insensitive sort would reverse them, because
     * the second characters are compared by code and 'T' (84) is lower than 'h' (104).
     */
    public static final int CTRL = 2131296257;

    /**
     * This field is a compile-time constant only if R.id.CheckAccountText is itself a constant
     * expression. If it is not, the value is filled in when ViewIdResources is initialized, and
     * the field cannot serve as a case label in a switch. Its position is 2, so the literal run
     * would give it 2131296258, but nothing here requires the copied value to match that number.
     */
    public static final int CheckAccountText = R.id.CheckAccountText;

    /**
     * Two copied fields in a row make the literal run skip two values: CTRL holds 2131296257, and
     * the next literal, CropOverlayView, jumps to 2131296260.
     */
    public static final int ClearCheckAccountText = R.id.ClearCheckAccountText;

    public static final int CropOverlayView = 2131296260;

    public static final int CropProgressBar = 2131296261;

    /**
     * FUNCTION resumes the literal run after the two Crop fields, since 'F' sorts after 'C'. The
     * run still adds exactly one per field, so FUNCTION at position 6 holds 2131296262.
     */
    public static final int FUNCTION = 2131296262;

    /**
     * ImageView_image mixes cases and an underscore, yet it sorts by its first differing
     * character, 'I', which places it between FUNCTION and META.
     */
    public static final int ImageView_image = 2131296263;

    public static final int META = 2131296264;

    public static final int SHIFT = 2131296265;

    /**
     * SYM, at 2131296266, is the last name that starts with an uppercase letter. A new
     * uppercase-initial name would have to go at or before this point to keep the order, because
     * 'A' through 'Z' all have codes below lowercase 'a'.
     */
    public static final int SYM = 2131296266;

    /**
     * This is the first lowercase-initial name. It precedes every accessibility_custom_action
     * field because, after the shared text, the next characters compare as 'a' before 'c'.
     */
    public static final int accessibility_action_clickable_span = 2131296267;

    /**
     * The thirty-two numbered fields starting here hold 2131296268 through 2131296299. They follow
     * the text order of their suffixes, not numeric order: _0 and _1 come first, then _10 to _19,
     * then _2.
     */
    public static final int accessibility_custom_action_0 = 2131296268;

    public static final int accessibility_custom_action_1 = 2131296269;

    /**
     * _10 sits third, right after _1, because "1" is a prefix of "10" and the shorter of two names
     * that agree up to its end sorts first. It therefore holds 2131296268 + 2 = 2131296270, not
     * the value a numeric order would give it.
     */
    public static final int accessibility_custom_action_10 = 2131296270;

    public static final int accessibility_custom_action_11 = 2131296271;

    public static final int accessibility_custom_action_12 = 2131296272;

    public static final int accessibility_custom_action_13 = 2131296273;

    public static final int accessibility_custom_action_14 = 2131296274;

    public static final int accessibility_custom_action_15 = 2131296275;

    public static final int accessibility_custom_action_16 = 2131296276;

    public static final int accessibility_custom_action_17 = 2131296277;

    public static final int accessibility_custom_action_18 = 2131296278;

    public static final int accessibility_custom_action_19 = 2131296279;

    /**
     * Tracing the placement: _0 and _1 take offsets 0 and 1, and the ten suffixes _10 to _19 take
     * offsets 2 to 11. That puts _2 at offset 12, so it holds 2131296268 + 12 = 2131296280.
     */
    public static final int accessibility_custom_action_2 = 2131296280;

    /**
     * _20, at offset 13, starts another block of ten. The fields _20 to _29 hold 2131296281
     * through 2131296290 before _3 appears.
     */
    public static final int accessibility_custom_action_20 = 2131296281;

    public static final int accessibility_custom_action_21 = 2131296282;

    public static final int accessibility_custom_action_22 = 2131296283;

    public static final int accessibility_custom_action_23 = 2131296284;

    public static final int accessibility_custom_action_24 = 2131296285;

    public static final int accessibility_custom_action_25 = 2131296286;

    public static final int accessibility_custom_action_26 = 2131296287;

    public static final int accessibility_custom_action_27 = 2131296288;

    public static final int accessibility_custom_action_28 = 2131296289;

    public static final int accessibility_custom_action_29 = 2131296290;

    /**
     * _3 follows the whole block of twenties, at offset 23, so it holds 2131296268 + 23 =
     * 2131296291. Only _30 and _31 follow it among the thirties, which is why _4 arrives three
     * steps later at 2131296294.
     */
    public static final int accessibility_custom_action_3 = 2131296291;

    public static final int accessibility_custom_action_30 = 2131296292;

    public static final int accessibility_custom_action_31 = 2131296293;

    public static final int accessibility_custom_action_4 = 2131296294;

    public static final int accessibility_custom_action_5 = 2131296295;

    public static final int accessibility_custom_action_6 = 2131296296;

    public static final int accessibility_custom_action_7 = 2131296297;

    public static final int accessibility_custom_action_8 = 2131296298;

    /**
     * _9 ends the numbered run at offset 31, holding 2131296299. The suffixes _4 to _9 are
     * consecutive because no two-digit suffix here starts with 4 through 9.
     */
    public static final int accessibility_custom_action_9 = 2131296299;

    /**
     * This field is copied from R.id, so the literal run skips 2131296300 here: _9 holds
     * 2131296299 and accountLayout holds 2131296301. Inserting another field in sorted position
     * while keeping the one-step rule would mean raising every later literal by one. The class
     * holds no check against two fields sharing a number.
     */
    public static final int accountEditText = R.id.accountEditText;

    /**
     * accountLayout precedes account_balance because 'L' (76) sorts before '_' (95).
     * accountEditText comes earlier still, since 'E' (69) is lower than both.
     */
    public static final int accountLayout = 2131296301;

    public static final int account_balance = 2131296302;

    public static final int account_login = 2131296303;

    /**
     * action0 comes before action_bar because the digit '0' (48) is lower than '_' (95), so it
     * holds 2131296304 against 2131296305.
     */
    public static final int action0 = 2131296304;

    public static final int action_bar = 2131296305;

    public static final int action_bar_activity_content = 2131296306;

    public static final int action_bar_container = 2131296307;

    public static final int action_bar_root = 2131296308;

    public static final int action_bar_spinner = 2131296309;

    public static final int action_bar_subtitle = 2131296310;

    public static final int action_bar_title = 2131296311;

    public static final int action_container = 2131296312;

    public static final int action_context_bar = 2131296313;

    public static final int action_divider = 2131296314;

    public static final int action_image = 2131296315;

    public static final int action_menu_divider = 2131296316;

    public static final int action_menu_presenter = 2131296317;

    public static final int action_mode_bar = 2131296318;

    public static final int action_mode_bar_stub = 2131296319;

    public static final int action_mode_close_button = 2131296320;

    public static final int action_settings = 2131296321;

    public static final int action_text = 2131296322;

    /**
     * actions sorts after every action_ name because 's' (115) is above '_' (95). It follows
     * action_text (2131296322) with 2131296323.
     */
    public static final int actions = 2131296323;

    public static final int activity_chooser_view_content = 2131296324;

    public static final int add = 2131296325;

    public static final int adjust_height = 2131296326;

    public static final int adjust_width = 2131296327;

    /**
     * This field is copied from R.id, which leaves 2131296328 unused by the literal run between
     * adjust_width (2131296327) and agentButton (2131296329).
     */
    public static final int agentAccountText = R.id.agentAccountText;

    public static final int agentButton = 2131296329;

    public static final int alertTitle = 2131296330;

    /**
     * all precedes always because it is a prefix of it, so they hold 2131296331 and 2131296332.
     */
    public static final int all = 2131296331;

    public static final int always = 2131296332;

    public static final int amu_text = 2131296333;

    public static final int arrowDown = 2131296334;

    public static final int async = 2131296335;

    public static final int auto = 2131296336;

    public static final int automatic = 2131296337;

    /**
     * backButton and backButtonImage are both copied, and backButton sorts first as a prefix.
     * Together they make the literal run jump from automatic at 2131296337 to backHomeLayout at
     * 2131296340.
     */
    public static final int backButton = R.id.backButton;

    public static final int backButtonImage = R.id.backButtonImage;

    public static final int backHomeLayout = 2131296340;

    public static final int backup_container = 2131296341;

    /**
     * balanceImage is copied, so the literal run skips one value: backup_container holds
     * 2131296341 and balanceLayout holds 2131296343. backHomeLayout precedes backup_container
     * because 'H' is below 'u'.
     */
    public static final int balanceImage = R.id.balanceImage;

    public static final int balanceLayout = 2131296343;

    public static final int balanceView = 2131296344;

    public static final int balance_info = 2131296345;

    public static final int balance_not_login = 2131296346;

    public static final int bannerContainer = R.id.bannerContainer;

    public static final int barrier = 2131296348;

    /**
     * The bc_ fields from here to bc_title_view form an unbroken literal run of eight values,
     * 2131296349 to 2131296356, because none of them is copied.
     */
    public static final int bc_btn_cancel = 2131296349;

    public static final int bc_img_fingerprint = 2131296350;

    public static final int bc_img_logo = 2131296351;

    public static final int bc_item_description = 2131296352;

    public static final int bc_item_status = 2131296353;

    public static final int bc_item_subtitle = 2131296354;

    public static final int bc_item_title = 2131296355;

    public static final int bc_title_view = 2131296356;

    public static final int beginning = 2131296357;

    public static final int bgAllDevices = 2131296358;

    public static final int bgAutoPrint = 2131296359;

    public static final int bgBalanceImage = 2131296360;

    public static final int bgSubBgAutoPrint = 2131296361;

    public static final int billLayout = R.id.billLayout;

    public static final int blocking = 2131296363;

    public static final int bottom = 2131296364;

    public static final int bottomMenuView = R.id.bottomMenuView;

    public static final int box_count = 2131296366;

    public static final int browser_actions_header_text = 2131296367;

    public static final int browser_actions_menu_item_icon = 2131296368;

    public static final int browser_actions_menu_item_text = 2131296369;

    public static final int browser_actions_menu_items = 2131296370;

    public static final int browser_actions_menu_view = 2131296371;

    /**
     * Every name that begins with btn followed by an uppercase letter sorts before btn_agree,
     * since each uppercase letter's code is below '_'. The camel-case block therefore ends at
     * btnVietnamese (2131296399), and btn_agree follows at 2131296400.
     */
    public static final int btnAddMoney = 2131296372;

    public static final int btnCamera = 2131296373;

    public static final int btnChangePin = 2131296374;

    public static final int btnCheckAccount = R.id.btnCheckAccount;

    public static final int btnChinese = 2131296376;

    public static final int btnClear = R.id.btnClear;

    public static final int btnConfigureOtp = 2131296378;

    public static final int btnContinue = R.id.btnContinue;

    public static final int btnEnglish = 2131296380;

    public static final int btnExchangeMoney = 2131296381;

    public static final int btnGallery = 2131296382;

    public static final int btnGetBalanceInfo = 2131296383;

    public static final int btnInformation = 2131296384;

    public static final int btnKhmer = 2131296385;

    public static final int btnLanguage = 2131296386;

    public static final int btnLogout = 2131296387;

    public static final int btnNone = 2131296388;

    public static final int btnOk = 2131296389;

    public static final int btnResend = 2131296390;

    /**
     * btnSMS sorts ahead of btnShowBalanceValue and btnSignUp because its second letter, 'M' (77),
     * is uppercase and below both 'h' (104) and 'i' (105).
     */
    public static final int btnSMS = 2131296391;

    public static final int btnShowBalanceValue = 2131296392;

    /**
     * btnSignUp, btnStart and btnSubmit are three copied fields in a row. The literal run
     * therefore goes straight from btnShowBalanceValue at 2131296392 to btnTermOfUse at
     * 2131296396, leaving three values unused.
     */
    public static final int btnSignUp = R.id.btnSignUp;

    public static final int btnStart = R.id.btnStart;

    public static final int btnSubmit = R.id.btnSubmit;

    public static final int btnTermOfUse = 2131296396;

    /**
     * btnUSSD precedes btnUpgradeAccount because 'S' (83) is below 'p' (112).
     */
    public static final int btnUSSD = 2131296397;

    public static final int btnUpgradeAccount = 2131296398;

    public static final int btnVietnamese = 2131296399;

    public static final int btn_agree = 2131296400;

    public static final int btn_continue = R.id.btn_continue;

    public static final int btn_left = 2131296402;

    /**
     * btn_my_qr is copied, while its neighbours btn_left and btn_ok are literals holding
     * 2131296402 and 2131296404.
     */
    public static final int btn_my_qr = R.id.btn_my_qr;

    public static final int btn_ok = 2131296404;

    public static final int btn_right = 2131296405;

    /**
     * button is a prefix of buttonPanel, so it comes first; they hold 2131296406 and 2131296407.
     */
    public static final int button = 2131296406;

    public static final int buttonPanel = 2131296407;

    public static final int button_back_about = R.id.button_back_about;

    /**
     * Two copied fields, button_back_about and this one, sit between buttonPanel at 2131296407 and
     * calendarIcon at 2131296410. buttonPanel precedes button_back_about because 'P' sorts below
     * '_'.
     */
    public static final int calendar = R.id.calendar;

    public static final int calendarIcon = 2131296410;

    public static final int camFlagImage = R.id.camFlagImage;

    public static final int cancel_action = 2131296412;

    public static final int cancel_button = 2131296413;

    public static final int cardLayout = 2131296414;

    public static final int cardRecyclerview = 2131296415;

    public static final int cardView = 2131296416;

    public static final int cardViewLayout = 2131296417;

    public static final int cashOutTabLayout = 2131296418;

    public static final int cashOutViewPager = 2131296419;

    public static final int categoriesTabLayout = R.id.categoriesTabLayout;

    public static final int center = 2131296421;

    public static final int centerCrop = 2131296422;

    public static final int centerInside = 2131296423;

    public static final int center_horizontal = 2131296424;

    public static final int center_vertical = 2131296425;

    public static final int chains = 2131296426;

    public static final int changePinAccountButton = R.id.changePinAccountButton;

    public static final int changePinButton = 2131296428;

    public static final int checkButton = R.id.checkButton;

    public static final int checkOtpLayout = R.id.checkOtpLayout;

    public static final int checkbox = 2131296431;

    public static final int checked = 2131296432;

    public static final int chronometer = 2131296433;

    public static final int circle_image_my_account = 2131296434;

    public static final int circular = 2131296435;

    public static final int clip_horizontal = 2131296436;

    public static final int clip_vertical = 2131296437;

    public static final int collapseActionView = 2131296438;

    /**
     * The ten com_ fields from here run from 2131296439 to 2131296448 with no gap, so each one's
     * value is 2131296439 plus its place in the run.
     */
    public static final int com_facebook_body_frame = 2131296439;

    public static final int com_facebook_button_xout = 2131296440;

    public static final int com_facebook_device_auth_instructions = 2131296441;

    public static final int com_facebook_fragment_container = 2131296442;

    public static final int com_facebook_login_fragment_progress_bar = 2131296443;

    public static final int com_facebook_smart_instructions_0 = 2131296444;

    public static final int com_facebook_smart_instructions_or = 2131296445;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296446;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296447;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296448;

    public static final int confirm = 2131296449;

    /**
     * confirm is a prefix of the next two names. confirmButton comes before confirmation_code
     * because 'B' (66) sorts before 'a' (97), and confirmation_code holds 2131296451.
     */
    public static final int confirmButton = R.id.confirmButton;

    public static final int confirmation_code = 2131296451;

    public static final int constraintLayout = 2131296452;

    public static final int container = 2131296453;

    public static final int content = 2131296454;

    public static final int contentContainer = 2131296455;

    public static final int contentPanel = 2131296456;

    public static final int contentText = R.id.contentText;

    public static final int coordinator = 2131296458;

    public static final int coordinatorLayout = 2131296459;

    /**
     * cropImageView (2131296460) precedes crop_image_menu_crop because 'I' (73) is below '_'. The
     * six crop_image_menu_ fields then hold 2131296461 to 2131296466 in text order, with
     * crop_image_menu_flip ahead of its two longer variants because it is their prefix.
     */
    public static final int cropImageView = 2131296460;

    public static final int crop_image_menu_crop = 2131296461;

    public static final int crop_image_menu_flip = 2131296462;

    public static final int crop_image_menu_flip_horizontally = 2131296463;

    public static final int crop_image_menu_flip_vertically = 2131296464;

    public static final int crop_image_menu_rotate_left = 2131296465;

    public static final int crop_image_menu_rotate_right = 2131296466;

    public static final int currentPinText = R.id.currentPinText;

    public static final int custom = 2131296468;

    public static final int customPanel = 2131296469;

    public static final int customerButton = 2131296470;

    public static final int customerRV = R.id.customerRV;

    public static final int cvEventCalendarView = 2131296472;

    public static final int cvLogin = 2131296473;

    public static final int dark = 2131296474;

    public static final int dataBinding = 2131296475;

    public static final int datePicker = 2131296476;

    public static final int dayOfMonthText = 2131296477;

    public static final int debitView = 2131296478;

    public static final int decor_content_parent = 2131296479;

    public static final int defaultActionView = 2131296480;

    public static final int default_activity_button = 2131296481;

    public static final int depositLayout = R.id.depositLayout;

    public static final int depositText = 2131296483;

    public static final int description = 2131296484;

    public static final int design_bottom_sheet = 2131296485;

    public static final int design_menu_item_action_area = 2131296486;

    public static final int design_menu_item_action_area_stub = 2131296487;

    public static final int design_menu_item_text = 2131296488;

    public static final int design_navigation_view = 2131296489;

    public static final int detailContainer = 2131296490;

    /**
     * The four dialogLnTransfer fields are consecutive literals, 2131296491 to 2131296494, ordered
     * by the letter after Transfer: E, L, N, V.
     */
    public static final int dialogLnTransferEmoney = 2131296491;

    public static final int dialogLnTransferLocalBank = 2131296492;

    public static final int dialogLnTransferNonEmoney = 2131296493;

    public static final int dialogLnTransferVietNam = 2131296494;

    public static final int dialog_button = 2131296495;

    public static final int dimensions = 2131296496;

    public static final int direct = 2131296497;

    public static final int disableHome = 2131296498;

    public static final int display_always = 2131296499;

    public static final int diviner = 2131296500;

    public static final int divinerLine = 2131296501;

    public static final int editCustomerCode = R.id.editCustomerCode;

    public static final int editFBContent = 2131296503;

    public static final int editFBPhoneNumber = 2131296504;

    public static final int edit_phone_number_information = 2131296505;

    public static final int edit_query = 2131296506;

    public static final int edtAccount = R.id.edtAccount;

    public static final int edtCode = 2131296508;

    public static final int edtContact = R.id.edtContact;

    public static final int edtContent = R.id.edtContent;

    public static final int edtCurrentPin = 2131296511;

    public static final int edtDob = 2131296512;

    public static final int edtFullName = 2131296513;

    public static final int edtId = 2131296514;

    public static final int edtIdNumber = 2131296515;

    public static final int edtNewPin = 2131296516;

    public static final int edtNumberOfCard = 2131296517;

    /**
     * edtOTP and edtOtp, two fields below, are separate fields whose names differ only in letter
     * case, and Java treats them as unrelated identifiers. The uppercase spelling sorts first
     * because 'T' (84) is below 't' (116). It is copied from R.id, while edtOtp holds the literal
     * 2131296519, so reading one in place of the other yields a different int.
     */
    public static final int edtOTP = R.id.edtOTP;

    public static final int edtOtp = 2131296519;

    public static final int edtPhoneNumber = R.id.edtPhoneNumber;

    public static final int edtPrivateCode = 2131296521;

    public static final int edtReferenceNumber = R.id.edtReferenceNumber;

    public static final int edtSearch = 2131296523;

    public static final int edtServiceCode = R.id.edtServiceCode;

    public static final int edtTID = 2131296525;

    public static final int edtTipAmount = R.id.edtTipAmount;

    public static final int edt_verification_code = 2131296527;

    public static final int emoney_bar = 2131296528;

    public static final int end = 2131296529;

    public static final int end_padder = 2131296530;

    public static final int englishFlagImage = R.id.englishFlagImage;

    public static final int enterAlways = 2131296532;

    public static final int enterAlwaysCollapsed = 2131296533;

    /**
     * et_account_info_number through exchangeMoneyLayout are five copied fields in a row. The
     * literal run jumps from enterAlwaysCollapsed at 2131296533 to exchangeText at 2131296539.
     */
    public static final int et_account_info_number = R.id.et_account_info_number;

    public static final int et_phone_number = R.id.et_phone_number;

    public static final int et_target_information = R.id.et_target_information;

    public static final int et_tip_amount = R.id.et_tip_amount;

    public static final int exchangeMoneyLayout = R.id.exchangeMoneyLayout;

    public static final int exchangeText = 2131296539;

    public static final int exitUntilCollapsed = 2131296540;

    public static final int expand_activities_button = 2131296541;

    public static final int expanded_menu = 2131296542;

    public static final int favoriteIcon = 2131296543;

    public static final int feedBackHeader = 2131296544;

    /**
     * feedBackHeader (2131296544) is a prefix of this copied field, so it comes first. With
     * feedBackSentList also copied, the next literal is fill at 2131296547.
     */
    public static final int feedBackHeaderTextView = R.id.feedBackHeaderTextView;

    public static final int feedBackSentList = R.id.feedBackSentList;

    public static final int fill = 2131296547;

    public static final int fill_horizontal = 2131296548;

    public static final int fill_vertical = 2131296549;

    public static final int filled = 2131296550;

    public static final int fingerButton = R.id.fingerButton;

    public static final int fingerprint_container = 2131296552;

    public static final int fingerprint_icon = 2131296553;

    public static final int fingerprint_status = 2131296554;

    public static final int fitCenter = 2131296555;

    public static final int fixed = 2131296556;

    public static final int forever = 2131296557;

    public static final int forgotPassText = R.id.forgotPassText;

    public static final int frContainerBanks = 2131296559;

    public static final int fragment_container_view_tag = 2131296560;

    public static final int fragment_payment_service = 2131296561;

    public static final int functionLayout = 2131296562;

    public static final int gamIcon = 2131296563;

    public static final int gameRV = R.id.gameRV;

    public static final int gameTitle = 2131296565;

    public static final int getDebitImageButton = R.id.getDebitImageButton;

    public static final int ghost_view = 2131296567;

    public static final int give_us_a_review_landmine_button = 2131296568;

    public static final int give_us_a_review_landmine_main_layout = 2131296569;

    public static final int give_us_a_review_landmine_text_1 = 2131296570;

    public static final int give_us_a_review_landmine_text_2 = 2131296571;

    public static final int glide_custom_view_target_tag = 2131296572;

    public static final int gone = 2131296573;

    public static final int group_divider = 2131296574;

    public static final int groups = 2131296575;

    public static final int guidelineText = R.id.guidelineText;

    public static final int guideline_horizontal_bottom = 2131296577;

    public static final int guideline_horizontal_top = 2131296578;

    public static final int guideline_ver_end = 2131296579;

    public static final int guideline_ver_start = 2131296580;

    public static final int header = R.id.header;

    public static final int headerBackground = 2131296582;

    public static final int header_my_account = 2131296583;

    public static final int highlight = 2131296584;

    public static final int home = 2131296585;

    public static final int homeAsUp = 2131296586;

    public static final int homeRefreshView = 2131296587;

    public static final int homeToolbar = R.id.homeToolbar;

    public static final int horizontal = 2131296589;

    public static final int hotBannerImageView = 2131296590;

    public static final int hotDealContainer = 2131296591;

    public static final int hotGameBanner = R.id.hotGameBanner;

    public static final int hotNewsViewPager = 2131296593;

    public static final int hybrid = 2131296594;

    /**
     * The four icTabbar fields are copied in a row, so the literal run jumps from hybrid at
     * 2131296594 to icon at 2131296599. icTabbar sorts before icon because 'T' (84) is below 'o'
     * (111).
     */
    public static final int icTabbarAccount = R.id.icTabbarAccount;

    public static final int icTabbarHome = R.id.icTabbarHome;

    public static final int icTabbarPromotion = R.id.icTabbarPromotion;

    public static final int icTabbarTransactions = R.id.icTabbarTransactions;

    public static final int icon = 2131296599;

    public static final int iconImage = R.id.iconImage;

    public static final int icon_group = 2131296601;

    public static final int icon_only = 2131296602;

    public static final int ifRoom = 2131296603;

    public static final int im_icon_service = 2131296604;

    public static final int image = 2131296605;

    public static final int imageAccount = R.id.imageAccount;

    public static final int imageCloseAccount = 2131296607;

    public static final int imageContact = 2131296608;

    /**
     * The five copied fields from imageContactCheck through imageVietNam fill the space between
     * imageContact (2131296608) and imageView (2131296614). imageVietNam precedes imageView
     * because 't' is below 'w'.
     */
    public static final int imageContactCheck = R.id.imageContactCheck;

    public static final int imageEnglish = R.id.imageEnglish;

    public static final int imageKhmer = R.id.imageKhmer;

    public static final int imageLayout = R.id.imageLayout;

    public static final int imageVietNam = R.id.imageVietNam;

    public static final int imageView = 2131296614;

    public static final int imageViewViettelPay = R.id.imageViewViettelPay;

    public static final int imgAvatar = 2131296616;

    public static final int imgBack = 2131296617;

    public static final int imgBackSide = 2131296618;

    public static final int imgBalanceLoading = R.id.imgBalanceLoading;

    public static final int imgBanner = R.id.imgBanner;

    public static final int imgCashIn = 2131296621;

    public static final int imgCashOut = 2131296622;

    public static final int imgChangeLanguage = 2131296623;

    public static final int imgChangeOtpType = 2131296624;

    public static final int imgChangePin = 2131296625;

    public static final int imgChinese = 2131296626;

    public static final int imgContact = 2131296627;

    public static final int imgDelete = 2131296628;

    public static final int imgECard = 2131296629;

    public static final int imgELoan = 2131296630;

    public static final int imgESaving = 2131296631;

    public static final int imgElectricity = 2131296632;

    public static final int imgEnglish = 2131296633;

    public static final int imgExchangeMoney = 2131296634;

    public static final int imgFail = 2131296635;

    public static final int imgFavorite = 2131296636;

    public static final int imgFrontSide = 2131296637;

    public static final int imgHotNewsBanner = R.id.imgHotNewsBanner;

    public static final int imgInfo = 2131296639;

    public static final int imgItemHotDeal = 2131296640;

    public static final int imgKhmer = 2131296641;

    public static final int imgLogo = 2131296642;

    public static final int imgMark = R.id.imgMark;

    public static final int imgMetfoneAnypay = 2131296644;

    public static final int imgMetfonePostpaid = 2131296645;

    public static final int imgMicrofinace = 2131296646;

    public static final int imgNoti = 2131296647;

    public static final int imgNotification = R.id.imgNotification;

    public static final int imgPicker = 2131296649;

    public static final int imgPinCode = 2131296650;

    public static final int imgQRCode = 2131296651;

    public static final int imgSetting = R.id.imgSetting;

    public static final int imgSingleItem = 2131296653;

    public static final int imgTopUp = 2131296654;

    public static final int imgTransferEmoney = 2131296655;

    public static final int imgTransferLocalBank = 2131296656;

    public static final int imgTransferNonEmoney = 2131296657;

    public static final int imgTransferVietNam = 2131296658;

    public static final int imgUpgradeAcc = 2131296659;

    public static final int imgVNavLeft = 2131296660;

    public static final int imgVNavRight = 2131296661;

    public static final int imgVietnamese = 2131296662;

    public static final int imgWarterSupply = 2131296663;

    public static final int imgYourPortrait = 2131296664;

    public static final int img_icon = 2131296665;

    public static final int img_my_qr = R.id.img_my_qr;

    public static final int img_qr = R.id.img_qr;

    public static final int img_service = 2131296668;

    /**
     * imgage sorts after img_service because '_' (95) is just below 'a' (97), so it holds
     * 2131296669.
     */
    public static final int imgage = 2131296669;

    public static final int info = 2131296670;

    public static final int informationLayout = R.id.informationLayout;

    public static final int inline = 2131296672;

    public static final int invisible = 2131296673;

    public static final int italic = 2131296674;

    public static final int itemAccountLayout = 2131296675;

    public static final int itemLayout = 2131296676;

    public static final int item_click_support = 2131296677;

    public static final int item_progress_bar = R.id.item_progress_bar;

    public static final int item_title = 2131296679;

    public static final int item_touch_helper_previous_elevation = 2131296680;

    public static final int ivDot = 2131296681;

    public static final int ivIcon = 2131296682;

    public static final int ivStatus = 2131296683;

    public static final int ivTriangle = 2131296684;

    public static final int iv_charge = 2131296685;

    public static final int iv_notification = 2131296686;

    public static final int iv_pay = 2131296687;

    public static final int iv_qrCode = 2131296688;

    public static final int iv_scan = 2131296689;

    /**
     * khr holds the literal 2131296690, while khrText, which extends it, is copied. They are
     * separate fields, and only the first is a literal.
     */
    public static final int khr = 2131296690;

    public static final int khrText = R.id.khrText;

    public static final int labeled = 2131296692;

    public static final int languageCamLayout = 2131296693;

    public static final int languageUsLayout = 2131296694;

    public static final int languageVnLayout = 2131296695;

    public static final int large = 2131296696;

    public static final int largeLabel = 2131296697;

    public static final int layoutBackHome = 2131296698;

    public static final int layoutInputContainer = 2131296699;

    public static final int layoutLogout = 2131296700;

    public static final int layoutTransaction = 2131296701;

    /**
     * Seven copied layoutTransfer fields run in a row, so the literal run goes from
     * layoutTransaction at 2131296701 to layoutUpgrade at 2131296709. Within them,
     * layoutTransferVN precedes the name that continues with "Vi" because 'N' (78) is below 'i'
     * (105).
     */
    public static final int layoutTransferBank = R.id.layoutTransferBank;

    public static final int layoutTransferCancel = R.id.layoutTransferCancel;

    public static final int layoutTransferEmoney = R.id.layoutTransferEmoney;

    public static final int layoutTransferNonEmoney = R.id.layoutTransferNonEmoney;

    public static final int layoutTransferToBank = R.id.layoutTransferToBank;

    public static final int layoutTransferVN = R.id.layoutTransferVN;

    public static final int layoutTransferViettelPay = R.id.layoutTransferViettelPay;

    public static final int layoutUpgrade = 2131296709;

    public static final int layout_cash_in = 2131296710;

    public static final int layout_cash_out = 2131296711;

    public static final int layout_confirmation_container = 2131296712;

    public static final int layout_content = 2131296713;

    public static final int layout_introduction = 2131296714;

    public static final int layout_pin_code_view_container = 2131296715;

    public static final int layout_qr_payment_container = 2131296716;

    public static final int layout_transfer = 2131296717;

    public static final int left = 2131296718;

    public static final int light = 2131296719;

    public static final int line = 2131296720;

    public static final int line1 = 2131296721;

    public static final int line3 = 2131296722;

    public static final int lineOtp = 2131296723;

    public static final int listMode = 2131296724;

    public static final int list_item = 2131296725;

    public static final int llAccount = R.id.llAccount;

    public static final int llClose = 2131296727;

    public static final int llContent = 2131296728;

    public static final int llDaysContainer = 2131296729;

    public static final int llDelete = 2131296730;

    public static final int llHome = R.id.llHome;

    public static final int llPromotion = R.id.llPromotion;

    public static final int llTitleWeekContainer = 2131296733;

    public static final int llTransation = R.id.llTransation;

    public static final int llUnread = 2131296735;

    public static final int ll_home_tag = 2131296736;

    /**
     * The digit '5' sorts below every letter, so ln5000_riel comes first among the ln names and
     * holds 2131296737.
     */
    public static final int ln5000_riel = 2131296737;

    public static final int lnAllServices = 2131296738;

    public static final int lnBankingService = 2131296739;

    public static final int lnCashIn = 2131296740;

    public static final int lnCashout = 2131296741;

    public static final int lnChangeServices = R.id.lnChangeServices;

    public static final int lnCheckAccount = 2131296743;

    public static final int lnClone = 2131296744;

    public static final int lnCustom = R.id.lnCustom;

    public static final int lnDateFilter = 2131296746;

    public static final int lnDelete = 2131296747;

    public static final int lnDetail = 2131296748;

    public static final int lnDialogTopUp = 2131296749;

    public static final int lnECard = 2131296750;

    public static final int lnELoan = 2131296751;

    public static final int lnESaving = 2131296752;

    public static final int lnElectricity = 2131296753;

    public static final int lnElectricityPayment = 2131296754;

    public static final int lnFavorite = 2131296755;

    public static final int lnHotDeal = 2131296756;

    public static final int lnItemHistory = 2131296757;

    public static final int lnMetfoneAnypay = 2131296758;

    public static final int lnMetfoneExchangeData = 2131296759;

    public static final int lnMircofinace = 2131296760;

    public static final int lnOtp = 2131296761;

    public static final int lnPaymentService = 2131296762;

    public static final int lnPinCode = 2131296763;

    public static final int lnPinCodeBillPayment = 2131296764;

    public static final int lnSaveFarvorite = 2131296765;

    public static final int lnTelecomService = 2131296766;

    public static final int lnTopupBillPayment = 2131296767;

    public static final int lnTransaction = 2131296768;

    public static final int lnTransferMoney = 2131296769;

    public static final int lnWarterSupply = 2131296770;

    public static final int lnWarterSupplyBillPayment = 2131296771;

    /**
     * ln_custom_payment_service and ln_tips_content are copied. They sort after
     * lnWarterSupplyBillPayment (2131296771) because 'W' is below '_', and the literal run resumes
     * at loading_error_txt with 2131296774.
     */
    public static final int ln_custom_payment_service = R.id.ln_custom_payment_service;

    public static final int ln_tips_content = R.id.ln_tips_content;

    /**
     * loading_error_txt precedes loading_txt because 'e' is below 't', so they hold 2131296774 and
     * 2131296775.
     */
    public static final int loading_error_txt = 2131296774;

    public static final int loading_txt = 2131296775;

    public static final int loginButton = R.id.loginButton;

    public static final int logoImage = R.id.logoImage;

    public static final int mViewPager = R.id.mViewPager;

    public static final int mainLayout = 2131296779;

    public static final int mainView = 2131296780;

    public static final int main_profile = 2131296781;

    public static final int map = 2131296782;

    public static final int masked = 2131296783;

    /**
     * The md_ fields from here through md_titleFrame are 32 unbroken literals, 2131296784 to
     * 2131296815. In the color group, each single-letter name precedes its Label and Value forms
     * as a prefix, and the letters run A, B, then md_colorChooserCustomFrame, then G,
     * md_colorIndicator and R.
     */
    public static final int md_buttonDefaultNegative = 2131296784;

    public static final int md_buttonDefaultNeutral = 2131296785;

    public static final int md_buttonDefaultPositive = 2131296786;

    public static final int md_colorA = 2131296787;

    public static final int md_colorALabel = 2131296788;

    public static final int md_colorAValue = 2131296789;

    public static final int md_colorB = 2131296790;

    public static final int md_colorBLabel = 2131296791;

    public static final int md_colorBValue = 2131296792;

    public static final int md_colorChooserCustomFrame = 2131296793;

    public static final int md_colorG = 2131296794;

    public static final int md_colorGLabel = 2131296795;

    public static final int md_colorGValue = 2131296796;

    public static final int md_colorIndicator = 2131296797;

    public static final int md_colorR = 2131296798;

    public static final int md_colorRLabel = 2131296799;

    public static final int md_colorRValue = 2131296800;

    /**
     * md_content follows md_colorRValue because "col" sorts before "con" ('l' 108 is below 'n'
     * 110). The fields after it then extend md_content as a prefix.
     */
    public static final int md_content = 2131296801;

    public static final int md_contentListViewFrame = 2131296802;

    public static final int md_contentRecyclerView = 2131296803;

    public static final int md_contentScrollView = 2131296804;

    public static final int md_control = 2131296805;

    public static final int md_customViewFrame = 2131296806;

    public static final int md_grid = 2131296807;

    public static final int md_hexInput = 2131296808;

    public static final int md_icon = 2131296809;

    public static final int md_label = 2131296810;

    public static final int md_minMax = 2131296811;

    public static final int md_promptCheckbox = 2131296812;

    public static final int md_root = 2131296813;

    public static final int md_title = 2131296814;

    public static final int md_titleFrame = 2131296815;

    public static final int media_actions = 2131296816;

    public static final int message = 2131296817;

    public static final int messenger_send_button = 2131296818;

    public static final int microfinaceLogo = 2131296819;

    public static final int microfinaceRecyclerView = 2131296820;

    public static final int microfinaceTitle = 2131296821;

    public static final int microfinaceViewPager = 2131296822;

    public static final int middle = 2131296823;

    public static final int mini = 2131296824;

    public static final int mtrl_child_content_container = 2131296825;

    public static final int mtrl_internal_children_alpha_tag = 2131296826;

    public static final int multiply = 2131296827;

    /**
     * nameText and navigation are copied, and navigation precedes the five navigation_ literals as
     * their prefix. Those five hold 2131296830 to 2131296834.
     */
    public static final int nameText = R.id.nameText;

    public static final int navigation = R.id.navigation;

    public static final int navigation_explores = 2131296830;

    public static final int navigation_header_container = 2131296831;

    public static final int navigation_home = 2131296832;

    public static final int navigation_profile = 2131296833;

    public static final int navigation_transaction = 2131296834;

    public static final int never = 2131296835;

    public static final int never_display = 2131296836;

    /**
     * newPinConfirmEditText and newPinEditText are copied, so 2131296837 and 2131296838 go unused
     * between never_display and new_fingerprint_enrolled_description. The camel-case names come
     * first because 'P' is below '_'.
     */
    public static final int newPinConfirmEditText = R.id.newPinConfirmEditText;

    public static final int newPinEditText = R.id.newPinEditText;

    public static final int new_fingerprint_enrolled_description = 2131296839;

    public static final int new_swipe_refresh = 2131296840;

    public static final int none = 2131296841;

    public static final int normal = 2131296842;

    public static final int notificationLayout = 2131296843;

    public static final int notification_background = 2131296844;

    public static final int notification_main_column = 2131296845;

    public static final int notification_main_column_container = 2131296846;

    public static final int notifyCountText = 2131296847;

    /**
     * numberConfirmSpinner, numberConfirmText and numberSpinner are three copied fields. The
     * literal run moves from notifyCountText at 2131296847 to off at 2131296851.
     */
    public static final int numberConfirmSpinner = R.id.numberConfirmSpinner;

    public static final int numberConfirmText = R.id.numberConfirmText;

    public static final int numberSpinner = R.id.numberSpinner;

    public static final int off = 2131296851;

    public static final int on = 2131296852;

    public static final int onAttachStateChangeListener = 2131296853;

    public static final int onDateChanged = 2131296854;

    public static final int onTouch = 2131296855;

    public static final int open_graph = 2131296856;

    /**
     * otpConfirmEditText and otpEditText are copied, so the literal run steps from open_graph at
     * 2131296856 to otpMaterialEditText at 2131296859.
     */
    public static final int otpConfirmEditText = R.id.otpConfirmEditText;

    public static final int otpEditText = R.id.otpEditText;

    public static final int otpMaterialEditText = 2131296859;

    public static final int otpRelativeLayout = 2131296860;

    public static final int otpText = 2131296861;

    public static final int outline = 2131296862;

    public static final int oval = 2131296863;

    public static final int pBar = 2131296864;

    public static final int packageLayout = R.id.packageLayout;

    public static final int packed = 2131296866;

    public static final int page = 2131296867;

    public static final int pannel_padding = 2131296868;

    public static final int parallax = 2131296869;

    public static final int parent = 2131296870;

    public static final int parentPanel = 2131296871;

    public static final int parent_matrix = 2131296872;

    public static final int password = 2131296873;

    public static final int password_description = 2131296874;

    /**
     * The four payment fields are all copied, and the run skips from password_description at
     * 2131296874 to pb_loading at 2131296879. paymentAmountValue precedes paymentAmountView ('a'
     * below 'i'), and paymentRV precedes paymentServiceContinueButton ('R' below 'S').
     */
    public static final int paymentAmountValue = R.id.paymentAmountValue;

    public static final int paymentAmountView = R.id.paymentAmountView;

    public static final int paymentRV = R.id.paymentRV;

    public static final int paymentServiceContinueButton = R.id.paymentServiceContinueButton;

    public static final int pb_loading = 2131296879;

    public static final int percent = 2131296880;

    /**
     * phoneEditText, phoneForgotEditText and phoneText are copied, leaving three values between
     * percent (2131296880) and pin (2131296884).
     */
    public static final int phoneEditText = R.id.phoneEditText;

    public static final int phoneForgotEditText = R.id.phoneForgotEditText;

    public static final int phoneText = R.id.phoneText;

    /**
     * pin is a literal, but pinEditText, pinLayout and pinText are copied and come before
     * pin_code_round (2131296888), because 'E', 'L' and 'T' all sort below '_'.
     */
    public static final int pin = 2131296884;

    public static final int pinEditText = R.id.pinEditText;

    public static final int pinLayout = R.id.pinLayout;

    public static final int pinText = R.id.pinText;

    public static final int pin_code_round = 2131296888;

    public static final int pin_code_view = 2131296889;

    public static final int pointLayout = 2131296890;

    public static final int progress = R.id.progress;

    public static final int progress_bar = 2131296892;

    public static final int progress_circular = 2131296893;

    public static final int progress_horizontal = 2131296894;

    /**
     * promotionContainer, promotionViewPager and qrCodeLayout are copied, so progress_horizontal
     * (2131296894) is followed in the literal run by qrCodeText at 2131296898.
     */
    public static final int promotionContainer = R.id.promotionContainer;

    public static final int promotionViewPager = R.id.promotionViewPager;

    public static final int qrCodeLayout = R.id.qrCodeLayout;

    public static final int qrCodeText = 2131296898;

    public static final int qrPayMentButton = 2131296899;

    public static final int radio = 2131296900;

    public static final int rcAllDevices = R.id.rcAllDevices;

    public static final int rcFunctionPrint = R.id.rcFunctionPrint;

    /**
     * rc_gv follows rcAllDevices and rcFunctionPrint because uppercase letters sort below '_'. It
     * precedes rcvBill because '_' is below 'v', and it holds 2131296903.
     */
    public static final int rc_gv = 2131296903;

    public static final int rcvBill = R.id.rcvBill;

    public static final int rcvPromotion = 2131296905;

    public static final int rcvRecent = R.id.rcvRecent;

    public static final int rcvTopup = R.id.rcvTopup;

    public static final int receiverNameLayout = 2131296908;

    public static final int rectangle = 2131296909;

    /**
     * recycler through recyclerViewExchangeData are six copied fields, so the literal run jumps
     * from rectangle at 2131296909 to recyclerViewHotDeal at 2131296916. recycler is a prefix of
     * every name that follows it, so it comes first.
     */
    public static final int recycler = R.id.recycler;

    public static final int recyclerNews = R.id.recyclerNews;

    public static final int recyclerRollOverType = R.id.recyclerRollOverType;

    public static final int recyclerView = R.id.recyclerView;

    public static final int recyclerViewAccountList = R.id.recyclerViewAccountList;

    public static final int recyclerViewExchangeData = R.id.recyclerViewExchangeData;

    public static final int recyclerViewHotDeal = 2131296916;

    public static final int recyclerViewInterestRate = R.id.recyclerViewInterestRate;

    public static final int recyclerViewLayout = 2131296918;

    public static final int recyclerViewNotification = 2131296919;

    public static final int recyclerViewPromotionAccount = R.id.recyclerViewPromotionAccount;

    public static final int recyclerViewPromotionAccountHistory = R.id.recyclerViewPromotionAccountHistory;

    /**
     * recyclerView_horizontalList (2131296922) follows all the camel-case recyclerView names
     * because '_' is above every uppercase letter. recycler_view_about then follows it, since 'V'
     * (86) is below '_' (95).
     */
    public static final int recyclerView_horizontalList = 2131296922;

    public static final int recycler_view_about = R.id.recycler_view_about;

    public static final int recycler_view_my_account = R.id.recycler_view_my_account;

    public static final int refreshLayout = R.id.refreshLayout;

    public static final int relativeLayout = 2131296926;

    public static final int requiredLoginView = 2131296927;

    /**
     * resendOTPText and resendOtpText are both copied and differ only in case. resendOtpLayout
     * (2131296929) sits between them because 'T' (84) below 't' (116) puts the OTP spelling first,
     * and 'L' below 'T' puts Layout ahead of Text.
     */
    public static final int resendOTPText = R.id.resendOTPText;

    public static final int resendOtpLayout = 2131296929;

    public static final int resendOtpText = R.id.resendOtpText;

    public static final int right = 2131296931;

    public static final int rightBalanceLayout = 2131296932;

    public static final int right_icon = 2131296933;

    public static final int right_side = 2131296934;

    /**
     * The six rlDayContainer fields are consecutive literals, 2131296935 to 2131296940; with
     * single-digit suffixes, text order and numeric order agree.
     */
    public static final int rlDayContainer1 = 2131296935;

    public static final int rlDayContainer2 = 2131296936;

    public static final int rlDayContainer3 = 2131296937;

    public static final int rlDayContainer4 = 2131296938;

    public static final int rlDayContainer5 = 2131296939;

    public static final int rlDayContainer6 = 2131296940;

    public static final int rlHeader = 2131296941;

    public static final int rlHeaderCalendar = 2131296942;

    public static final int rlMicrofinaceSeeMore = 2131296943;

    public static final int rlOutsideBackground = 2131296944;

    public static final int rlParentForAnimate = 2131296945;

    public static final int rlSeeMore = 2131296946;

    public static final int rlServiceCode = R.id.rlServiceCode;

    public static final int rlTimePickerContainer = 2131296948;

    public static final int rl_more_error = 2131296949;

    public static final int rl_more_loading = 2131296950;

    public static final int rl_more_not = 2131296951;

    /**
     * This field is copied, so the rl_more_ literals end at 2131296951 and satellite resumes the
     * run at 2131296953.
     */
    public static final int rl_tips_content = R.id.rl_tips_content;

    public static final int satellite = 2131296953;

    public static final int save_image_matrix = 2131296954;

    public static final int save_non_transition_alpha = 2131296955;

    public static final int save_scale_type = 2131296956;

    public static final int scannerView = R.id.scannerView;

    public static final int screen = 2131296958;

    public static final int scroll = 2131296959;

    public static final int scrollContentView = R.id.scrollContentView;

    public static final int scrollIndicatorDown = 2131296961;

    public static final int scrollIndicatorUp = 2131296962;

    public static final int scrollView = R.id.scrollView;

    public static final int scrollable = 2131296964;

    public static final int searchHomeToolbar = R.id.searchHomeToolbar;

    public static final int search_badge = 2131296966;

    public static final int search_bar = 2131296967;

    public static final int search_button = 2131296968;

    public static final int search_close_btn = 2131296969;

    public static final int search_edit_frame = 2131296970;

    public static final int search_go_btn = 2131296971;

    public static final int search_mag_icon = 2131296972;

    public static final int search_plate = 2131296973;

    public static final int search_src_text = 2131296974;

    public static final int search_voice_btn = 2131296975;

    public static final int select_dialog_listview = 2131296976;

    public static final int selected = 2131296977;

    public static final int separatorLine = 2131296978;

    public static final int serialPinRV = 2131296979;

    public static final int servicesRV = R.id.servicesRV;

    public static final int shape_id = 2131296981;

    public static final int shortcut = 2131296982;

    public static final int showCustom = 2131296983;

    public static final int showHome = 2131296984;

    public static final int showTitle = 2131296985;

    public static final int signUpText = R.id.signUpText;

    public static final int slideShowItems = 2131296987;

    public static final int sliderView = R.id.sliderView;

    public static final int small = 2131296989;

    public static final int smallLabel = 2131296990;

    public static final int snackbar_action = 2131296991;

    public static final int snackbar_text = 2131296992;

    public static final int snap = 2131296993;

    public static final int snapMargins = 2131296994;

    public static final int spacer = 2131296995;

    public static final int special_effects_controller_view_tag = 2131296996;

    public static final int split_action_bar = 2131296997;

    public static final int spread = 2131296998;

    public static final int spread_inside = 2131296999;

    public static final int src_atop = 2131297000;

    public static final int src_in = 2131297001;

    public static final int src_over = 2131297002;

    public static final int standard = 2131297003;

    public static final int start = 2131297004;

    /**
     * Whether copied or literal, each field is a final primitive set by the time class
     * initialization finishes. Java makes that value visible to every thread that reads it
     * afterwards, with no locking.
     */
    public static final int status = R.id.status;

    public static final int statusText = 2131297006;

    public static final int status_bar_latest_event_content = 2131297007;

    public static final int stretch = 2131297008;

    public static final int subRecyclerView = 2131297009;

    public static final int subRecyclerViewDataExchange = 2131297010;

    public static final int subRecyclerViewPromotionAccount = 2131297011;

    public static final int subTitle = 2131297012;

    public static final int submenuarrow = 2131297013;

    public static final int submit_area = 2131297014;

    public static final int supportIcon = 2131297015;

    public static final int supportRecycleView = 2131297016;

    public static final int supportRefreshView = 2131297017;

    public static final int supportText = R.id.supportText;

    public static final int supportTitle = 2131297019;

    /**
     * swFingerprint, switch1, switch2 and switchCompatButton are copied, so the literal run goes
     * from supportTitle at 2131297019 to tabMode at 2131297024. The digit suffixes sort below 'C'.
     */
    public static final int swFingerprint = R.id.swFingerprint;

    public static final int switch1 = R.id.switch1;

    public static final int switch2 = R.id.switch2;

    public static final int switchCompatButton = R.id.switchCompatButton;

    public static final int tabMode = 2131297024;

    public static final int tabs = 2131297025;

    /**
     * The thirteen tag_ fields are unbroken literals, 2131297026 through 2131297038.
     */
    public static final int tag_accessibility_actions = 2131297026;

    public static final int tag_accessibility_clickable_spans = 2131297027;

    public static final int tag_accessibility_heading = 2131297028;

    public static final int tag_accessibility_pane_title = 2131297029;

    public static final int tag_on_apply_window_listener = 2131297030;

    public static final int tag_on_receive_content_listener = 2131297031;

    public static final int tag_on_receive_content_mime_types = 2131297032;

    public static final int tag_screen_reader_focusable = 2131297033;

    public static final int tag_state_description = 2131297034;

    public static final int tag_transition_group = 2131297035;

    public static final int tag_unhandled_key_event_manager = 2131297036;

    public static final int tag_unhandled_key_listeners = 2131297037;

    public static final int tag_window_insets_animation_callback = 2131297038;

    public static final int telecomRecyclerview = 2131297039;

    public static final int termLayout = R.id.termLayout;

    public static final int terrain = 2131297041;

    public static final int text = 2131297042;

    public static final int text2 = 2131297043;

    public static final int textAccount = R.id.textAccount;

    public static final int textSpacerNoButtons = 2131297045;

    public static final int textSpacerNoTitle = 2131297046;

    public static final int textStart = 2131297047;

    public static final int textWatcher = 2131297048;

    public static final int text_account_name = R.id.text_account_name;

    public static final int text_content_name = 2131297050;

    public static final int text_input_password_toggle = 2131297051;

    public static final int text_item_name = R.id.text_item_name;

    public static final int text_phone_my_account = R.id.text_phone_my_account;

    public static final int text_profile_name = 2131297054;

    public static final int text_title_toolbar_about = 2131297055;

    public static final int textinput_counter = 2131297056;

    public static final int textinput_error = 2131297057;

    public static final int textinput_helper_text = 2131297058;

    /**
     * The three tick_ fields are copied, leaving 2131297059 to 2131297061 unused between
     * textinput_helper_text and time (2131297062).
     */
    public static final int tick_none = R.id.tick_none;

    public static final int tick_sms = R.id.tick_sms;

    public static final int tick_ussd = R.id.tick_ussd;

    public static final int time = 2131297062;

    public static final int timeLayout = R.id.timeLayout;

    public static final int timeOtpText = R.id.timeOtpText;

    public static final int timePicker = 2131297065;

    public static final int title = 2131297066;

    public static final int titleDividerNoCustom = 2131297067;

    public static final int titleTop = 2131297068;

    public static final int title_template = 2131297069;

    public static final int toolbar = 2131297070;

    public static final int toolbarLayout = 2131297071;

    public static final int top = 2131297072;

    public static final int topContent = R.id.topContent;

    public static final int topHomeLayout = 2131297074;

    public static final int topPanel = 2131297075;

    public static final int touch_outside = 2131297076;

    public static final int transactionRecyclerView = R.id.transactionRecyclerView;

    public static final int transactionRefreshLayout = R.id.transactionRefreshLayout;

    public static final int transferRV = R.id.transferRV;

    public static final int transition_current_scene = 2131297080;

    public static final int transition_layout_save = 2131297081;

    public static final int transition_position = 2131297082;

    public static final int transition_scene_layoutid_cache = 2131297083;

    public static final int transition_transform = 2131297084;

    public static final int tv = 2131297085;

    public static final int tvAgent = 2131297086;

    public static final int tvAllAgent = 2131297087;

    public static final int tvAllCustomer = 2131297088;

    public static final int tvAllDevices = 2131297089;

    public static final int tvAutoPrint = 2131297090;

    public static final int tvBackHome = R.id.tvBackHome;

    public static final int tvBalanceInfo = 2131297092;

    public static final int tvCategory = 2131297093;

    public static final int tvChinese = 2131297094;

    public static final int tvClose = 2131297095;

    public static final int tvContent = 2131297096;

    public static final int tvCustomer = 2131297097;

    public static final int tvDate = 2131297098;

    public static final int tvDate2 = 2131297099;

    public static final int tvDateFilterValue = R.id.tvDateFilterValue;

    /**
     * The seven tvDayOfWeek fields hold consecutive literals, 2131297101 to 2131297107, in suffix
     * order.
     */
    public static final int tvDayOfWeek1 = 2131297101;

    public static final int tvDayOfWeek2 = 2131297102;

    public static final int tvDayOfWeek3 = 2131297103;

    public static final int tvDayOfWeek4 = 2131297104;

    public static final int tvDayOfWeek5 = 2131297105;

    public static final int tvDayOfWeek6 = 2131297106;

    public static final int tvDayOfWeek7 = 2131297107;

    public static final int tvDelete = 2131297108;

    public static final int tvDescription = R.id.tvDescription;

    public static final int tvDescription1 = R.id.tvDescription1;

    public static final int tvDescription2 = R.id.tvDescription2;

    public static final int tvDuration = 2131297112;

    public static final int tvECard = 2131297113;

    public static final int tvELoan = 2131297114;

    public static final int tvESaving = 2131297115;

    public static final int tvElectricity = 2131297116;

    public static final int tvEnglish = 2131297117;

    public static final int tvError = R.id.tvError;

    public static final int tvExpirationNotice = 2131297119;

    public static final int tvExpired = R.id.tvExpired;

    public static final int tvExpiredIn = R.id.tvExpiredIn;

    public static final int tvFemale = 2131297122;

    public static final int tvFunction = 2131297123;

    public static final int tvHeaderCancel = 2131297124;

    public static final int tvHeaderDone = 2131297125;

    public static final int tvHeaderTitle = 2131297126;

    public static final int tvId = 2131297127;

    public static final int tvIdCard = 2131297128;

    public static final int tvInterestRatePercent = 2131297129;

    public static final int tvInterestRateTerm = 2131297130;

    public static final int tvInterestType = 2131297131;

    /**
     * tvKHR (2131297132) sorts before tvKhmer (2131297133) because 'H' (72) is below 'h' (104).
     * tvKhmer precedes the copied tvKhr because 'm' is below 'r', and tvKHR and tvKhr remain
     * distinct fields.
     */
    public static final int tvKHR = 2131297132;

    public static final int tvKhmer = 2131297133;

    public static final int tvKhr = R.id.tvKhr;

    public static final int tvLabel = 2131297135;

    public static final int tvLoginBeforeUsing = 2131297136;

    public static final int tvMainToolbar = R.id.tvMainToolbar;

    public static final int tvMale = 2131297138;

    public static final int tvMetfoneAnypay = 2131297139;

    public static final int tvMetfoneDiscount = R.id.tvMetfoneDiscount;

    public static final int tvMetfonePostpaid = 2131297141;

    public static final int tvMicrofinace = 2131297142;

    public static final int tvMonth = R.id.tvMonth;

    public static final int tvName = 2131297144;

    public static final int tvNextMonth = 2131297145;

    public static final int tvNextYear = 2131297146;

    public static final int tvNoNotification = R.id.tvNoNotification;

    public static final int tvNone = 2131297148;

    public static final int tvNotifyDefault = 2131297149;

    public static final int tvNumberOfCard = 2131297150;

    public static final int tvPassport = 2131297151;

    public static final int tvPaymentDiscount = R.id.tvPaymentDiscount;

    public static final int tvPercent = 2131297153;

    public static final int tvPinCode = 2131297154;

    public static final int tvPinCodeDiscount = R.id.tvPinCodeDiscount;

    public static final int tvPreviousMonth = 2131297156;

    public static final int tvPreviousYear = 2131297157;

    public static final int tvQuantity = 2131297158;

    public static final int tvRange = R.id.tvRange;

    public static final int tvResend = R.id.tvResend;

    public static final int tvRight = 2131297161;

    public static final int tvSMS = 2131297162;

    public static final int tvSave = R.id.tvSave;

    public static final int tvSeeMore = 2131297164;

    public static final int tvServiceContent = R.id.tvServiceContent;

    public static final int tvServiceName = R.id.tvServiceName;

    public static final int tvSetting = 2131297167;

    public static final int tvSkipStep = R.id.tvSkipStep;

    public static final int tvSound = 2131297169;

    /**
     * tvTabbarAccount through tvTime are five copied fields, so the literal run moves from tvSound
     * at 2131297169 to tvTitle at 2131297175.
     */
    public static final int tvTabbarAccount = R.id.tvTabbarAccount;

    public static final int tvTabbarHome = R.id.tvTabbarHome;

    public static final int tvTabbarPromotion = R.id.tvTabbarPromotion;

    public static final int tvTabbarTransaction = R.id.tvTabbarTransaction;

    public static final int tvTime = R.id.tvTime;

    public static final int tvTitle = 2131297175;

    public static final int tvToolbarTitle = R.id.tvToolbarTitle;

    public static final int tvTopUp = 2131297177;

    public static final int tvTopUpDiscount = R.id.tvTopUpDiscount;

    public static final int tvTopic = 2131297179;

    public static final int tvTransactionAcc = 2131297180;

    public static final int tvTransactionAmount = 2131297181;

    public static final int tvTransactionDateDate = 2131297182;

    public static final int tvTransactionId = 2131297183;

    public static final int tvTransactionOption = 2131297184;

    public static final int tvTransactionTime = 2131297185;

    public static final int tvTransferEmoney = 2131297186;

    public static final int tvTransferLocalBank = 2131297187;

    public static final int tvTransferNonEmoney = 2131297188;

    public static final int tvTransferVietNam = 2131297189;

    public static final int tvTryAgain = R.id.tvTryAgain;

    /**
     * tvUSD holds the literal 2131297191, while tvUsd further down is copied; they are unrelated
     * fields. tvUSD precedes tvUSSD (2131297192) because 'D' is below 'S'.
     */
    public static final int tvUSD = 2131297191;

    public static final int tvUSSD = 2131297192;

    public static final int tvUnread = 2131297193;

    public static final int tvUnreadNumber = R.id.tvUnreadNumber;

    public static final int tvUsd = R.id.tvUsd;

    public static final int tvVersion = R.id.tvVersion;

    public static final int tvVietnamese = 2131297197;

    public static final int tvWarterSupply = 2131297198;

    public static final int tvWhatNewOrUpgrade = R.id.tvWhatNewOrUpgrade;

    public static final int tvYear = R.id.tvYear;

    public static final int tvYearTitle = 2131297201;

    /**
     * tv_balance_khr (2131297202) follows tvYearTitle (2131297201) because every uppercase letter
     * sorts below '_'.
     */
    public static final int tv_balance_khr = 2131297202;

    public static final int tv_balance_usd = 2131297203;

    public static final int tv_msg = R.id.tv_msg;

    public static final int tv_service_name = 2131297205;

    public static final int txt_version = R.id.txt_version;

    public static final int unchecked = 2131297207;

    public static final int uniform = 2131297208;

    public static final int unknown = 2131297209;

    public static final int unlabeled = 2131297210;

    public static final int up = 2131297211;

    public static final int upgradeButton = R.id.upgradeButton;

    public static final int usd = 2131297213;

    public static final int usdText = R.id.usdText;

    public static final int useLogo = 2131297215;

    public static final int use_fingerprint_in_future_check = 2131297216;

    public static final int userLayout = 2131297217;

    public static final int utilitiesRV = R.id.utilitiesRV;

    public static final int v_toolbar_small_mask = 2131297219;

    public static final int valueConfigureOtp = 2131297220;

    public static final int valueLanguage = 2131297221;

    public static final int valueStatusUser = 2131297222;

    public static final int versionText = R.id.versionText;

    public static final int viettelPayAccountText = R.id.viettelPayAccountText;

    public static final int viettelPayCounterText = R.id.viettelPayCounterText;

    public static final int viewCancelTransaction = 2131297226;

    public static final int viewCardType = 2131297227;

    public static final int viewDateFilter = R.id.viewDateFilter;

    public static final int viewDiscount = R.id.viewDiscount;

    public static final int viewDivider = R.id.viewDivider;

    /**
     * viewIndicator holds 2131297231, and the five copied fields after it bring the run to
     * view_offset_helper at 2131297237. view_pager (2131297238) is a literal, separate from the
     * copied viewPager.
     */
    public static final int viewIndicator = 2131297231;

    public static final int viewNoData = R.id.viewNoData;

    public static final int viewPager = R.id.viewPager;

    public static final int viewPagerCountDots = R.id.viewPagerCountDots;

    public static final int viewPinCodeDiscount = R.id.viewPinCodeDiscount;

    public static final int viewTransferVN = R.id.viewTransferVN;

    public static final int view_offset_helper = 2131297237;

    public static final int view_pager = 2131297238;

    public static final int view_tree_lifecycle_owner = 2131297239;

    public static final int view_tree_saved_state_registry_owner = 2131297240;

    public static final int view_tree_view_model_store_owner = 2131297241;

    public static final int visible = 2131297242;

    public static final int visible_removing_fragment_view_tag = 2131297243;

    public static final int vnFlagImage = R.id.vnFlagImage;

    public static final int vpCalendar = 2131297245;

    public static final int vp_home_carousel = 2131297246;

    public static final int webContent = R.id.webContent;

    /**
     * webView and webViewDescription are copied, while webview is the literal 2131297250. webView
     * sorts first as a prefix, and the lowercase spelling comes last because 'V' (86) is below 'v'
     * (118).
     */
    public static final int webView = R.id.webView;

    public static final int webViewDescription = R.id.webViewDescription;

    public static final int webview = 2131297250;

    public static final int wide = 2131297251;

    public static final int window = 2131297252;

    public static final int withText = 2131297253;

    public static final int withdrawMoneyLayout = R.id.withdrawMoneyLayout;

    public static final int withdrawTabLayout = R.id.withdrawTabLayout;

    public static final int withdrawText = 2131297256;

    public static final int withdrawViewPager = R.id.withdrawViewPager;

    public static final int wrap = 2131297258;

    /**
     * wrap_content holds the highest literal, 2131297259, which is 1003 above ALT and so sits at
     * position 1003. It leaves 2147483647 - 2131297259 = 16186388 of headroom below the int limit;
     * a literal past that limit would not compile.
     */
    public static final int wrap_content = 2131297259;

    /**
     * wrongPinText and the three wv_ fields are copied, and no literal follows them. The literal
     * run would place them at 2131297260 through 2131297263, but nothing in the class requires
     * that.
     */
    public static final int wrongPinText = R.id.wrongPinText;

    public static final int wv_about_us = R.id.wv_about_us;

    public static final int wv_frequently = R.id.wv_frequently;

    public static final int wv_terms = R.id.wv_terms;
}
