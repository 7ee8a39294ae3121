/*
 * Base for the app's screens. onCreate stores the activity as mCtx and builds a Pref. On the first
 * creation in a process, while the static list is still null, it also parses the raw direct_list
 * JSON resource into that list. Each JSON array element becomes a map from its keys to string
 * values.
 */
package kr.e777.daeriya.jang1010.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.util.Pref;

public class BaseActivity extends Activity {

    protected Context mCtx;
    protected Pref pref;
    protected AlertDialog dialog;
    /** The call centres (service_type, name, phone) that every screen shares. */
    protected static ArrayList<HashMap<String, String>> directArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        pref = new Pref(this);
        // Loading happens only while the field is null. Setting it back to null, as
        // SettingActivityTest does, forces the next screen to reload the resource.
        if (directArrayList == null) {
            directArrayList = loadDirectList();
        }
    }

    private ArrayList<HashMap<String, String>> loadDirectList() {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one UTF-8 string. The try block closes the stream afterwards.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.direct_list), "UTF-8")) {
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, item.getString(key));
                }
                list.add(map);
            }
        } catch (JSONException e) {
            // Malformed JSON aborts the screen's creation with an unchecked exception rather than
            // leaving a partial or empty list.
            throw new IllegalStateException(e);
        }
        return list;
    }
}
