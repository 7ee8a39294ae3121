package kr.e777.daeriya.jang1010.ui;

/** The screen that both agreement screens lead to; in this part of the app it goes no further. */
public class IntroActivity extends BaseActivity {
}
