/* Stand-in for PowerMenu's MenuAnimation: a small working replacement (the library is served only for AndroidX); see README. */
package com.skydoves.powermenu;

public enum MenuAnimation {
    SHOWUP_TOP_RIGHT
}
