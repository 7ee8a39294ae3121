/*
 * Settings screen that builds the version label, opens web pages, the phone inquiry and user-info
 * editing, and lets the user pick a call area. Areas are the entries of the inherited
 * directArrayList whose service_type is "1". The chosen area is stored in pref as its index among
 * those entries, with -1 meaning none, and displayCall turns that index into the daeriCall number.
 */
package kr.e777.daeriya.jang1010.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1010.databinding.ActivitySettingBinding;
import kr.e777.daeriya.jang1010.util.Utils;

public class SettingActivity extends BaseActivity{
    private String daeriCall;
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);

        binding.settingAppInfo.setText(getResources().getString(R.string.app_name)+" "+getString(R.string.setting_app_info)+ Utils.getVersion(mCtx));

        // The area button is only shown with two or more areas; with zero or one there is nothing
        // to choose.
        if(getCountOfServiceType("1") <= 1){
            binding.settingArea.setVisibility(View.GONE);
        }else{
            binding.settingArea.setVisibility(View.VISIBLE);
        }
        // setCallNumber gives daeriCall a default, the phone of the last area entry, which
        // displayCall replaces when the stored index matches an area.
        setCallNumber();
        // With no stored area, the picker opens at once; a single area is chosen automatically
        // inside setArea.
        if(pref.getDaeriCall() == -1){
            setArea();
        }else{
            displayCall();
        }
    }

    public void onClick(View view) {
        // One intent serves all the web-page cases, which differ only in their title and webUrl
        // extras.
        Intent intent = new Intent(mCtx, WebViewActivity.class);

        switch (view.getId()) {
            case R.id.setting_area:
                setArea();
                break;

            case R.id.setting_inquire:
                Utils.callTel(mCtx, "0212345678");
                break;

            case R.id.setting_notice_btn:
                intent.putExtra("title", getString(R.string.webview_title04));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_notice&app_com=jang1010");
                startActivity(intent);
                break;

            case R.id.setting_faq_btn:
                intent.putExtra("title", getString(R.string.webview_title05));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_faq&app_com=jang1010");
                startActivity(intent);
                break;

            case R.id.setting_use_guide_btn:
                intent.putExtra("title", getString(R.string.webview_title06));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_guide&app_com=jang1010");
                startActivity(intent);
                break;

            case R.id.setting_agreement_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title01));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_01.php?app_com=jang1010");
                startActivity(intent);
                break;

            case R.id.setting_privacy_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title02));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_02.php?app_com=jang1010");
                startActivity(intent);
                break;

            case R.id.setting_user_info_btn:
                Intent userInfoIntent = new Intent(mCtx, UserInfoActivity.class);
                userInfoIntent.putExtra("type",  "edit");
                userInfoIntent.putExtra("isCheck",  true);
                startActivity(userInfoIntent);
                break;
        }
    }

    private void setArea() {
        // With no area list, nothing is shown and no selection is stored.
        if(directArrayList == null) {
            return;
        }
        // A single area needs no dialog: index 0 is stored and its number applied.
        if(getCountOfServiceType("1") == 1){
            pref.setDaeriCall(0);
            displayCall();
            return;
        }
        GridView grid = new GridView(this);
        ArrayList<String> area = new ArrayList<String>();
        for (HashMap<String, String> map : directArrayList) {
            if (map.get("service_type").equals("1")) {
                area.add(map.get("name"));
            }
        }

        // pad the grid with empty cells up to 14 entries
        if(area.size() < 14){
            // Because area holds exactly one name per counted entry, subtracting the count from 14
            // fills it to exactly 14 cells; for example, 5 areas get 9 blank cells.
            for(int i=0; i<14-getCountOfServiceType("1"); i++){
                area.add("");
            }
        }

        AlertDialog.Builder ab = new AlertDialog.Builder(mCtx);
        ab.setView(grid);
        ab.setIcon(R.mipmap.ic_launcher);
        ab.setTitle(getString(R.string.area_select));
        ab.setCancelable(true);
        dialog = ab.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        grid.setAdapter(new AreaListAdapter(mCtx, area, pref.getDaeriCall()));
        // Only lists longer than 14 get three columns; 14 cells, whether padded or all names, form
        // two columns of seven rows.
        if (area.size() > 14) {
            grid.setNumColumns(3);
        } else {
            grid.setNumColumns(2);
        }

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Positions at or past the area count are padding cells, so tapping one keeps the
                // dialog open; with 5 areas, positions 5 to 13 are ignored.
                if (position < getCountOfServiceType("1")) {
                    pref.setDaeriCall(position);
                    displayCall();
                    dialog.dismiss();
                }
            }
        });
    }

    private void displayCall() {
        if (directArrayList != null) {
            // areaIndex counts only service_type "1" entries, so it matches the position shown in
            // the picker; with entries typed 2, 1, 1, a stored index of 1 selects the third entry.
            int areaIndex = 0;
            // If no area has the stored index, the loop ends without a match and daeriCall keeps
            // its earlier value.
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("1")) {
                    if (pref.getDaeriCall() == areaIndex) {
                        if (directArrayList.get(i).get("phone").length() > 0) {
                            daeriCall = directArrayList.get(i).get("phone");
                        } else {
                            // An area with an empty phone falls back to the same fixed number the
                            // inquire button dials.
                            daeriCall = "0212345678";
                        }
                        break;
                    }
                    areaIndex++;
                }
            }
        } else {
            daeriCall = "0212345678";
        }
    }

    private void setCallNumber() {
        if (directArrayList == null || directArrayList.size() == 0) {
            return;
        }
        // There is no break, so the last matching entry's phone wins.
        for (int i = 0; i < directArrayList.size(); i++) {
            if (directArrayList.get(i).get("service_type").equals("1")) {
                daeriCall = directArrayList.get(i).get("phone");
            }
        }
    }

    private int getCountOfServiceType(String serviceType){
        int count = 0;
        if (directArrayList != null) {
            if (directArrayList.size() > 0) {
                for (int i = 0; i < directArrayList.size(); i++) {
                    // Every entry needs a service_type value, because equals is called on it
                    // directly.
                    if (directArrayList.get(i).get("service_type").equals(serviceType)) {
                        count = count + 1;
                    }
                }
            }
        }
        return count;
    }
}
