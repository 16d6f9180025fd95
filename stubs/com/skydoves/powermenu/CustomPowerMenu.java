/* Stand-in for PowerMenu's CustomPowerMenu: a small working replacement (the library is served only for AndroidX); see README. */
package com.skydoves.powermenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A PopupWindow holding a ListView on the adapter. A tap on row i calls the listener with i and
 * the adapter's item i.
 */
public class CustomPowerMenu<T, E extends MenuBaseAdapter<T>> {
    private final E adapter;
    private final PopupWindow popupWindow;

    private CustomPowerMenu(final Builder<T, E> builder) {
        adapter = builder.adapter;

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(builder.menuRadius);

        ListView listView = new ListView(builder.context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (builder.listener != null) {
                    builder.listener.onItemClick(position, adapter.getItem(position));
                }
            }
        });

        popupWindow = new PopupWindow(listView, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(builder.menuShadow);
    }

    public void addItem(T item) {
        adapter.addItem(item);
    }

    public List<T> getItemList() {
        return adapter.getItemList();
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder<T, E extends MenuBaseAdapter<T>> {
        private final Context context;
        private final E adapter;
        private MenuAnimation animation;
        private float menuRadius;
        private float menuShadow;
        private int width;
        private int height;
        private OnMenuItemClickListener<T> listener;

        public Builder(Context context, E adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        /**
         * The animation is stored but never applied in this stub, unlike PowerMenu, which plays
         * the chosen animation when the menu shows.
         */
        public Builder<T, E> setAnimation(MenuAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder<T, E> setMenuRadius(float menuRadius) {
            this.menuRadius = menuRadius;
            return this;
        }

        public Builder<T, E> setMenuShadow(float menuShadow) {
            this.menuShadow = menuShadow;
            return this;
        }

        public Builder<T, E> setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder<T, E> setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder<T, E> setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public CustomPowerMenu<T, E> build() {
            return new CustomPowerMenu<>(this);
        }
    }
}
