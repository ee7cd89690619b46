/*
 * Tests the browsing side of the shop through helpers from `ShopTest`: the category grid leading
 * into a category search with paging and price sorting, keyword search, the goods page's favourite
 * toggle and the favourites list, goods that are off sale or unknown to the server, and goods
 * comments with their filters. Each test signs in with its own number, opens a screen and polls
 * with `until` on adapter data or view text, because server replies arrive asynchronously. Some
 * steps change favourites through `call` straight on the server and then pull to refresh, checking
 * that the list shows the server's current state.
 */
package com.dorromex.redbeansalbum.shop;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.ClassifcationActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect.CollectListActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist.CommentListActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.seach.SearchActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;

import com.lzy.okgo.OkGo;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: categories, goods search, goods detail, favourites, comments. */
public class ShopGoodsTest extends ShopTest {


    @Test
    public void categoryTreeOpensSearchInCategoryPagedAndSorted() throws Exception {
        login("13900000001");
        ClassifcationActivity c = open(ClassifcationActivity.class);
        GridView grid = c.findViewById(R.id.gridView);
        // The adapter can be null until the first reply, so it is checked before its count; two
        // top categories are expected, the first named 服装.
        until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals("服装", text(c, R.id.tv_name));
        grid.performItemClick(grid, 0, 0);
        SearchActivity s = following(c, SearchActivity.class);
        // The category search shows a first page of ten goods.
        until(() -> ShopTest.<GoodsShopBean>data(s, R.id.rv).size() == 10);
        // sort by price, ascending, through the sort popup
        tap(s, R.id.tv_sorting);
        // The sort popup is reached only through the private `mPopWindow` field, read by
        // reflection.
        Field f = SearchActivity.class.getDeclaredField("mPopWindow");
        f.setAccessible(true);
        ListView lv = ((PopupWindow) f.get(s)).getContentView().findViewById(R.id.lv_left);
        // Row 1 of the popup's left list sorts by ascending price; the first price must then
        // become 30.00.
        lv.performItemClick(lv, 1, 1);
        until(() -> ShopTest.<GoodsShopBean>data(s, R.id.rv).get(0).getShop_price().equals("30.00"));
        List<GoodsShopBean> page = data(s, R.id.rv);
        // The order is checked only across the loaded page, comparing each price with the one
        // before it.
        for (int i = 1; i < page.size(); i++) {
            assertTrue(Double.parseDouble(page.get(i - 1).getShop_price()) <= Double.parseDouble(page.get(i).getShop_price()));
        }
        // keyword search across all categories
        Intent all = new Intent().putExtra("keywords", "耳机");
        SearchActivity k = open(SearchActivity.class, all);
        until(() -> ShopTest.<GoodsShopBean>data(k, R.id.rv).size() == 1);
        assertEquals("蓝牙耳机", ShopTest.<GoodsShopBean>data(k, R.id.rv).get(0).getGoods_name());
        // Typing alone starts the new search; the test expects the rows to empty without pressing
        // search.
        type(k, R.id.tv_seach, "没有这种商品");                    // a search that finds nothing shows no rows
        until(() -> ShopTest.<GoodsShopBean>data(k, R.id.rv).isEmpty());
    }

    @Test
    public void goodsDetailFavouriteOnAndOffAndFavouritesList() throws Exception {
        login("13900000002");
        GoodsInfoActivity g = open(GoodsInfoActivity.class, new Intent().putExtra("goods_id", 3));
        until(() -> text(g, R.id.tv_goods_name).equals("蓝牙耳机"));
        assertEquals("¥199.00", text(g, R.id.tv_price));
        // Three taps switch the favourite on, off and on again, so the list below holds one item.
        tapShown(g, R.id.ll_collect);
        until(() -> text(g, R.id.tv_collect).equals("已收藏"));
        tapShown(g, R.id.ll_collect);
        until(() -> text(g, R.id.tv_collect).equals("收藏"));
        tapShown(g, R.id.ll_collect);
        until(() -> text(g, R.id.tv_collect).equals("已收藏"));

        CollectListActivity c = open(CollectListActivity.class);
        settled(c, 1);
        call("Api/Goods/cancelGoodsFavorite", server.account.byPhone("13900000002").token, "ids", "3"); // dropped on another phone
        pull(c);   // a pull-to-refresh then shows none
        settled(c, 0);
        // Type "1" favourites goods 3 again on the server.
        call("Api/Goods/collectGoods", server.account.byPhone("13900000002").token, "type", "1", "goods_id", "3");
        pull(c);
        settled(c, 1);
        tap(c, R.id.tv_right_blue);                       // 编辑
        tapShown(row(c, R.id.rv, 0).findViewById(R.id.rl_choos));
        tap(c, R.id.tv_right_blue);                       // 删除
        confirm();
        // The deletion is checked through the server's list, page 1.
        until(() -> count("Api/User/getGoodsCollect", server.account.byPhone("13900000002").token, "p", "1") == 0);
    }

    @Test
    public void goodsOffSaleClosesTheDetail() {
        login("13900000003");
        GoodsInfoActivity g = open(GoodsInfoActivity.class, new Intent().putExtra("goods_id", 4));
        // Goods 4 is off sale, so the page closes itself.
        until(g::isFinishing);
    }

    @Test
    public void goodsTheServerLacksIgnoresFavouriteAndCartTaps() {
        login("13900000005");
        GoodsInfoActivity g = open(GoodsInfoActivity.class, new Intent().putExtra("goods_id", 999));
        // Waiting until OkGo's HTTP client has no calls running makes sure the failed detail reply
        // has come back before the taps.
        until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        pump();                                           // its detail request has failed
        tapShown(g, R.id.ll_collect);
        tapShown(g, R.id.tv_add_cart);
        // With no goods loaded, neither tap may start another screen.
        assertNull(shadowOf(g).getNextStartedActivity());
    }

    @Test
    public void commentsWithTheirFilters() throws Exception {
        login("13900000004");
        // Three comments on goods 2 with ratings 5, 3 and 1; only the last has a picture.
        server.shop.addComment(2, "甲", "很好用", 5, Collections.<String>emptyList());
        server.shop.addComment(2, "乙", "一般", 3, Collections.<String>emptyList());
        server.shop.addComment(2, "丙", "有划痕", 1, Arrays.asList("Public/upload/comment/1.jpg"));
        GoodsInfoActivity g = open(GoodsInfoActivity.class, new Intent().putExtra("goods_id", 2));
        until(() -> text(g, R.id.tv_comment).endsWith("条评论"));
        g.findViewById(R.id.rv).requestFocus(); // a window's first focus may land on the comment list
        pump();
        assertEquals(0, g.findViewById(R.id.mScrollView).getScrollY()); // the page stays at its top: the name on screen
        assertShown(g.findViewById(R.id.tv_goods_name));
        tapShown(g, R.id.tv_comment);
        CommentListActivity c = following(g, CommentListActivity.class);
        until(() -> data(c, R.id.rv).size() == 3);
        // The counts show three comments in all and one with pictures.
        assertEquals("(3)", text(c, R.id.tv_num_all));
        assertEquals("(1)", text(c, R.id.tv_num_pic));
        // Each of the three filter tabs keeps one of the three comments.
        tapShown(c, R.id.ll_cha);
        until(() -> data(c, R.id.rv).size() == 1);
        tapShown(c, R.id.ll_pic);
        until(() -> data(c, R.id.rv).size() == 1);
        tapShown(c, R.id.ll_hao);
        until(() -> data(c, R.id.rv).size() == 1);
    }
}
