/*
 * Robolectric tests of SettingActivity. They cover the app-info text, whether the area button
 * shows, the area picker dialog, the dial and web-page buttons and the user-info button. Each test
 * uses either the area list from the shipped resource or one built by areas. The stored area index
 * decides whether the picker opens at creation: it opens only when none is stored. Web pages are
 * checked by launching WebViewActivity with the captured intent and reading its title and last
 * loaded URL.
 */
package kr.e777.daeriya.jang1010.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.util.*;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Pref pref = new Pref(app);

    @Before
    public void loadShippedAreas() {
        // Static fields outlive a single test, so this reset makes BaseActivity reload the shipped
        // resource instead of reusing a list that areas built for an earlier test.
        BaseActivity.directArrayList = null;
    }

    /**
     * Adds typeOne entries of service_type "1" and then one entry of "2", so areas(1) gives two
     * entries and only one area; names and phones are empty.
     */
    private static void areas(int typeOne) {
        BaseActivity.directArrayList = new ArrayList<>();
        for (int i = 0; i <= typeOne; i++) {
            BaseActivity.directArrayList.add(new HashMap<>(Map.of("service_type", i < typeOne ? "1" : "2", "name", "", "phone", "")));
        }
    }

    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsInfoAndAreaButtonForSeveralAreas() {
        // A stored area (index 0) keeps the picker from opening at creation, which the null latest
        // dialog below confirms.
        pref.setDaeriCall(0);
        SettingActivity activity = settings();
        // Expected text is the app name, a space, the info label and the versionName, here 1.0.
        assertEquals(app.getString(R.string.app_name) + " " + app.getString(R.string.setting_app_info) + "1.0",
                ((TextView) activity.findViewById(R.id.setting_app_info)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_area).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With a single service_type "1" entry there is nothing to choose, so the area button is
        // hidden.
        areas(1);
        assertEquals(View.GONE, settings().findViewById(R.id.setting_area).getVisibility());
    }

    private static int colour(GridView grid, int position) {
        // Builds a fresh cell for the position and reads its background colour: 0 for a plain
        // cell, area_selected for the highlighted one.
        return ((ColorDrawable) grid.getAdapter().getView(position, null, grid).getBackground()).getColor();
    }

    @Test
    public void pickerStoresTappedArea() {
        // No area is stored (-1 by default), so creating the screen opens the picker.
        SettingActivity activity = settings();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        GridView grid = (GridView) dialog.getView();
        // The shipped resource gives 14 areas in 2 columns; pickerLayoutFollowsAreaCount shows
        // that 15 areas give 3 columns.
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        assertEquals("", grid.getAdapter().getItem(4));
        // Item 4 has an empty name, and tapping it neither closes the picker nor stores an index,
        // so -1 remains.
        grid.performItemClick(null, 4, 4);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(-1, pref.getDaeriCall());
        // Tapping a named area stores its index (2) and closes the picker.
        grid.performItemClick(null, 2, 2);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(2, pref.getDaeriCall());

        // Reopening the picker passes the stored index, so cell 2 is highlighted and cell 0 keeps
        // background 0.
        activity.findViewById(R.id.setting_area).performClick();
        grid = (GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("서울", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
        assertEquals(0, colour(grid, 0));
        assertEquals(app.getColor(R.color.area_selected), colour(grid, 2));
    }

    @Test
    public void pickerLayoutFollowsAreaCount() {
        areas(15);
        settings();
        GridView grid = (GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(15, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());

        // Clears recorded dialogs so the null check below sees only the second settings screen.
        ShadowDialog.reset();
        areas(1);
        settings();
        assertNull(ShadowDialog.getLatestDialog());
        // A single area is chosen automatically as index 0, and no picker opens.
        assertEquals(0, pref.getDaeriCall());
    }

    @Test
    public void inquiryDials() {
        pref.setDaeriCall(0);
        Intent dial = click(settings(), R.id.setting_inquire);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The button goes through an ACTION_DIAL intent whose data is a tel: URI, the form
        // Utils.callTel builds.
        assertEquals("tel:0212345678", dial.getDataString());
    }

    @Test
    public void webPagesOpenWithTitleAndUrl() {
        pref.setDaeriCall(0);
        SettingActivity activity = settings();
        // Each row holds the button id, the expected title resource and the URL's path and query
        // so far. The row already ends in "&" or "?", so appending app_com=jang1010 gives a valid
        // query.
        Object[][] pages = {{R.id.setting_notice_btn, R.string.webview_title04, "company.php?type=bbs_notice&"},
                {R.id.setting_faq_btn, R.string.webview_title05, "company.php?type=bbs_faq&"},
                {R.id.setting_use_guide_btn, R.string.webview_title06, "company.php?type=bbs_guide&"},
                {R.id.setting_agreement_btn, R.string.webview_title01, "agreement_01.php?"},
                {R.id.setting_privacy_btn, R.string.webview_title02, "agreement_02.php?"}};
        for (Object[] page : pages) {
            Intent intent = click(activity, (Integer) page[0]);
            String url = "https://api.service.example/app/" + page[2] + "app_com=jang1010";
            // Launching WebViewActivity with the captured intent checks that the title and webUrl
            // extras were both set correctly.
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(app.getString((Integer) page[1]), web.getTitle().toString());
            ViewGroup content = web.findViewById(android.R.id.content);
            // The WebView is the first child of the content frame because WebViewActivity makes it
            // its whole content view.
            assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        }
    }

    @Test
    public void userInfoOpensForEditing() {
        pref.setDaeriCall(0);
        Intent intent = click(settings(), R.id.setting_user_info_btn);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("edit", intent.getStringExtra("type"));
        // The default false makes a missing isCheck extra fail the check.
        assertTrue(intent.getBooleanExtra("isCheck", false));
    }
}
