/*
 * Holds fixed strings shared across the app: service endpoints, web page addresses, company
 * identifiers and request code names. Several URLs are composed once at class initialization from
 * BASE, PACKAGE_NAME and COMPANY_KEYWORD, so editing one of those values changes every address
 * built from it.
 */
package kr.e777.daeriya.jang1010;

public class Constants {

    /**
     * Also appended to MARKET_URL, so it must stay equal to the app's package name for that link
     * to match.
     */
    public static final String PACKAGE_NAME = "kr.e777.daeriya.jang1010";
    /**
     * Ends in a slash because the derived URLs below append paths like "app/..." directly.
     */
    public static final String BASE = "https://api.callservice.example/";
    public static final String DAERIYA_API_URL = "comm.php";
    public static final String COMPANY_KEYWORD = "jang1010";
    public static final String COMPANY_CODE = "30000009";
    public static final String URL_MOMOCALL = "http://call.callservice.example/";
    public static final String SHOP_URL = "http://m.shop.example/";
    public static final String FLOWER_URL = "https://web.callservice.example/app/flower/web/main.php";
    /**
     * A format string whose two %s slots take app_com_id first and then token.
     */
    public static final String RECOMMENDER_URL = "https://web.callservice.example/app/recommend.php?app_com_id=%s&token=%s";

    public static final String USER_JOIN_TOS = "JOIN";
    public static final String INIT_TOS = "INIT";
    public static final String USER_INFO_TOS = "PERSONAL_INFO";
    public static final String USER_EDIT_TOS = "EDIT_PERSONAL";
    public static final String DEPOSIT_LIST_TOS = "DEPOSIT_LIST_NEW";
    public static final String STORE_LIST_TOS = "GET_FIND_STORE";
    public static final String EDIT_AREA_TOS = "EDIT_AREA";
    public static final String WITHDRAW_LIST_TOS = "WITHDRAW_LIST";
    public static final String WITHDRAW_INFO_TOS = "DEPOSIT_INFO";
    public static final String WITHDRAW_TOS = "WITHDRAW";

    /**
     * The app_com query parameter carries COMPANY_KEYWORD, giving
     * "...agreement_01.php?app_com=jang1010".
     */
    public static final String AGREEMENT_URL = BASE + "app/agreement_01.php?app_com=" + COMPANY_KEYWORD;
    public static final String PRIVACY_URL = BASE + "app/agreement_02.php?app_com=" + COMPANY_KEYWORD;
    public static final String WEB_URL = "https://web.callservice.example/";
    public static final String NOTICE_URL = BASE + "app/company.php?type=bbs_notice&app_com=" + COMPANY_KEYWORD;
    public static final String FAQ_URL = BASE + "app/company.php?type=bbs_faq&app_com=" + COMPANY_KEYWORD;
    public static final String GUIDE_URL = BASE + "app/company.php?type=bbs_guide&app_com=" + COMPANY_KEYWORD;
    public static final String MARKET_URL = "http://market.android.com/details?id=" + PACKAGE_NAME;
    /**
     * Kept as a String so the leading zero of the ten digits is preserved.
     */
    public static final String DAERICALL = "0100000000";


}
