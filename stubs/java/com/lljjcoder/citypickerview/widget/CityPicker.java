// Stand-in for citypickerview (not served): a region picker dialog showing the pick the Builder was given
// (province, city, district); OK answers it (province, city, district, code) to the listener, Cancel cancels.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CityPicker {
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private final Builder b;
    private OnCityItemClickListener listener;

    private CityPicker(Builder b) {
        this.b = b;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the current pick for confirmation: OK answers it, Cancel cancels. */
    public void show() {
        // The fourth value, the code, is always empty in this stub, while the library fills in the
        // chosen region's code.
        final String[] pick = {b.province, b.city, b.onlyProvinceAndCity ? "" : b.district, ""};
        new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setMessage(pick[0] + " " + pick[1] + " " + pick[2])
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onSelected(pick);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .show();
    }

    public static class Builder {
        private final Context context;
        private String title = "", province = "", city = "", district = "";
        private boolean onlyProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This and the other styling, cyclic, count and padding setters only return the builder in
         * this stub; the dialog shows no wheels to style.
         */
        public Builder textSize(int size) { return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder titleBackgroundColor(String color) { return this; }

        public Builder confirTextColor(String color) { return this; }

        public Builder cancelTextColor(String color) { return this; }

        public Builder province(String province) { this.province = province == null ? "" : province; return this; }

        public Builder city(String city) { this.city = city == null ? "" : city; return this; }

        public Builder district(String district) { this.district = district == null ? "" : district; return this; }

        public Builder textColor(int color) { return this; }

        public Builder provinceCyclic(boolean cyclic) { return this; }

        public Builder cityCyclic(boolean cyclic) { return this; }

        public Builder districtCyclic(boolean cyclic) { return this; }

        public Builder visibleItemsCount(int count) { return this; }

        public Builder itemPadding(int padding) { return this; }

        public Builder onlyShowProvinceAndCity(boolean only) { this.onlyProvinceAndCity = only; return this; }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
