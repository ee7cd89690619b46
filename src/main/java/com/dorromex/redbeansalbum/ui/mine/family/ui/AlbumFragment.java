/*
 * Shows one group's family album as a three-column photo grid and swaps it for a single-photo view
 * inside the same fragment. Photos come from FilePresenter.lists with type 4 and arrive through
 * showData or onEmpty, which keep photos pointing at the adapter's own list so click positions
 * match. The detail fragment is added lazily by initFragment, at the latest when a photo is first
 * opened, and jump2List and jump2Detail toggle which of the two containers is visible. onResume
 * and the back path reload the grid. A separate bar shows the count and latest avatar of unread
 * notices until tapped.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;
import com.dorromex.redbeansalbum.ui.mine.family.bean.ChatBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileContracts;
import com.dorromex.redbeansalbum.ui.mine.file.FilePresenter;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭相册 tab of the family page: the group's photos (moments of type 4) in a grid, a bar with the unread
 * notices, and one photo at a time in AlbumDetailFragment; back from a photo returns to the grid.
 */
public class AlbumFragment extends BaseFragment implements FileContracts.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.imgV_notice_avatar)
    ImageView imgVNoticeAvatar;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.fl_album_detail)
    View flAlbumDetail;

    /**
     * The group id from the arguments; used both for loading the grid and for the add screen.
     */
    String id = "";
    List<FileAdapterBean> photos = new ArrayList<>();
    BaseQuickAdapter<FileAdapterBean, BaseViewHolder> adapter;
    AlbumDetailFragment detailFragment;
    FilePresenter presenter;
    /**
     * Set once initFragment has run; until then onResume does not reload and detailFragment is
     * null.
     */
    boolean inited;

    @Override
    public View getLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_family_album, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void processLogic() {
        id = getArguments().getString("id");
        // Both start hidden: the bar waits for showUnRead and the detail pane for jump2Detail.
        llNotice.setVisibility(View.GONE);
        flAlbumDetail.setVisibility(View.GONE);
        presenter = new FilePresenter(getActivity());
        presenter.attachView(this);
        adapter = new BaseQuickAdapter<FileAdapterBean, BaseViewHolder>(R.layout.item_imageview, photos) {
            @Override
            protected void convert(BaseViewHolder helper, FileAdapterBean item) {
                XImage.loadImage((ImageView) helper.getView(R.id.imageView), item.getPhoto_path());
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                jump2Detail(photos.get(position));
            }
        });
    }

    /** Puts the photo page in place; called when the tab is first shown. */
    public void initFragment() {
        // Guard so repeated calls never add a second detail fragment.
        if (inited) return;
        inited = true;
        detailFragment = new AlbumDetailFragment();
        // commitNow adds the fragment synchronously, so it is in place before jump2Detail hands it
        // data a few lines later.
        getChildFragmentManager().beginTransaction().add(R.id.fl_album_detail, detailFragment).commitNow();
    }

    /** Shows the grid and reloads it. */
    public void jump2List() {
        // The views are bound only after the layout is inflated; an earlier call does nothing.
        if (recyclerView == null) return;
        flAlbumDetail.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        presenter.lists(PreferencesUtils.getString(getActivity(), "token"), id, 4, "", 1);
    }

    /** Shows the photo with this moment id, when it is in the grid. */
    public void jump2Detail(String momentId) {
        // Linear search by id; when nothing matches, the call does nothing.
        for (FileAdapterBean b : photos) {
            if (b.getId().equals(momentId)) {
                jump2Detail(b);
                return;
            }
        }
    }

    public void jump2Detail(FileAdapterBean bean) {
        initFragment();
        recyclerView.setVisibility(View.GONE);
        flAlbumDetail.setVisibility(View.VISIBLE);
        detailFragment.setNewData(bean);
    }

    /** The unread notices of the album: how many and the avatar of the latest sender. */
    public void showUnRead(ChatBean.MesBean mes) {
        if (llNotice == null) return;
        // A null notice or a count of 0 or less hides the bar; for example, a count of 3 shows
        // "3条新消息".
        if (mes != null && mes.getCount() > 0) {
            llNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(mes.getCount() + "条新消息");
            XImage.loadImage(imgVNoticeAvatar, mes.getUser_logo_thumb());
        } else {
            llNotice.setVisibility(View.GONE);
        }
    }

    /** Back on the album tab: from a photo back to the grid, from the grid out of the page. */
    public void changeFragment() {
        // The null check covers a call before the views are bound; in that case the activity is
        // finished.
        if (flAlbumDetail != null && flAlbumDetail.getVisibility() == View.VISIBLE) {
            jump2List();
        } else {
            getActivity().finish();
        }
    }

    @OnClick({R.id.tv_album_add, R.id.ll_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_album_add:
                Intent intent = new Intent(getActivity(), PushAlbumActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.ll_notice:
                // Tapping the bar only hides it; nothing here marks the notices as read.
                llNotice.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only after the detail pane exists and the grid is showing, so an open
        // photo stays open.
        if (inited && flAlbumDetail.getVisibility() != View.VISIBLE) jump2List();
    }

    @Override
    public void showData(List<FileAdapterBean> list) {
        adapter.setNewData(list);
        // Re-pointing photos at the adapter's list keeps item-click positions and the id search in
        // step with what the grid shows.
        photos = adapter.getData();
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onEmpty() {
        adapter.setNewData(new ArrayList<FileAdapterBean>());
        photos = adapter.getData();
    }
}
