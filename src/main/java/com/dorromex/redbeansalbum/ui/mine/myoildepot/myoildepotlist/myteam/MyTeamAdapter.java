/*
 * Binds one team member to a list row: their nickname, their superior's nickname, the join time, a
 * member count with a text suffix, and an avatar. The avatar is loaded by joining a fixed base
 * address with the relative thumbnail path from the item.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean.TeamListBean ,com.chad.library.adapter.base.BaseViewHolder>{
    public MyTeamAdapter(List<MyTeamBean.TeamListBean> data) {
        super(R.layout.my_team_item, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MyTeamBean.TeamListBean item) {
        helper.setText(R.id.name,item.getUser_nick_name())
                .setText(R.id.superior_nickname,item.getSuperior_nickname())
                .setText(R.id.time,item.getUser_create_time())
                .setText(R.id.user_count,item.getUser_count()+"个成员");

        // The thumbnail is a path relative to the base address, so a null value is joined into the
        // URL as the text "null".
        String user_logo_thumb = item.getUser_logo_thumb();
        CircleImageView imageView = helper.getView(R.id.profile_image);
        XImage.loadImage(imageView,"http://www.backend.example/"+user_logo_thumb);


    }
}
