/* Stand-in for PowerMenu's MenuBaseAdapter: a small working replacement (the library is served only for AndroidX); see README. */
package com.skydoves.powermenu;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the menu's items in order; subclasses write getView.
 */
public abstract class MenuBaseAdapter<T> extends BaseAdapter {
    private final List<T> itemList = new ArrayList<>();

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public T getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItem(T item) {
        itemList.add(item);
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return itemList;
    }
}
