/*
 * Shows the values of one spec group as a grid of check boxes and turns a tap into a new selection
 * for the goods page. A tap clears every item's checked flag in this group, marks the tapped one,
 * and records its spec name, id and text in the two maps owned by PickSpecActivity, which every
 * group's grid shares. From those maps it builds an underscore key of ascending ids, looks it up
 * in the price table, and pushes the matching price, stock and key back to the activity.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorromex.redbeansalbum.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Items of a single spec group, as filtered by PickSpecAdapter; their isChecked flags are
     * rewritten on every tap.
     */
    List<GoodsInfoBean.GoodsSpecBean> list;
    /**
     * Price table whose keys are compared with the underscore-joined selection ids.
     */
    List<GoodsInfoBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    List<String> strings;
    /**
     * Both maps are the activity's own instances, fetched again on each selection; keyed by spec
     * name, they hold the chosen item id and the chosen item text.
     */
    private Map<String, String> groupMap;
    private Map<String, String> specMap;

    public GridAdapter(Context context, List<GoodsInfoBean.GoodsSpecBean> packagebean, List<GoodsInfoBean.SpecGoodsPriceBean> specGoodsPriceBeen, List<String> strings) {
        this.mContext = context;
        this.list= packagebean;
        this.specGoodsPriceBeen = specGoodsPriceBeen;
        this.strings=strings;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_size_seach, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pass) {
        final GoodsInfoBean.GoodsSpecBean goodsSpecListBean = list.get(pass);
        holder.mCheckbox.setText(goodsSpecListBean.getItem());
        // The listener is replaced before setChecked below, so a recycled holder does not keep the
        // previous cell's listener; it recolours the text whenever the checked state changes.
        holder.mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.mCheckbox.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.mCheckbox.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        // A flag of 1 means selected; the colour is also set directly because setChecked does not
        // fire the listener when the state is unchanged.
        if (goodsSpecListBean.getIsChecked() == 1) {
            holder.mCheckbox.setChecked(true);
            holder.mCheckbox.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.mCheckbox.setChecked(false);
            holder.mCheckbox.setTextColor(Color.parseColor("#333333"));
        }
        // A group with a single value shows it checked at position 0 and stores an
        // underscore-prefixed group id, so item id 7 gives "_7".
        if (pass == 0) {
            if (list.size()==1) {
                holder.mCheckbox.setChecked(true);
                goodsSpecListBean.setGroupId("_"+goodsSpecListBean.getItem_id());
            }
        }
        holder.mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must have been built with a PickSpecActivity as its context, or this
                // cast throws ClassCastException.
                final PickSpecActivity pack = (PickSpecActivity) mContext;
                // Clearing every flag first leaves exactly one checked item in the group; the
                // beans are changed in place, so list.set puts the same object back.
                for (int i = 0; i < list.size(); i++) {
                    final GoodsInfoBean.GoodsSpecBean bean = list.get(i);
                    bean.setIsChecked(0);
                    list.set(i, bean);
                }
                final GoodsInfoBean.GoodsSpecBean bean = list.get(pass);
                // Records the choice and updates the activity's price, stock and key before the
                // grid is redrawn.
                setMapData(pack, bean);
                bean.setIsChecked(1);
                list.set(pass, bean);
                // Rebinds every cell so all check boxes follow the new flags.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds the selection key from every group's chosen id. If the maps already hold an entry,
     * the new choice replaces the previous id for the same spec name, then all ids are joined by
     * "_" and all item texts by ",", both in HashMap iteration order. If the maps are empty, only
     * the maps are filled and ids and specinfo stay empty.
     */
    private void setMapData(PickSpecActivity pack, GoodsInfoBean.GoodsSpecBean bean) {
        groupMap = pack.getGroupMap();
        specMap = pack.getSpecMap();
        String ids = "";
        String specinfo = "";
        if (groupMap.size() >= 1) {
            groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
            specMap.put(bean.getSpec_name(), bean.getItem());
            int i = 0;
            // The last entry gets no trailing separator, so two entries with ids 4 and 8 give
            // "4_8" or "8_4", depending on map order.
            for (Map.Entry<String, String> entry : groupMap.entrySet()) {
                if (i < groupMap.size() - 1) {
                    ids = ids + entry.getValue() + "_";
                } else {
                    ids = ids + entry.getValue();
                }
                i++;
                Log.e("GridAdapter", "key= " + entry.getKey() + " and value= " + entry.getValue());

            }
            int j = 0;
            // specinfo is not sorted afterwards, so its text order follows the map's iteration
            // order, not the id order.
            for (Map.Entry<String, String> entry : specMap.entrySet()) {
                if (j < specMap.size() - 1) {
                    specinfo = specinfo + entry.getValue() + ",";
                } else {
                    specinfo = specinfo + entry.getValue();
                }
                j++;
                Log.e("GridAdapter", "key= " + entry.getKey() + " and value= " + entry.getValue());

            }

        } else {
            groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
            specMap.put(bean.getSpec_name(), bean.getItem());
        }
        // Order the ids ascending so the key matches the price table keys
        String specArr[] = ids.split("_");
        String original=ids;
        try {
            // A non-number throws here and keeps the unsorted key; for "12_5" the key becomes
            // "5_12".
            Arrays.sort(specArr, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return Integer.valueOf(Integer.parseInt(a)).compareTo(Integer.parseInt(b));
                }
            });
            ids = TextUtils.join("_", specArr);
        } catch (Exception e1) {
            ids=original;
            e1.printStackTrace();
        }
        // Each price entry whose key equals the sorted ids sends the tapped item's image, the
        // entry's price and stock, and the key to the activity; with no match the activity keeps
        // its previous price and stock.
        for (int index = 0; index < specGoodsPriceBeen.size(); index++) {
            GoodsInfoBean.SpecGoodsPriceBean spec = specGoodsPriceBeen.get(index);
            if (ids.equals(spec.getKey())) {
                pack.setData(bean.getSrc(), "" + spec.getPrice(), "" + spec.getStore_count(), ids);
            }
        }
        Log.e("GridAdapter", ids);
        // The activity receives the same ids comma-separated, so "5_12" becomes "5,12".
        String key = ids.replace("_", ",");
        pack.getSpec(key);
        pack.getSpecinfo(specinfo);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckbox = (CheckBox) itemView.findViewById(R.id.mCheckbox);

        }
    }
    /**
     * Replaces the items without calling notifyDataSetChanged.
     */
    public void setData(List<GoodsInfoBean.GoodsSpecBean> list){
        this.list=list;
    }
}
