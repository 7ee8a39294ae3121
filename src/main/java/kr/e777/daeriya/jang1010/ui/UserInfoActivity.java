package kr.e777.daeriya.jang1010.ui;

/** The user-info screen that settings opens; in this part of the app it goes no further. */
public class UserInfoActivity extends BaseActivity {
}
