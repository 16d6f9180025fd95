package com.cylerix.english.grammar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.model.IconPowerMenuItem;
import com.skydoves.powermenu.MenuBaseAdapter;

/**
 * Rows of the review popup menu: the item's icon and title. An item without an icon, such as the
 * final "Result" entry, hides the icon view.
 */
public class IconMenuAdapter extends MenuBaseAdapter<IconPowerMenuItem> {

    public IconMenuAdapter() {
        super();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_menu, parent, false);
        }
        IconPowerMenuItem item = getItem(position);
        ImageView icon = convertView.findViewById(R.id.item_icon);
        TextView title = convertView.findViewById(R.id.item_title);
        // Rows are reused, so the visibility is set both ways.
        if (item.icon == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(item.icon);
        }
        title.setText(item.title);
        return convertView;
    }
}
