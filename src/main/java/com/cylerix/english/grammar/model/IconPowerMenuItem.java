package com.cylerix.english.grammar.model;

import android.graphics.drawable.Drawable;

/**
 * One entry of the review popup menu: an icon marking the answer right or wrong and a title. The
 * last "Result" entry has a null icon.
 */
public class IconPowerMenuItem {
    public Drawable icon;
    public String title;

    public IconPowerMenuItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
