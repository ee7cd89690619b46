package com.dorromex.redbeansalbum.bean;

//热门搜索
public class HotSearchBean {
}
