/*
 * Robolectric tests of PushPopupActivity, driven only by its launch extras. Title and message fill
 * their text views, and the image is loaded from a file path or hidden when img is null. OK opens
 * the class named by className under the app package, passing the url, then finishes. Cancel only
 * finishes.
 */
package kr.e777.daeriya.jang1010.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import kr.e777.daeriya.jang1010.R;

@RunWith(RobolectricTestRunner.class)
public class PushPopupActivityTest {

    private PushPopupActivity popup(String img, String className) {
        // className is relative: the OK test expects ".ui.X" to resolve to the app package plus
        // ".ui.X".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushPopupActivity.class)
                .putExtra("title", "제목").putExtra("message", "내용").putExtra("img", img)
                .putExtra("url", "https://m.example/1").putExtra("className", className);
        return Robolectric.buildActivity(PushPopupActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleMessageAndLoadsImage() throws Exception {
        // Uses the launcher icon in the source tree as a local image file; the relative path
        // depends on the directory the tests run from.
        PushPopupActivity activity = popup(new File("src/main/res/mipmap-mdpi/ic_launcher.png").getAbsolutePath(), "");
        assertEquals("제목", ((TextView) activity.findViewById(R.id.push_popup_title)).getText().toString());
        assertEquals("내용", ((TextView) activity.findViewById(R.id.push_popup_content)).getText().toString());
        ImageView img = activity.findViewById(R.id.push_popup_img);
        assertEquals(View.VISIBLE, img.getVisibility());
        // The image arrives asynchronously, so the loop polls up to 400 times at 25 ms, about 10
        // seconds. Idling the main looper each round lets the loaded drawable be set.
        for (int i = 0; i < 400 && img.getDrawable() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(img.getDrawable());
    }

    @Test
    public void hidesImageWithoutOne() {
        assertEquals(View.GONE, popup(null, "").findViewById(R.id.push_popup_img).getVisibility());
    }

    @Test
    public void okOpensTargetWithUrl() {
        PushPopupActivity activity = popup(null, ".ui.BaseWithdrawActivity");
        activity.findViewById(R.id.push_popup_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("kr.e777.daeriya.jang1010.ui.BaseWithdrawActivity", next.getComponent().getClassName());
        assertEquals("https://m.example/1", next.getStringExtra("url"));
        // BaseWithdrawActivity gets position 1; the SettingActivity case below shows the extra is
        // absent for other targets.
        assertEquals(1, next.getIntExtra("position", 0));
        // Masking checks only that CLEAR_TOP is set, so other flags may be present as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());

        activity = popup(null, ".ui.SettingActivity");
        activity.findViewById(R.id.push_popup_ok).performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("position"));
    }

    @Test
    public void cancelOnlyCloses() {
        PushPopupActivity activity = popup(null, "");
        activity.findViewById(R.id.push_popup_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
