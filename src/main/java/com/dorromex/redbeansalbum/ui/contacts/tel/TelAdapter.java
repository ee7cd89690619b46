/*
 * Shows the TelBean rows given to setData, each with a section letter, display name, phone number
 * and an add button. A letter heading shows only on the first row whose sort letter matches, found
 * by scanning from the top, so the list must already be grouped by letter for each heading to
 * appear once. Tapping add opens ApplyFriendsActivity with that row's user id and chat name.
 */
package com.dorromex.redbeansalbum.ui.contacts.tel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends.ApplyFriendsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole address book sorted by pinyin, with a letter heading over each section. A registered contact
 * who is not a friend yet can be added (ApplyFriendsActivity).
 */
public class TelAdapter extends BaseAdapter {
    /**
     * An Activity is needed because rows are inflated with its layout inflater and the add button
     * starts an activity from it.
     */
    private final Activity context;
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    private List<TelBean> list = new ArrayList<>();

    public TelAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<TelBean> list, List<CellPhoneContact> contacts) {
        // The given list itself is kept, not copied, so later changes to it appear on the next
        // redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The first row of the section that starts with this letter, or -1. */
    public int getPositionForSection(int section) {
        // Linear scan from the top, so each call costs up to one pass. For letters A, A, B, the
        // section 'B' (char code 66) returns 2 and 'C' returns -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) return i;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.tel_contact_item, parent, false);
        }
        final TelBean bean = list.get(position);
        TextView catalog = (TextView) convertView.findViewById(R.id.catalog);
        catalog.setText(bean.getSortLetters());
        // The heading is visible only on the first row of its section. With rows A, A, B, row 1
        // looks up 'A', gets 0, which is not 1, so its heading is hidden.
        catalog.setVisibility(position == getPositionForSection(bean.getSortLetters().charAt(0)) ? View.VISIBLE : View.GONE);
        // A non-empty alias is shown in place of the nickname.
        String name = !TextUtils.isEmpty(bean.getFriend_alias()) ? bean.getFriend_alias() : bean.getUser_nick_name();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(bean.getUser_phone());
        TextView add = (TextView) convertView.findViewById(R.id.tv_add);
        // Only a row with a user id gets the add button; a plain address-book entry shows none.
        boolean registered = !TextUtils.isEmpty(bean.getUser_id());
        add.setVisibility(registered ? View.VISIBLE : View.GONE);
        // A friend_state of "0" shows the "already friends" label and disables the button; any
        // other value, null included, shows "add" and enables it.
        add.setText("0".equals(bean.getFriend_state()) ? "已是好友" : "添加");
        add.setEnabled(!"0".equals(bean.getFriend_state()));
        // The listener is set again on every bind, so a recycled row opens the request for its
        // current bean, which the final local captures.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ApplyFriendsActivity.class)
                        .putExtra("user_friend_id", bean.getUser_id())
                        .putExtra("user_emchat_name", bean.getUser_emchat_name()));
            }
        });
        return convertView;
    }
}
