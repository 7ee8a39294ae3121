/*
 * Maps the names _all, dialog, activity and listVO to fixed integer ids.
 */
package kr.e777.daeriya.jang1010;

public class BR {
      public static final int _all = 0;
      public static final int dialog = 1;
      public static final int activity = 2;
      public static final int listVO = 3;
}
