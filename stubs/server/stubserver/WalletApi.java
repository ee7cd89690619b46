// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
// Red packets (Api/Gift), withdrawals (Api/Payment) and the mining game (Api/Digger). Money is gold ("矿") kept in
// AccountApi.User.user_gold / user_silver; oil, machines, packets and ledgers are kept here, keyed by user_id.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WalletApi {
    public static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    /** How long a red packet can be opened; then the rest goes back to the sender. */
    public static final long PACKET_LIFE = DAY;
    /** Machine types: id, price in gold, oil per hour, price in yuan, gold and silver dug per working hour. */
    static final String[][] TYPES = {{"1", "100", "10", "10", "2", "5"}, {"2", "300", "20", "30", "7", "15"},
            {"3", "800", "40", "80", "20", "40"}};
    /** Oil given by the daily sign-in. */
    public static final int SIGN_OIL = 50;

    final StubServer s;
    /** How far the server's clock runs ahead of the real one (tests move time forward with it). */
    public long ahead = 0;

    public static class Packet {
        public String id, user_id, title, type;
        public boolean single;
        public long time;
        public BigDecimal total;
        public final List<BigDecimal> shares = new ArrayList<>();
        public final List<String[]> taken = new ArrayList<>(); // {user_id, money, time}
        boolean refunded;
    }

    public static class Machine {
        public String id, user_id, type, number;
        public long added, scrapAt, workEnd, settled, workStart;
        public BigDecimal gold = BigDecimal.ZERO, silver = BigDecimal.ZERO;
        final List<String> desc = new ArrayList<>();
    }

    public final Map<String, Packet> packets = new LinkedHashMap<>();
    public final Map<String, Machine> machines = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> accounts = new HashMap<>(), moneyLog = new HashMap<>(),
            oilLog = new HashMap<>();
    final Map<String, Integer> oil = new HashMap<>();
    final Map<String, String> signedOn = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    WalletApi(StubServer s) {
        this.s = s;
        s.on(r -> {
            AccountApi.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            settleAll(u);
            m.put("user_gold", u.user_gold);
            m.put("user_silver", u.user_silver);
            return m;
        }, "Api/Digger/myGoldAndSilver");
        s.on(this::giveGift, "Api/Gift/give_gift");
        s.on(this::clickGift, "Api/Gift/click_gift");
        s.on(this::childList, "Api/Gift/gift_childlist");
        s.on(this::records, "Api/Gift/gift_records");
        s.on(this::billCash, "Api/Payment/bill_cash");
        s.on(r -> page(accounts(r.user().user_id), r), "Api/Payment/list_account");
        s.on(this::addAccount, "Api/Payment/add_account");
        s.on(r -> {
            if (!accounts(r.user().user_id).removeIf(a -> a.get("id").equals(r.get("id"))))
                throw new StubServer.Fail(0, "账户不存在");
            return new StubServer.Ok(null, "删除成功");
        }, "Api/Payment/del_account");
        s.on(r -> {
            AccountApi.User u = r.user();
            settleAll(u);
            List<Map<String, Object>> out = new ArrayList<>();
            String key = "1".equals(r.get("type")) ? "change_gold" : "change_silver";
            for (Map<String, Object> e : log(moneyLog, u.user_id)) if (e.get(key) != null) out.add(e);
            return page(out, r);
        }, "Api/Digger/recordList");
        s.on(r -> {
            AccountApi.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_oil", String.valueOf(oil(u.user_id)));
            m.put("digger_count", String.valueOf(mine(u.user_id).size()));
            m.put("team_count", String.valueOf(team(u, 1).size() + team(u, 2).size() + team(u, 3).size()));
            return m;
        }, "Api/Digger/myOilDepot");
        s.on(r -> page(log(oilLog, r.user().user_id), r), "Api/Digger/myOilDepotDetail");
        s.on(this::myTeam, "Api/Digger/myTeam");
        s.on(this::myDigger, "Api/Digger/myDigger");
        s.on(this::sign, "Api/Digger/sign");
        s.on(r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] t : TYPES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t[0]);
                m.put("digger_price", t[1]);
                m.put("oil_wear", t[2] + "L/小时");
                m.put("digger_rmb", t[3]);
                out.add(m);
            }
            return out;
        }, "Api/Digger/diggerList");
        s.on(this::buyDigger, "Api/Digger/buyDigger");
        s.on(this::diggerDetail, "Api/Digger/diggerDetail");
        s.on(this::addOil, "Api/Digger/addOil");
        s.on(r -> {
            Machine m = machine(r);
            settle(m);
            if (now() < m.scrapAt) throw new StubServer.Fail(0, "矿机还未报废");
            machines.remove(m.id);
            return new StubServer.Ok(null, "删除成功");
        }, "Api/Digger/deleteDigger");
    }

    // ---- red packets ----

    private Object giveGift(StubServer.Req r) {
        AccountApi.User u = r.user();
        int quantity = r.getInt("quantity", 0);
        BigDecimal money = amount(r.get("money"));
        if (quantity < 1 || quantity > 100) throw new StubServer.Fail(0, "红包个数为1到100个");
        if (money == null) throw new StubServer.Fail(0, "请输入正确的金额");
        checkPay(u, r.get("user_pay_pwd"), -1);
        boolean single = r.get("type").isEmpty();
        // type 1: money is the total, shared by luck; type 0 (and a packet for one person): money for each packet
        BigDecimal total = "1".equals(r.get("type")) ? money : money.multiply(BigDecimal.valueOf(quantity));
        if (total.compareTo(BigDecimal.valueOf(quantity, 2)) < 0) throw new StubServer.Fail(0, "每个红包至少0.01");
        spend(u, total);
        Packet p = new Packet();
        p.id = String.valueOf(nextId++);
        p.user_id = u.user_id;
        p.title = r.get("title");
        p.type = "1".equals(r.get("type")) ? "1" : "0";
        p.single = single;
        p.time = now();
        p.total = total;
        if ("1".equals(p.type)) {
            long cents = total.movePointRight(2).longValueExact();
            List<Long> cuts = new ArrayList<>();
            for (int i = 0; i < quantity - 1; i++) cuts.add(1 + (long) (random.nextDouble() * (cents - quantity)));
            Collections.sort(cuts);
            long prev = 0;
            for (int i = 0; i < quantity - 1; i++) {
                long c = cuts.get(i) + i; // keeps every share at least one cent
                p.shares.add(BigDecimal.valueOf(c - prev, 2));
                prev = c;
            }
            p.shares.add(BigDecimal.valueOf(cents - prev, 2));
        } else {
            for (int i = 0; i < quantity; i++) p.shares.add(money);
        }
        packets.put(p.id, p);
        moneyRecord(u, "发红包", total.negate(), null);
        return new StubServer.Ok(p.id, "发送成功");
    }

    private Object clickGift(StubServer.Req r) {
        AccountApi.User u = r.user();
        Packet p = packets.get(r.get("gift_id"));
        if (p == null) throw new StubServer.Fail(0, "红包不存在");
        expire(p);
        AccountApi.User from = s.account.users.get(p.user_id);
        for (String[] t : p.taken) if (t[0].equals(u.user_id)) return envelope(1, "您已领取过该红包", p.id);
        if (p.single && p.user_id.equals(u.user_id)) return envelope(1, "红包等待对方领取", p.id);
        if (p.shares.isEmpty() || now() - p.time > PACKET_LIFE) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", p.id);
            b.put("user_id", p.user_id);
            b.put("gift_money", p.total.toPlainString());
            b.put("add_time", time(p.time));
            b.put("gift_title", p.title);
            b.put("gift_quantity", String.valueOf(p.taken.size() + p.shares.size()));
            b.put("gift_type", p.type);
            b.put("user_nick_name", from.user_nick_name);
            b.put("user_logo_thumb", from.user_logo_thumb);
            return envelope(3, p.shares.isEmpty() ? "手慢了,红包派完了" : "该红包已过期", b);
        }
        BigDecimal share = p.shares.remove(0);
        p.taken.add(new String[]{u.user_id, share.toPlainString(), String.valueOf(now())});
        earn(u, share, BigDecimal.ZERO);
        moneyRecord(u, "领取红包", share, null);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", String.valueOf(p.taken.size()));
        b.put("user_id", p.user_id);
        b.put("get_user_id", u.user_id);
        b.put("gift_money", share.toPlainString());
        b.put("gift_id", p.id);
        b.put("status", "1");
        b.put("is_over", "0");
        b.put("add_time", time(now()));
        b.put("gift_title", p.title);
        b.put("get_nick_name", from.user_nick_name);
        b.put("get_logo_thumb", from.user_logo_thumb);
        b.put("gift_type", p.type);
        return envelope(2, "领取成功", b);
    }

    private Object childList(StubServer.Req r) {
        r.user();
        Packet p = packets.get(r.get("gift_id"));
        if (p == null) throw new StubServer.Fail(0, "红包不存在");
        expire(p);
        AccountApi.User from = s.account.users.get(p.user_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("user_id", p.user_id);
        m.put("add_time", time(p.time));
        m.put("gift_title", p.title);
        m.put("gift_money", p.total.toPlainString());
        m.put("gift_quantity", String.valueOf(p.taken.size() + p.shares.size()));
        m.put("gift_type", p.type);
        m.put("yes_get_gift", String.valueOf(p.taken.size()));
        m.put("no_get_gift", String.valueOf(p.shares.size()));
        m.put("is_over", now() - p.time > PACKET_LIFE ? "1" : "0");
        m.put("left_money", sum(p.shares).toPlainString());
        m.put("user_logo_thumb", from.user_logo_thumb);
        m.put("user_nick_name", from.user_nick_name);
        List<Map<String, Object>> child = new ArrayList<>();
        for (String[] t : p.taken) {
            AccountApi.User g = s.account.users.get(t[0]);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("get_user_id", t[0]);
            c.put("gift_money", t[1]);
            c.put("add_time", time(Long.parseLong(t[2])));
            c.put("user_nick_name", g.user_nick_name);
            c.put("user_logo_thumb", g.user_logo_thumb);
            child.add(c);
        }
        m.put("child", page(child, r));
        return m;
    }

    /** type 0: packets received, 1: packets sent, in the year named by years ("2024年" or "2024"). */
    private Object records(StubServer.Req r) {
        AccountApi.User u = r.user();
        String year = r.get("years").replace("年", "");
        boolean sent = r.getInt("type", 0) == 1;
        List<Map<String, Object>> gifts = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        List<Packet> all = new ArrayList<>(packets.values());
        Collections.reverse(all);
        for (Packet p : all) {
            expire(p);
            if (sent && p.user_id.equals(u.user_id) && time(p.time).startsWith(year)) {
                gifts.add(gift(p, p.total.toPlainString(), p.time, u));
                total = total.add(p.total);
            }
            if (!sent) for (String[] t : p.taken)
                if (t[0].equals(u.user_id) && time(Long.parseLong(t[2])).startsWith(year)) {
                    gifts.add(gift(p, t[1], Long.parseLong(t[2]), s.account.users.get(p.user_id)));
                    total = total.add(new BigDecimal(t[1]));
                }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_nick_name", u.user_nick_name);
        m.put("user_logo_thumb", u.user_logo_thumb);
        m.put("total_money", total.toPlainString());
        m.put("gift_count", String.valueOf(gifts.size()));
        m.put("gift", page(gifts, r));
        return m;
    }

    private Map<String, Object> gift(Packet p, String money, long t, AccountApi.User other) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("user_id", p.user_id);
        g.put("gift_money", money);
        g.put("add_time", time(t));
        g.put("get_user_nick", other.user_nick_name);
        g.put("gift_type", p.type);
        return g;
    }

    /** After its life a packet is over and what nobody took goes back to the sender. */
    private void expire(Packet p) {
        if (p.refunded || now() - p.time <= PACKET_LIFE) return;
        p.refunded = true;
        BigDecimal left = sum(p.shares);
        if (left.signum() > 0) {
            AccountApi.User from = s.account.users.get(p.user_id);
            earn(from, left, BigDecimal.ZERO);
            moneyRecord(from, "红包过期退回", left, null);
        }
    }

    // ---- withdrawals ----

    private Object billCash(StubServer.Req r) {
        AccountApi.User u = r.user();
        Map<String, Object> account = null;
        for (Map<String, Object> a : accounts(u.user_id)) if (a.get("id").equals(r.get("id"))) account = a;
        if (account == null) throw new StubServer.Fail(0, "请选择提现账户");
        BigDecimal money = amount(r.get("apply_money"));
        if (money == null) throw new StubServer.Fail(0, "请输入正确的提现金额");
        checkPay(u, r.get("user_pay_pwd"), 2);
        settleAll(u);
        spend(u, money);
        moneyRecord(u, "提现到" + ("1".equals(account.get("type")) ? "支付宝" : "微信"), money.negate(), null);
        return new StubServer.Ok(null, "提现申请已提交");
    }

    private Object addAccount(StubServer.Req r) {
        AccountApi.User u = r.user();
        String code = s.account.lastCode(u.user_phone);
        if (r.get("phone_code").isEmpty() || !r.get("phone_code").equals(code)) throw new StubServer.Fail(0, "验证码错误");
        String type = r.get("type");
        String number = "1".equals(type) ? r.get("alipay_number") : "2".equals(type) ? r.get("weixin_number") : "";
        if (number.trim().isEmpty()) throw new StubServer.Fail(0, "请输入账号");
        if (r.get("user_real_name").trim().isEmpty()) throw new StubServer.Fail(0, "请输入姓名");
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", String.valueOf(nextId++));
        a.put("type", type);
        a.put("alipay_number", "1".equals(type) ? number : "");
        a.put("weixin_number", "2".equals(type) ? number : "");
        a.put("user_real_name", r.get("user_real_name"));
        accounts(u.user_id).add(a);
        return new StubServer.Ok(null, "添加成功");
    }

    // ---- oil depot and team ----

    private Object myTeam(StubServer.Req r) {
        AccountApi.User u = r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        AccountApi.User up = superior(u);
        Map<String, Object> sup = new LinkedHashMap<>();
        sup.put("user_id", up == null ? "" : up.user_id);
        sup.put("user_logo_thumb", up == null ? "" : up.user_logo_thumb);
        sup.put("user_nick_name", up == null ? "" : up.user_nick_name);
        m.put("my_superior", sup);
        m.put("first_team_count", String.valueOf(team(u, 1).size()));
        m.put("second_team_count", String.valueOf(team(u, 2).size()));
        m.put("third_team_count", String.valueOf(team(u, 3).size()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (AccountApi.User t : team(u, Math.max(1, Math.min(3, r.getInt("type", 1))))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("user_id", t.user_id);
            e.put("user_nick_name", t.user_nick_name);
            e.put("user_emchat_name", t.user_emchat_name);
            e.put("user_logo_thumb", t.user_logo_thumb);
            e.put("user_create_time", "");
            e.put("user_count", String.valueOf(team(t, 1).size()));
            AccountApi.User ts = superior(t);
            e.put("superior_nickname", ts == null ? "" : ts.user_nick_name);
            list.add(e);
        }
        m.put("team_list", page(list, r));
        return m;
    }

    /** The user whose own recommend code this user signed up with. */
    private AccountApi.User superior(AccountApi.User u) {
        if (u.user_recommend_code == null || u.user_recommend_code.isEmpty()) return null;
        for (AccountApi.User o : s.account.users.values())
            if (u.user_recommend_code.equals(o.user_self_recommend_code)) return o;
        return null;
    }

    /** The users `level` steps below u in the recommend chain. */
    private List<AccountApi.User> team(AccountApi.User u, int level) {
        List<AccountApi.User> out = new ArrayList<>();
        for (AccountApi.User o : s.account.users.values()) {
            AccountApi.User up = o;
            for (int i = 0; i < level && up != null; i++) up = superior(up);
            if (up == u) out.add(o);
        }
        return out;
    }

    // ---- mining ----

    private Object myDigger(StubServer.Req r) {
        AccountApi.User u = r.user();
        settleAll(u);
        List<Machine> mine = mine(u.user_id);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_nick_name", u.user_nick_name);
        info.put("user_logo_thumb", u.user_logo_thumb);
        info.put("user_gold", u.user_gold);
        info.put("user_silver", u.user_silver);
        info.put("user_oil", String.valueOf(oil(u.user_id)));
        info.put("digger_count", String.valueOf(mine.size()));
        MomentsApi.Notice notice = s.moments.notices.get(s.moments.notices.size() - 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Machine m : mine) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", m.id);
            e.put("user_id", m.user_id);
            e.put("digger_id", m.type);
            e.put("digger_oil", TYPES[Integer.parseInt(m.type) - 1][2]);
            e.put("add_time", time(m.added));
            e.put("scrap_time", time(m.scrapAt));
            e.put("work_end_time", m.workEnd > 0 ? time(m.workEnd) : "");
            e.put("is_already_scrap", now() >= m.scrapAt ? "0" : "1");
            e.put("oil_percent", percent(m));
            e.put("is_working", working(m) ? "1" : "0");
            list.add(e);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user_info", info);
        out.put("latest_notice", notice);
        out.put("digger_list", page(list, r));
        out.put("is_sign", signedToday(u) ? "1" : "0");
        out.put("sign_instructions", "每天签到一次可领取" + SIGN_OIL + "L燃油,加油后矿机开始挖矿");
        out.put("sign_instructions_author", "矿场管理处");
        return out;
    }

    private Object sign(StubServer.Req r) {
        AccountApi.User u = r.user();
        if (signedToday(u)) throw new StubServer.Fail(0, "今天已经签到过了");
        signedOn.put(u.user_id, day(now()));
        oilRecord(u.user_id, "每日签到", SIGN_OIL);
        return new StubServer.Ok(null, "签到成功,获得" + SIGN_OIL + "L燃油");
    }

    /** type 1: pay in gold with the pay password; type 2: pay in yuan through the billing service. */
    private Object buyDigger(StubServer.Req r) {
        AccountApi.User u = r.user();
        String[] t = null;
        for (String[] x : TYPES) if (x[0].equals(r.get("id"))) t = x;
        if (t == null) throw new StubServer.Fail(0, "矿机不存在");
        if ("2".equals(r.get("type"))) {
            throw new StubServer.Fail(0, "支付未完成"); // the billing service answers unpaid
        } else {
            checkPay(u, r.get("user_pay_pwd"), -1);
            spend(u, new BigDecimal(t[1]));
            moneyRecord(u, "购买矿机", new BigDecimal(t[1]).negate(), null);
        }
        Machine m = new Machine();
        m.id = String.valueOf(nextId++);
        m.user_id = u.user_id;
        m.type = t[0];
        m.number = String.format("KJ%06d", Integer.parseInt(m.id));
        m.added = now();
        m.scrapAt = now() + 30 * DAY;
        machines.put(m.id, m);
        return new StubServer.Ok(null, "购买成功");
    }

    private Object diggerDetail(StubServer.Req r) {
        Machine m = machine(r);
        settle(m);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("digger_number", m.number);
        d.put("dug_gold", m.gold.setScale(2).toPlainString());
        d.put("dug_silver", m.silver.setScale(2).toPlainString());
        d.put("digger_id", m.type);
        d.put("is_work", working(m) ? "1" : "0");
        d.put("is_scrap", now() >= m.scrapAt ? "1" : "0");
        d.put("oil_percent", percent(m));
        List<String> desc = new ArrayList<>(m.desc);
        Collections.reverse(desc);
        d.put("desc", desc);
        return d;
    }

    /** type 1: the quote for `hour` hours; type 2: pay the oil and run the machine that much longer. */
    private Object addOil(StubServer.Req r) {
        Machine m = machine(r);
        AccountApi.User u = r.user();
        settle(m);
        int hour = r.getInt("hour", 0);
        if (hour < 1 || hour > 24) throw new StubServer.Fail(0, "加油时长为1到24小时");
        if (now() >= m.scrapAt) throw new StubServer.Fail(0, "矿机已报废");
        int cost = hour * Integer.parseInt(TYPES[Integer.parseInt(m.type) - 1][2]);
        if (r.getInt("type", 1) == 1) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("user_total_oil", String.valueOf(oil(u.user_id)));
            q.put("total_oil", String.valueOf(cost));
            return q;
        }
        if (!signedToday(u)) throw new StubServer.Fail(0, "您还没签到,请先去签到吧");
        if (oil(u.user_id) < cost) throw new StubServer.Fail(0, "油量不足");
        oilRecord(u.user_id, "矿机" + m.number + "加油" + hour + "小时", -cost);
        if (!working(m)) {
            m.workStart = now();
            m.workEnd = now();
            m.settled = now();
        }
        m.workEnd += hour * HOUR;
        m.desc.add(time(now()) + " 加油" + cost + "L,工作" + hour + "小时");
        return new StubServer.Ok(null, "加油成功,矿机开始工作");
    }

    private Machine machine(StubServer.Req r) {
        AccountApi.User u = r.user();
        Machine m = machines.get(r.get("id"));
        if (m == null || !m.user_id.equals(u.user_id)) throw new StubServer.Fail(0, "矿机不存在");
        return m;
    }

    private List<Machine> mine(String userId) {
        List<Machine> out = new ArrayList<>();
        for (Machine m : machines.values()) if (m.user_id.equals(userId)) out.add(m);
        Collections.reverse(out);
        return out;
    }

    private boolean working(Machine m) {
        return now() < m.workEnd && now() < m.scrapAt;
    }

    /** Fuel left of the last refuel, in the steps the app draws: 100, 50, 25, 0. */
    private String percent(Machine m) {
        if (!working(m)) return "0";
        double left = (double) (m.workEnd - now()) / Math.max(1, m.workEnd - m.workStart);
        return left > 0.5 ? "100" : left > 0.25 ? "50" : left > 0 ? "25" : "0";
    }

    /** Credits what a machine dug in the whole hours it worked since it was last settled. */
    private void settle(Machine m) {
        long until = Math.min(now(), Math.min(m.workEnd, m.scrapAt));
        long hours = (until - m.settled) / HOUR;
        if (m.workEnd == 0 || hours <= 0) return;
        m.settled += hours * HOUR;
        String[] t = TYPES[Integer.parseInt(m.type) - 1];
        BigDecimal g = new BigDecimal(t[4]).multiply(BigDecimal.valueOf(hours));
        BigDecimal sv = new BigDecimal(t[5]).multiply(BigDecimal.valueOf(hours));
        m.gold = m.gold.add(g);
        m.silver = m.silver.add(sv);
        m.desc.add(time(m.settled) + " 挖到金矿" + g.toPlainString() + ",银矿" + sv.toPlainString());
        AccountApi.User u = s.account.users.get(m.user_id);
        earn(u, g, sv);
        moneyRecord(u, "矿机" + m.number + "挖矿", g, sv);
    }

    private void settleAll(AccountApi.User u) {
        for (Machine m : mine(u.user_id)) settle(m);
    }

    private boolean signedToday(AccountApi.User u) {
        return day(now()).equals(signedOn.get(u.user_id));
    }

    // ---- balances and ledgers ----

    /** The pay password check: none set is refused with `unset` (the status the caller's screen reads). */
    private static void checkPay(AccountApi.User u, String pwd, int unset) {
        if (u.payPassword == null || u.payPassword.isEmpty()) throw new StubServer.Fail(unset, "您还没有设置支付密码");
        if (!u.payPassword.equals(pwd)) throw new StubServer.Fail(0, "支付密码错误");
    }

    private static void spend(AccountApi.User u, BigDecimal money) {
        BigDecimal gold = new BigDecimal(u.user_gold);
        if (gold.compareTo(money) < 0) throw new StubServer.Fail(0, "金矿余额不足");
        u.user_gold = gold.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void earn(AccountApi.User u, BigDecimal gold, BigDecimal silver) {
        u.user_gold = new BigDecimal(u.user_gold).add(gold).setScale(2, RoundingMode.HALF_UP).toPlainString();
        u.user_silver = new BigDecimal(u.user_silver).add(silver).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Adds gold to a user with a ledger line (tests use it as the game's payouts would). */
    public void grantGold(AccountApi.User u, String gold, String why) {
        earn(u, new BigDecimal(gold), BigDecimal.ZERO);
        moneyRecord(u, why, new BigDecimal(gold), null);
    }

    private void moneyRecord(AccountApi.User u, String desc, BigDecimal gold, BigDecimal silver) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("desc", desc);
        e.put("change_time", time(now()));
        e.put("user_gold", u.user_gold);
        e.put("change_gold", gold == null || gold.signum() == 0 ? null : signed(gold));
        e.put("user_silver", u.user_silver);
        e.put("change_silver", silver == null || silver.signum() == 0 ? null : signed(silver));
        log(moneyLog, u.user_id).add(0, e);
    }

    private void oilRecord(String userId, String why, int change) {
        oil.put(userId, oil(userId) + change);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("describe", why);
        e.put("change_time", time(now()));
        e.put("total_oil", String.valueOf(oil(userId)));
        e.put("change_oil", (change > 0 ? "+" : "") + change);
        log(oilLog, userId).add(0, e);
    }

    private int oil(String userId) {
        Integer o = oil.get(userId);
        return o == null ? 0 : o;
    }

    private List<Map<String, Object>> accounts(String userId) {
        return log(accounts, userId);
    }

    private static List<Map<String, Object>> log(Map<String, List<Map<String, Object>>> logs, String userId) {
        List<Map<String, Object>> l = logs.get(userId);
        if (l == null) logs.put(userId, l = new ArrayList<>());
        return l;
    }

    // ---- helpers ----

    private long now() {
        return System.currentTimeMillis() + ahead;
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(String s) {
        try {
            BigDecimal b = new BigDecimal(s.trim());
            return b.signum() > 0 && b.scale() <= 2 ? b.setScale(2, RoundingMode.UNNECESSARY) : null;
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    private static String signed(BigDecimal b) {
        return (b.signum() > 0 ? "+" : "") + b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal sum(List<BigDecimal> l) {
        BigDecimal t = BigDecimal.ZERO.setScale(2);
        for (BigDecimal b : l) t = t.add(b);
        return t;
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /** Page p (10 a page) of a list. */
    private static <T> List<T> page(List<T> all, StubServer.Req r) {
        int p = Math.max(1, r.getInt("p", 1));
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10)));
    }

    /** A reply whose status is not 1 but carries data (click_gift's 1/2/3 answers). */
    private static StubServer.Raw envelope(int status, String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("info", info);
        m.put("data", data);
        return new StubServer.Raw("application/json; charset=utf-8", StubServer.GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }
}
