/* Stand-in for PowerMenu's OnMenuItemClickListener: a small working replacement (the library is served only for AndroidX); see README. */
package com.skydoves.powermenu;

public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
