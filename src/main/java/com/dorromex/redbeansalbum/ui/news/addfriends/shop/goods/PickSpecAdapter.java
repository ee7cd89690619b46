/*
 * Lists one row per spec group name, each holding a four-column grid of that group's values shown
 * by GridAdapter. Binding a row filters the full spec list by the row's name. If the activity's
 * groupMap has no entry for that group yet, binding checks its first value and records it through
 * setMapData. setMapData rebuilds the sorted id key and pushes the matching price and stock to
 * PickSpecActivity. setData must run before the adapter is attached, because getItemCount reads
 * strings and binding reads list and the price table.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class PickSpecAdapter extends RecyclerView.Adapter<PickSpecAdapter.ViewHolder> {
    Context mContext;
    private List<GoodsInfoBean.GoodsSpecBean> list;
    private Map<String, String> groupMap;
    private Map<String, String> specMap;
    private List<GoodsInfoBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    List<String> strings;

    /**
     * Takes the activity itself, which binding later casts back to reach its shared maps.
     */
    public PickSpecAdapter(PickSpecActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Every bind creates a fresh grid adapter and layout manager for the row, passing only that
     * group's items and the shared price table.
     */
    private void initGridView(ViewHolder holder, List<GoodsInfoBean.GoodsSpecBean> packagebean) {
        holder.rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GridAdapter adapter = new GridAdapter(mContext, packagebean,specGoodsPriceBeen,strings);
        holder.rv.setAdapter(adapter);
    }

    /**
     * Stores the references without notifying.
     */
    public void setData(List<GoodsInfoBean.GoodsSpecBean> list,List<String> strings,List<GoodsInfoBean.SpecGoodsPriceBean> specGoodsPriceBeen) {
        this.list = list;
        this.strings = strings;
        this.specGoodsPriceBeen = specGoodsPriceBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spec_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Items of this row's group, kept in their order in the full list.
        List<GoodsInfoBean.GoodsSpecBean> packagebean = new ArrayList<>();
        String string = strings.get(position);
        holder.tvName.setText(string);
        for (int i = 0; i < list.size(); i++) {
            final GoodsInfoBean.GoodsSpecBean goodsSpecListBean = list.get(i);
            if (string.equals(goodsSpecListBean.getSpec_name())) {
                // An empty packagebean means this is the group's first matching item; a group
                // already in groupMap keeps its recorded choice, so rebinding a row does not reset
                // it.
                if (packagebean.size() < 1 && !((PickSpecActivity) mContext).getGroupMap().containsKey(string)){
                    PickSpecActivity pack = (PickSpecActivity) mContext;
                    // Only a group with no recorded selection is set to its first value.
                    goodsSpecListBean.setIsChecked(1);
                    packagebean.add(goodsSpecListBean);
                    setMapData(pack, goodsSpecListBean);
                }else {
                    packagebean.add(goodsSpecListBean);
                }

            }
        }
        initGridView(holder,packagebean);
    }

    /**
     * Builds the key the same way as GridAdapter's setMapData, but it is fed by the default
     * choices made during binding rather than by taps.
     */
    private void setMapData(PickSpecActivity pack, GoodsInfoBean.GoodsSpecBean bean) {
        groupMap = pack.getGroupMap();
        specMap = pack.getSpecMap();
        String spec = "";
        String info = "";
        // For the first group bound, the maps are empty, so the key and info are its entry alone.
        if (groupMap.size() >= 1) {
            groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
            specMap.put(bean.getSpec_name(), bean.getItem());
            int i = 0;
            // Ids are joined in HashMap order, so two groups with ids 4 and 11 give "4_11" or
            // "11_4" before sorting.
            for (Map.Entry<String, String> entry : groupMap.entrySet()) {
                if (i < groupMap.size() - 1) {
                    spec = spec + entry.getValue() + "_";
                } else {
                    spec = spec + entry.getValue();
                }
                i++;
                Log.e("GridAdapter", "key= " + entry.getKey() + " and value= " + entry.getValue());

            }
            int j = 0;
            // Item texts are joined with "," in the same map order and are not sorted.
            for (Map.Entry<String, String> entry : specMap.entrySet()) {
                if (j < specMap.size() - 1) {
                    info = info + entry.getValue() + ",";
                } else {
                    info = info + entry.getValue();
                }
                j++;
                Log.e("GridAdapter", "key= " + entry.getKey() + " and value= " + entry.getValue());

            }

        } else {
            groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
            specMap.put(bean.getSpec_name(), bean.getItem());
            spec = String.valueOf(bean.getItem_id());
            info = bean.getItem();
        }
        // Order the ids ascending so the key matches the price table keys
        String specArr[] = spec.split("_");
        String original=spec;
        try {
            // All ids are ordered; for "9_3" the key becomes "3_9". A key that is not all numbers
            // falls back to the unsorted string.
            Arrays.sort(specArr, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return Integer.valueOf(Integer.parseInt(a)).compareTo(Integer.parseInt(b));
                }
            });
            spec = TextUtils.join("_", specArr);
        } catch (Exception e1) {
            spec=original;
            e1.printStackTrace();
        }
        // While only some groups are recorded, the key holds fewer ids; setData runs only for an
        // entry whose key is equal to it.
        for (int index = 0; index < specGoodsPriceBeen.size(); index++) {
            GoodsInfoBean.SpecGoodsPriceBean specs = specGoodsPriceBeen.get(index);
            if (spec.equals(specs.getKey())) {
                pack.setData(bean.getSrc(), "" + specs.getPrice(), "" + specs.getStore_count(), spec);
            }
        }
        Log.e("GridAdapter", spec);
        // The activity gets the comma form, so "4_11" becomes "4,11".
        String key = spec.replace("_", ",");
        pack.getSpec(key);
        pack.getSpecinfo(info);
    }

    @Override
    public int getItemCount() {
        // The row count comes from strings and is guarded only by list being non-null.
        return list != null ? strings.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);

        }
    }
}
