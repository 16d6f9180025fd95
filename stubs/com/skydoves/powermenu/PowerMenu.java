/* Stand-in for PowerMenu's PowerMenu: the app only names it as a field type, so it is empty
 * (the library is served only for AndroidX); see README. */
package com.skydoves.powermenu;

public class PowerMenu {
}
