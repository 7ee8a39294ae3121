package android.support.v4.app;

/** Stand-in for the support library's FragmentActivity, which Glide 3's with(...) overloads name. */
public class FragmentActivity extends android.app.Activity {
}
