// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
// The shop: categories, goods (seed data), favourites, browse records, addresses, cart, orders, payment, comments.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShopApi {
    final StubServer s;

    /** A goods of the shop (seed data). */
    public static class Goods {
        public final int id, cat;
        public final String name, price, market, postage;
        public int store, sales, clicks;
        public boolean onSale = true;
        final List<String[]> specs = new ArrayList<>();          // {spec_name, item_id, item}
        final Map<String, String[]> specPrices = new LinkedHashMap<>(); // key -> {price, store}

        Goods(int id, int cat, String name, String price, String market, String postage, int store, int sales) {
            this.id = id;
            this.cat = cat;
            this.name = name;
            this.price = price;
            this.market = market;
            this.postage = postage;
            this.store = store;
            this.sales = sales;
        }

        String img() {
            return "Public/upload/goods/" + id + ".jpg";
        }
    }

    public static class Comment {
        public final String userName, content, rank, time;
        public final List<String> img, reply = new ArrayList<>();

        Comment(String userName, String content, int rank, List<String> img, String time) {
            this.userName = userName;
            this.content = content;
            this.rank = String.valueOf(rank);
            this.img = img;
            this.time = time;
        }
    }

    public static class Address {
        public String id, consignee, mobile, address, province, city, district;
        public int isDefault;
    }

    public static class Order {
        public String id, sn, userId, note, status = "1", addressId, consignee, mobile, address, time;
        public Goods goods;
        public String spec, specName;
        public int num;
        public double goodsPrice, shipping;
        public String expressName, expressNu;
        public int reminded;
        final List<String[]> track = new ArrayList<>();

        double total() {
            return goodsPrice + shipping;
        }
    }

    public final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, String[]> categories = new LinkedHashMap<>(); // id -> {parent, name}
    final Map<String, String[]> regions = new LinkedHashMap<>();     // id -> {parent, name}
    public final Map<Integer, List<Comment>> comments = new HashMap<>();
    final Map<String, LinkedHashSet<Integer>> favourites = new HashMap<>();
    final Map<String, List<Integer>> views = new HashMap<>();
    final Map<String, List<Address>> addresses = new HashMap<>();
    final Map<String, Map<String, Order>> carts = new HashMap<>();   // user -> goods_id -> pending line
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** The couriers the shop ships with, and each one's contact number. */
    final Map<String, String> couriers = new LinkedHashMap<>();
    private int nextAddress = 1, nextOrder = 1;

    ShopApi(StubServer s) {
        this.s = s;
        seed();
        s.on(r -> categoryList(r.getInt("id", 0)), "Api/Goods/getCategoryList");
        s.on(r -> goodsList(r), "Api/Goods/goodsList");
        s.on(r -> page(filter(r.getInt("id", 0), "", "", ""), r.getInt("p", 1)), "Api/Goods/goodsListByType");
        s.on(r -> detail(r.user(), r.getInt("id", 0)), "Api/Goods/goodsDetail");
        s.on(r -> collect(r.user(), r.get("type"), r.getInt("goods_id", 0)), "Api/Goods/collectGoods");
        s.on(r -> page(beans(new ArrayList<>(fav(r.user()))), r.getInt("p", 1)), "Api/User/getGoodsCollect");
        s.on(r -> cancelFavourites(r.user(), r.get("ids")), "Api/Goods/cancelGoodsFavorite");
        s.on(r -> goodsComments(r.getInt("id", 0), r.getInt("type", 0), r.getInt("p", 1)), "Api/Goods/goodsComments");
        s.on(r -> page(beans(history(r.user())), r.getInt("p", 1)), "Api/Goods/goodsView");
        s.on(r -> deleteHistory(r.user(), r.getInt("id", 0)), "Api/Goods/del_goods_history");
        s.on(r -> {
            history(r.user()).clear();
            return new StubServer.Ok("", "清空成功");
        }, "Api/Goods/del_total_history");
        s.on(r -> regionList(r.get("parent_id")), "Api/Goods/getRegionList");
        s.on(r -> page(addressBeans(r.user()), r.getInt("p", 1)), "Api/User/getAddressList");
        s.on(r -> addressInfo(address(r.user(), r.get("address_id"))), "Api/User/getAddressInfo");
        s.on(r -> saveAddress(r.user(), r), "Api/User/addAddress");
        s.on(r -> setDefault(r.user(), r.get("address_id")), "Api/User/setDefaultAddress");
        s.on(r -> deleteAddress(r.user(), r.get("address_id")), "Api/User/del_address");
        s.on(r -> addCart(r.user(), r.getInt("goods_id", 0), r.getInt("goods_num", 0), r.get("goods_spec")), "Api/Cart/addCart");
        s.on(r -> money(shipping(goods(r.getInt("goods_id", 0)), address(r.user(), r.get("address_id")))), "Api/Cart/get_shipping_price");
        s.on(r -> cart3(r.user(), r.get("goods_id"), r.get("user_note"), r.get("address_id")), "Api/Cart/cart3");
        s.on(r -> payOrder(r.user(), r.get("order_id"), r.get("user_password"), r.getInt("type", 0)), "Api/Cart/pay_order");
        s.on(r -> submitBean(r.user(), bySn(r.user(), r.get("order_sn"), "1")), "Api/User/go_payment");
        s.on(r -> thirdParty(r.user(), r.get("id"), r.get("order_amount"), true), "Api/AliPay/doAliPay");
        s.on(r -> thirdParty(r.user(), r.get("id"), r.get("order_amount"), false), "Api/Wxpay/dopay");
        s.on(r -> orderList(r.user(), r.get("order_status"), r.getInt("p", 1)), "Api/User/getOrderList");
        s.on(r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_count", counts(r.user()));
            return m;
        }, "Api/User/getOrderListNew");
        s.on(r -> orderDetail(own(r.user(), r.get("id"))), "Api/User/getOrderDetail");
        s.on(r -> move(own(r.user(), r.get("order_id")), "1", "6", "订单已取消"), "Api/User/cancelOrder");
        s.on(r -> deleteOrder(r.user(), r.get("order_sn")), "Api/User/delOrder");
        s.on(r -> remind(own(r.user(), r.get("order_id"))), "Api/User/remind_delivery");
        s.on(r -> move(own(r.user(), r.get("order_id")), "3", "4", "确认收货成功"), "Api/User/orderConfirm");
        s.on(r -> express(own(r.user(), r.get("order_id"))), "Api/User/getExpressInfo");
        s.on(r -> addComment(r.user(), own(r.user(), r.get("order_id")), r.getInt("goods_id", 0), r.get("content"), r.getInt("goods_rank", 5)), "Api/User/add_comment");
    }

    // ---- seed data: categories, goods, regions ----
    private void seed() {
        categories.put(1, new String[]{"0", "服装"});
        categories.put(2, new String[]{"0", "数码"});
        categories.put(11, new String[]{"1", "T恤"});
        categories.put(12, new String[]{"1", "外套"});
        categories.put(21, new String[]{"2", "手机"});
        categories.put(22, new String[]{"2", "耳机"});
        Goods tee = add(new Goods(1, 11, "纯棉T恤", "59.00", "99.00", "10.00", 20, 35));
        tee.specs.add(new String[]{"颜色", "1", "红色"});
        tee.specs.add(new String[]{"颜色", "2", "蓝色"});
        tee.specs.add(new String[]{"尺码", "3", "S"});
        tee.specs.add(new String[]{"尺码", "4", "M"});
        tee.specPrices.put("1_3", new String[]{"59.00", "5"});
        tee.specPrices.put("1_4", new String[]{"62.00", "3"});
        tee.specPrices.put("2_3", new String[]{"59.00", "0"});
        tee.specPrices.put("2_4", new String[]{"65.00", "2"});
        add(new Goods(2, 21, "智能手机", "1999.00", "2599.00", "0.00", 5, 120));
        add(new Goods(3, 22, "蓝牙耳机", "199.00", "299.00", "8.00", 50, 80));
        add(new Goods(4, 12, "防风外套", "299.00", "399.00", "12.00", 8, 15)).onSale = false;
        String[] tees = {"条纹T恤", "印花T恤", "白色T恤", "黑色T恤", "亲子T恤", "运动T恤", "圆领T恤", "V领T恤", "宝宝T恤", "情侣T恤", "长袖T恤"};
        for (int i = 0; i < tees.length; i++) {
            add(new Goods(5 + i, 11, tees[i], String.format(Locale.US, "%d.00", 30 + i * 5), "120.00", "6.00", 10 + i, 3 * i));
        }
        regions.put("1", new String[]{"0", "广东省"});
        regions.put("2", new String[]{"1", "深圳市"});
        regions.put("3", new String[]{"2", "南山区"});
        regions.put("4", new String[]{"2", "福田区"});
        regions.put("5", new String[]{"0", "北京市"});
        regions.put("6", new String[]{"5", "北京市"});
        regions.put("7", new String[]{"6", "朝阳区"});
        couriers.put("顺丰速运", "95338");
        couriers.put("中通快递", "95311");
        couriers.put("圆通速递", "95554");
        couriers.put("韵达快递", "95546");
        couriers.put("EMS", "11183");
    }

    private Goods add(Goods g) {
        goods.put(g.id, g);
        return g;
    }

    // ---- helpers ----
    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date());
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    private static List<?> page(List<?> all, int p) {
        int from = Math.max(0, (p - 1) * 10);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    private Goods goods(int id) {
        Goods g = goods.get(id);
        if (g == null) throw new StubServer.Fail(0, "商品不存在");
        return g;
    }

    private Map<String, Object> bean(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.id);
        m.put("goods_name", g.name);
        m.put("shop_price", g.price);
        m.put("sales_sum", String.valueOf(g.sales));
        m.put("original_img", g.img());
        return m;
    }

    private List<Map<String, Object>> beans(List<Integer> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : ids) out.add(bean(goods.get(id)));
        return out;
    }

    // ---- categories and goods ----
    private Object categoryList(int id) {
        if (id == 0) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, String[]> e : categories.entrySet()) {
                if (e.getValue()[0].equals("0")) out.add(cat(e.getKey()));
            }
            return out;
        }
        if (!categories.containsKey(id)) throw new StubServer.Fail(0, "分类不存在");
        Map<String, Object> m = cat(id);
        List<Map<String, Object>> child = new ArrayList<>();
        for (Map.Entry<Integer, String[]> e : categories.entrySet()) {
            if (e.getValue()[0].equals(String.valueOf(id))) {
                Map<String, Object> c = cat(e.getKey());
                c.put("image", "Public/upload/category/" + e.getKey() + ".jpg");
                child.add(c);
            }
        }
        m.put("child", child);
        return m;
    }

    private Map<String, Object> cat(int id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", categories.get(id)[1]);
        return m;
    }

    private boolean inCategory(Goods g, int cat) {
        return cat <= 0 || g.cat == cat || categories.get(g.cat)[0].equals(String.valueOf(cat));
    }

    private List<Goods> filter(int cat, String keywords, String sort, String way) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (g.onSale && inCategory(g, cat) && g.name.contains(keywords)) out.add(g);
        }
        Comparator<Goods> c = null;
        if (sort.equals("sales_sum")) c = Comparator.comparingInt(g -> g.sales);
        if (sort.equals("shop_price")) c = Comparator.comparingDouble(g -> num(g.price));
        if (c != null) out.sort(way.equals("asc") ? c : c.reversed());
        return out;
    }

    private Object goodsList(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : filter(r.getInt("id", 0), r.get("keywords").trim(), r.get("sort"), r.get("sort_way"))) out.add(bean(g));
        return page(out, r.getInt("p", 1));
    }

    private Object detail(AccountApi.User u, int id) {
        Goods g = goods(id);
        g.clicks++;
        List<Integer> h = history(u);
        h.remove(Integer.valueOf(id));
        h.add(0, id);
        Map<String, Object> m = bean(g);
        m.put("goods_id", String.valueOf(g.id));
        m.put("market_price", g.market);
        m.put("click_count", String.valueOf(g.clicks));
        m.put("postage", g.postage);
        List<Comment> cs = comments(id);
        m.put("comment_count", String.valueOf(cs.size()));
        m.put("favorable_rate", rate(cs));
        m.put("is_collect", fav(u).contains(id) ? "1" : "0");
        m.put("is_on_sale", g.onSale ? "1" : "0");
        m.put("store_count", String.valueOf(g.store));
        m.put("goods_gallery", new ArrayList<>(Arrays.asList(g.img(), "Public/upload/goods/" + g.id + "_2.jpg")));
        List<Map<String, Object>> preview = new ArrayList<>();
        for (Comment c : cs.subList(0, Math.min(2, cs.size()))) preview.add(comment(c));
        m.put("goods_comment", preview);
        List<Map<String, Object>> specs = new ArrayList<>();
        for (String[] sp : g.specs) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("spec_name", sp[0]);
            x.put("item_id", sp[1]);
            x.put("item", sp[2]);
            x.put("src", "");
            specs.add(x);
        }
        m.put("goods_spec", specs);
        List<Map<String, Object>> prices = new ArrayList<>();
        for (Map.Entry<String, String[]> e : g.specPrices.entrySet()) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("key", e.getKey());
            x.put("price", e.getValue()[0]);
            x.put("store_count", e.getValue()[1]);
            prices.add(x);
        }
        m.put("spec_goods_price", prices);
        return m;
    }

    // ---- favourites and browse records ----
    private LinkedHashSet<Integer> fav(AccountApi.User u) {
        return favourites.computeIfAbsent(u.user_id, k -> new LinkedHashSet<>());
    }

    private List<Integer> history(AccountApi.User u) {
        return views.computeIfAbsent(u.user_id, k -> new ArrayList<>());
    }

    private Object collect(AccountApi.User u, String type, int id) {
        goods(id);
        if (type.equals("1")) {
            if (!fav(u).add(id)) throw new StubServer.Fail(0, "已收藏过该商品");
            return new StubServer.Ok("", "收藏成功");
        }
        if (type.equals("2")) {
            if (!fav(u).remove(id)) throw new StubServer.Fail(0, "未收藏该商品");
            return new StubServer.Ok("", "已取消收藏");
        }
        throw new StubServer.Fail(0, "参数错误");
    }

    private Object cancelFavourites(AccountApi.User u, String ids) {
        int n = 0;
        for (String id : ids.split(",")) {
            try {
                if (fav(u).remove(Integer.parseInt(id.trim()))) n++;
            } catch (NumberFormatException ignored) {
            }
        }
        if (n == 0) throw new StubServer.Fail(0, "请选择要删除的商品");
        return new StubServer.Ok("", "删除成功");
    }

    private Object deleteHistory(AccountApi.User u, int id) {
        if (!history(u).remove(Integer.valueOf(id))) throw new StubServer.Fail(0, "记录不存在");
        return new StubServer.Ok("", "删除成功");
    }

    // ---- comments ----
    List<Comment> comments(int goodsId) {
        return comments.computeIfAbsent(goodsId, k -> new ArrayList<>());
    }

    /** A buyer's review of a goods (the add_comment call; tests may also seed reviews with it). */
    public void addComment(int goodsId, String userName, String content, int rank, List<String> img) {
        comments(goodsId).add(0, new Comment(userName, content, Math.max(1, Math.min(5, rank)), new ArrayList<>(img), now()));
    }

    private static String rate(List<Comment> cs) {
        if (cs.isEmpty()) return "100%";
        int good = 0;
        for (Comment c : cs) if (Integer.parseInt(c.rank) >= 4) good++;
        return (good * 100 / cs.size()) + "%";
    }

    private static int kind(Comment c) {
        int r = Integer.parseInt(c.rank);
        return r >= 4 ? 1 : r == 3 ? 2 : 3;
    }

    private Map<String, Object> comment(Comment c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_name", c.userName);
        m.put("add_time", c.time);
        m.put("content", c.content);
        m.put("head_pic", "");
        m.put("goods_rank", c.rank);
        m.put("img", c.img);
        m.put("reply_list", c.reply);
        return m;
    }

    private Object goodsComments(int id, int type, int p) {
        goods(id);
        List<Comment> cs = comments(id);
        int[] n = new int[5];
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : cs) {
            n[kind(c)]++;
            if (!c.img.isEmpty()) n[4]++;
            if (type == 0 || (type == 4 ? !c.img.isEmpty() : kind(c) == type)) list.add(comment(c));
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("favorable_rate", rate(cs));
        count.put("all_comment_count", String.valueOf(cs.size()));
        count.put("good_comment_count", String.valueOf(n[1]));
        count.put("middle_comment_count", String.valueOf(n[2]));
        count.put("bad_comment_count", String.valueOf(n[3]));
        count.put("have_img_comment_count", String.valueOf(n[4]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", count);
        m.put("goods_comments", page(list, p));
        return m;
    }

    // ---- regions and addresses ----
    private Object regionList(String parent) {
        String pid = parent.isEmpty() ? "0" : parent;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String[]> e : regions.entrySet()) {
            if (e.getValue()[0].equals(pid)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.getKey());
                m.put("name", e.getValue()[1]);
                out.add(m);
            }
        }
        return out;
    }

    private String region(String id) {
        String[] r = regions.get(id);
        return r == null ? "" : r[1];
    }

    List<Address> addressesOf(AccountApi.User u) {
        return addresses.computeIfAbsent(u.user_id, k -> new ArrayList<>());
    }

    private Address address(AccountApi.User u, String id) {
        for (Address a : addressesOf(u)) if (a.id.equals(id)) return a;
        throw new StubServer.Fail(0, "收货地址不存在");
    }

    private String full(Address a) {
        return region(a.province) + region(a.city) + region(a.district) + a.address;
    }

    private List<Map<String, Object>> addressBeans(AccountApi.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Address a : addressesOf(u)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("address_id", a.id);
            m.put("consignee", a.consignee);
            m.put("mobile", a.mobile);
            m.put("address", full(a));
            m.put("is_default", a.isDefault);
            out.add(m);
        }
        return out;
    }

    private Object addressInfo(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("consignee", a.consignee);
        m.put("mobile", a.mobile);
        m.put("is_default", a.isDefault);
        m.put("address", a.address);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("district", a.district);
        m.put("province_name", region(a.province));
        m.put("city_name", region(a.city));
        m.put("district_name", region(a.district));
        return m;
    }

    private Object saveAddress(AccountApi.User u, StubServer.Req r) {
        if (r.get("consignee").trim().isEmpty()) throw new StubServer.Fail(0, "请填写收货人");
        if (!r.get("mobile").matches("1\\d{10}")) throw new StubServer.Fail(0, "手机号码格式不正确");
        String[] d = regions.get(r.get("district")), c = regions.get(r.get("city"));
        if (d == null || c == null || !d[0].equals(r.get("city")) || !c[0].equals(r.get("province")))
            throw new StubServer.Fail(0, "请选择所在地区");
        if (r.get("address").trim().isEmpty()) throw new StubServer.Fail(0, "请填写详细地址");
        List<Address> list = addressesOf(u);
        Address a;
        if (r.get("address_id").isEmpty()) {
            a = new Address();
            a.id = String.valueOf(nextAddress++);
            list.add(a);
        } else {
            a = address(u, r.get("address_id"));
        }
        a.consignee = r.get("consignee").trim();
        a.mobile = r.get("mobile");
        a.address = r.get("address").trim();
        a.province = r.get("province");
        a.city = r.get("city");
        a.district = r.get("district");
        a.isDefault = r.get("is_default").equals("1") || list.size() == 1 ? 1 : 0;
        if (a.isDefault == 1) for (Address o : list) if (o != a) o.isDefault = 0;
        return new StubServer.Ok("", "保存成功");
    }

    private Object setDefault(AccountApi.User u, String id) {
        Address a = address(u, id);
        for (Address o : addressesOf(u)) o.isDefault = o == a ? 1 : 0;
        return new StubServer.Ok("", "设置成功");
    }

    private Object deleteAddress(AccountApi.User u, String id) {
        List<Address> list = addressesOf(u);
        Address a = address(u, id);
        list.remove(a);
        if (a.isDefault == 1 && !list.isEmpty()) list.get(0).isDefault = 1;
        return new StubServer.Ok("", "删除成功");
    }

    /** Postage of a goods to an address: free inside the shop's own province (广东省). */
    private double shipping(Goods g, Address a) {
        return a != null && a.province.equals("1") ? 0 : num(g.postage);
    }

    // ---- cart and orders ----
    private Object addCart(AccountApi.User u, int goodsId, int n, String spec) {
        Goods g = goods(goodsId);
        if (!g.onSale) throw new StubServer.Fail(0, "商品已下架");
        if (n < 1) throw new StubServer.Fail(0, "购买数量不正确");
        double price = num(g.price);
        int store = g.store;
        String specName = "";
        if (!g.specPrices.isEmpty()) {
            String[] sp = g.specPrices.get(spec);
            if (sp == null) throw new StubServer.Fail(0, "请选择商品规格");
            price = num(sp[0]);
            store = Integer.parseInt(sp[1]);
            for (String item : spec.split("_"))
                for (String[] x : g.specs) if (x[1].equals(item)) specName += (specName.isEmpty() ? "" : ",") + x[0] + ":" + x[2];
        } else {
            spec = "";
        }
        Map<String, Order> cart = carts.computeIfAbsent(u.user_id, k -> new LinkedHashMap<>());
        Order line = cart.get(String.valueOf(goodsId));
        if (line == null || !line.spec.equals(spec)) {
            line = new Order();
            line.goods = g;
            line.spec = spec;
            line.specName = specName;
            cart.put(String.valueOf(goodsId), line);
        }
        if (n > store) throw new StubServer.Fail(0, "超过商品库存");
        line.num = n; // the order form sets its line for this goods and spec to the number picked
        line.goodsPrice = price * line.num;
        Address def = null;
        for (Address a : addressesOf(u)) if (a.isDefault == 1) def = a;
        Map<String, Object> m = new LinkedHashMap<>();
        if (def != null) {
            Map<String, Object> am = new LinkedHashMap<>();
            am.put("address_id", def.id);
            am.put("consignee", def.consignee);
            am.put("address", full(def));
            am.put("mobile", def.mobile);
            m.put("addressList", am);
        } else {
            m.put("addressList", null);
        }
        Map<String, Object> cm = new LinkedHashMap<>();
        cm.put("goods_id", String.valueOf(g.id));
        cm.put("goods_name", g.name);
        cm.put("goods_num", String.valueOf(line.num));
        cm.put("goods_price", money(price));
        cm.put("original_img", g.img());
        cm.put("spec_key_name", line.specName);
        m.put("cartList", cm);
        double ship = shipping(g, def);
        m.put("shppingPrice", money(ship));
        Map<String, Object> gp = new LinkedHashMap<>();
        gp.put("num", String.valueOf(line.num));
        gp.put("total_fee", money(line.goodsPrice));
        m.put("goodsPrice", gp);
        m.put("totalPrice", money(line.goodsPrice + ship));
        return m;
    }

    private Object cart3(AccountApi.User u, String goodsId, String note, String addressId) {
        if (addressId.isEmpty()) throw new StubServer.Fail(0, "请选择收货地址");
        Address a = address(u, addressId);
        Map<String, Order> cart = carts.computeIfAbsent(u.user_id, k -> new LinkedHashMap<>());
        Order o = cart.remove(goodsId);
        if (o == null) throw new StubServer.Fail(0, "购物车中没有该商品");
        int store = o.spec.isEmpty() ? o.goods.store : Integer.parseInt(o.goods.specPrices.get(o.spec)[1]);
        if (o.num > store) throw new StubServer.Fail(0, "超过商品库存");
        stock(o, -o.num);
        o.id = String.valueOf(nextOrder++);
        o.sn = String.format(Locale.US, "2026%08d", Integer.parseInt(o.id));
        o.userId = u.user_id;
        o.note = note;
        o.addressId = a.id;
        o.consignee = a.consignee;
        o.mobile = a.mobile;
        o.address = full(a);
        o.shipping = shipping(o.goods, a);
        o.time = now();
        orders.put(o.id, o);
        return submitBean(u, o);
    }

    private void stock(Order o, int delta) {
        o.goods.store += delta;
        if (!o.spec.isEmpty()) {
            String[] sp = o.goods.specPrices.get(o.spec);
            sp[1] = String.valueOf(Integer.parseInt(sp[1]) + delta);
        }
    }

    private Object submitBean(AccountApi.User u, Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.id);
        m.put("order_sn", o.sn);
        m.put("anum", String.valueOf(o.num));
        m.put("goods_price", money(o.goodsPrice));
        m.put("shipping_price", money(o.shipping));
        m.put("total_amount", money(o.total()));
        m.put("order_amount", money(o.total()));
        m.put("rmb_amount", money(o.total()));
        m.put("user_silver", u.user_silver);
        m.put("user_gold", u.user_gold);
        m.put("used_silver", u.user_silver);
        return m;
    }

    private Order own(AccountApi.User u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.user_id)) throw new StubServer.Fail(0, "订单不存在");
        return o;
    }

    private Order bySn(AccountApi.User u, String sn, String status) {
        for (Order o : orders.values()) {
            if (o.sn.equals(sn) && o.userId.equals(u.user_id)) {
                if (status != null && !o.status.equals(status)) throw new StubServer.Fail(0, "订单状态已改变");
                return o;
            }
        }
        throw new StubServer.Fail(0, "订单不存在");
    }

    private synchronized Object payOrder(AccountApi.User u, String id, String password, int type) {
        Order o = own(u, id);
        if (!o.status.equals("1")) throw new StubServer.Fail(0, "订单状态已改变");
        if (u.payPassword == null || u.payPassword.isEmpty()) throw new StubServer.Fail(-2, "您还没有设置支付密码");
        if (!u.payPassword.equals(password)) throw new StubServer.Fail(0, "支付密码错误");
        if (type != 1 && type != 2) throw new StubServer.Fail(0, "请选择支付方式");
        double balance = num(type == 1 ? u.user_silver : u.user_gold);
        if (balance < o.total()) throw new StubServer.Fail(0, type == 1 ? "银客余额不足" : "金币余额不足");
        if (type == 1) u.user_silver = money(balance - o.total());
        else u.user_gold = money(balance - o.total());
        paid(o);
        return new StubServer.Ok("", "支付成功");
    }

    private void paid(Order o) {
        o.status = "2";
        o.goods.sales += o.num;
    }

    /** The Alipay / WeChat order of an unpaid order (what the payment SDK gets). */
    private Object thirdParty(AccountApi.User u, String id, String amount, boolean ali) {
        Order o = own(u, id);
        if (!o.status.equals("1")) throw new StubServer.Fail(0, "订单状态已改变");
        if (Math.abs(num(amount) - o.total()) > 0.001) throw new StubServer.Fail(0, "支付金额不正确");
        if (ali) {
            // The order string carries no sign or sign_type fields, unlike the order strings a
            // real server signs for Alipay's alipay.trade.app.pay method.
            return "app_id=2026000000000001&biz_content={\"out_trade_no\":\"" + o.sn + "\",\"total_amount\":\"" + money(o.total())
                    + "\",\"subject\":\"" + o.goods.name + "\"}&method=alipay.trade.app.pay&charset=utf-8";
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", "wx2026000000000001");
        m.put("partnerid", "1900000001");
        m.put("prepayid", "wx" + o.sn);
        m.put("package", "Sign=WXPay");
        m.put("noncestr", Integer.toHexString(o.sn.hashCode()));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign here is a Java hashCode of the order number and the amount, in hex, unlike
        // WeChat Pay, whose sign is an MD5 or HMAC-SHA256 digest over all the other fields
        // together with the merchant's key.
        m.put("sign", Integer.toHexString((o.sn + money(o.total())).hashCode()).toUpperCase(Locale.US));
        return m;
    }

    /** The shop ships a paid order (no app call does this: tests call it). */
    public void ship(String orderId, String company, String nu) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("2")) throw new IllegalStateException("order not paid");
        if (!couriers.containsKey(company)) throw new IllegalStateException("unknown courier");
        o.status = "3";
        o.expressName = company;
        o.expressNu = nu;
        o.track.add(new String[]{now(), "卖家已发货"});
        o.track.add(0, new String[]{now(), "快件已到达派送点"});
    }

    private Map<String, Object> btn(Order o) {
        String st = o.status;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pay_btn", st.equals("1") ? "1" : "0");
        m.put("cancel_btn", st.equals("1") ? "1" : "0");
        m.put("receive_btn", st.equals("3") ? "1" : "0");
        m.put("comment_btn", st.equals("4") ? "1" : "0");
        m.put("shipping_btn", st.equals("3") || st.equals("4") || st.equals("5") ? "1" : "0");
        m.put("remind_btn", st.equals("2") ? "1" : "0");
        m.put("delete_btn", st.equals("5") || st.equals("6") ? "1" : "0");
        m.put("again_btn", st.equals("1") ? "0" : "1");
        return m;
    }

    private Map<String, Object> counts(AccountApi.User u) {
        int[] n = new int[5];
        for (Order o : orders.values()) {
            if (!o.userId.equals(u.user_id)) continue;
            n[0]++;
            int st = Integer.parseInt(o.status);
            if (st >= 1 && st <= 4) n[st]++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < 5; i++) m.put("status_" + i, String.valueOf(n[i]));
        return m;
    }

    private Map<String, Object> goodsInfo(Order o) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("goods_id", String.valueOf(o.goods.id));
        g.put("goods_name", o.goods.name);
        g.put("goods_img", o.goods.img());
        g.put("goods_num", String.valueOf(o.num));
        g.put("goods_price", money(o.goodsPrice / o.num));
        g.put("spec_key_name", o.specName);
        return g;
    }

    private Object orderList(AccountApi.User u, String status, int p) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(u.user_id) && (status.isEmpty() || o.status.equals(status))) mine.add(0, o);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object x : page(mine, p)) {
            Order o = (Order) x;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", o.id);
            m.put("order_sn", o.sn);
            m.put("total_amount", money(o.total()));
            m.put("goods_num", String.valueOf(o.num));
            m.put("express_amount", money(o.shipping));
            m.put("order_status", o.status);
            m.put("btn", btn(o));
            m.put("goods_info", new ArrayList<>(Arrays.asList(goodsInfo(o))));
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_count", counts(u));
        m.put("order_list", list);
        return m;
    }

    private Object orderDetail(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.id);
        m.put("order_sn", o.sn);
        m.put("order_status", o.status);
        m.put("add_time", o.time);
        m.put("consignee", o.consignee);
        m.put("mobile", o.mobile);
        m.put("user_note", o.note);
        m.put("address", o.address);
        m.put("goods_num", String.valueOf(o.num));
        m.put("shipping_price", money(o.shipping));
        m.put("total_amount", money(o.total()));
        m.putAll(btn(o));
        m.put("goods_list", new ArrayList<>(Arrays.asList(goodsInfo(o))));
        return m;
    }

    private Object move(Order o, String from, String to, String info) {
        if (!o.status.equals(from)) throw new StubServer.Fail(0, "订单状态已改变");
        o.status = to;
        if (to.equals("6")) stock(o, o.num);
        return new StubServer.Ok("", info);
    }

    private Object deleteOrder(AccountApi.User u, String sn) {
        Order o = bySn(u, sn, null);
        if (!o.status.equals("5") && !o.status.equals("6")) throw new StubServer.Fail(0, "该订单不能删除");
        orders.remove(o.id);
        return new StubServer.Ok("", "删除成功");
    }

    private Object remind(Order o) {
        if (!o.status.equals("2")) throw new StubServer.Fail(0, "订单状态已改变");
        if (o.reminded++ > 0) throw new StubServer.Fail(0, "已提醒过卖家,请耐心等待");
        return new StubServer.Ok("", "已提醒卖家尽快发货");
    }

    private Object express(Order o) {
        if (o.expressNu == null) throw new StubServer.Fail(0, "暂无物流信息");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shipping_name", o.expressName);
        m.put("comcontact", couriers.get(o.expressName));
        m.put("nu", o.expressNu);
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] t : o.track) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("time", t[0]);
            x.put("context", t[1]);
            data.add(x);
        }
        m.put("data", data);
        return m;
    }

    private Object addComment(AccountApi.User u, Order o, int goodsId, String content, int rank) {
        if (!o.status.equals("4")) throw new StubServer.Fail(0, "该订单不能评价");
        if (o.goods.id != goodsId) throw new StubServer.Fail(0, "订单中没有该商品");
        if (content.trim().isEmpty()) throw new StubServer.Fail(0, "请输入评价内容");
        addComment(goodsId, u.user_nick_name, content.trim(), rank, new ArrayList<>());
        o.status = "5";
        return new StubServer.Ok("", "评价成功");
    }
}
