package com.dorromex.redbeansalbum.ui.news.addfriends.shop;

/** A banner of the shop's home (AllGoodsContract's banner list); its one reader reads none of its fields. */
public class BannerBearn {
}
