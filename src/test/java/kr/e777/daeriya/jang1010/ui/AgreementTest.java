/*
 * Robolectric tests of the two agreement screens. The launcher opens
 * SensitiveInformationPolicyAgreeActivity. Agreeing opens IntroActivity, finishes the screen and
 * is stored, so the next launch skips to IntroActivity. Declining shows a DialogView, and its OK
 * closes the screen without opening anything. ServiceAgreeActivity without the stored authority
 * flag goes straight to IntroActivity; with it, one button keeps the flag and closes, the other
 * clears it and opens IntroActivity.
 */
package kr.e777.daeriya.jang1010.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.dialog.*;
import kr.e777.daeriya.jang1010.util.*;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same "pref" file the screens write. Robolectric gives each test a fresh
     * application, so every test starts with both flags false.
     */
    private final Pref pref = new Pref(app);

    private static Activity start(Class<? extends Activity> screen) {
        // setup() drives the activity through create, start and resume, so any redirect or finish
        // done during creation can be checked on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertOpensIntro(Activity activity) {
        // getNextStartedActivity hands back, and consumes, the next intent the activity started,
        // so each call checks one start.
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void launcherStartsTheGate() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SensitiveInformationPolicyAgreeActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void agreeingOpensIntroAndIsRemembered() {
        Activity gate = start(SensitiveInformationPolicyAgreeActivity.class);
        assertEquals(View.VISIBLE, gate.findViewById(R.id.fl_agreement_image).getVisibility());
        assertFalse(gate.isFinishing());
        click(gate, R.id.btn_agree);
        assertOpensIntro(gate);
        assertTrue(pref.getIsAgree());
        // A new gate created with isAgree already stored redirects without any click, which shows
        // the flag is read at creation.
        assertOpensIntro(start(SensitiveInformationPolicyAgreeActivity.class));
    }

    @Test
    public void decliningShowsDialogThenCloses() {
        Activity gate = start(SensitiveInformationPolicyAgreeActivity.class);
        click(gate, R.id.btn_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogView && dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        View decor = dialog.getWindow().getDecorView();
        decor.findViewsWithText(found, app.getString(R.string.alert_msg_service_agreement_denied_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertFalse(gate.isFinishing());
        found.clear();
        decor.findViewsWithText(found, app.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Lets callbacks queued by the dismissal run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void serviceAgreement() {
        // With authority still false by default, the screen opens IntroActivity and finishes
        // itself.
        assertOpensIntro(start(ServiceAgreeActivity.class));

        pref.setAuthority(true);
        Activity screen = start(ServiceAgreeActivity.class);
        assertFalse(screen.isFinishing());
        click(screen, R.id.service_agree_btn02);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(pref.isAuthority());

        screen = start(ServiceAgreeActivity.class);
        click(screen, R.id.service_agree_btn01);
        assertOpensIntro(screen);
        assertFalse(pref.isAuthority());
    }
}
