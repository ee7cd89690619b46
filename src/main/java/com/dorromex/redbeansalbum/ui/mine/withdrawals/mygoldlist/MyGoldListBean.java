/*
 * Read-only ledger row filled by reflection, as it has no setters; for each of gold and silver it
 * carries the amount changed and the balance after that change, all as Strings just as received.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist;

/**
 * One line of the gold or silver ledger (recordList): the change and the balance after it.
 */
public class MyGoldListBean {

    private String desc;
    private String change_time;
    /**
     * user_gold is the balance after change_gold was applied; both are text, so parse them before
     * any arithmetic.
     */
    private String user_gold;
    private String change_gold;
    private String user_silver;
    private String change_silver;

    public String getDesc() {
        return desc;
    }

    public String getChange_time() {
        return change_time;
    }

    public String getUser_gold() {
        return user_gold;
    }

    public String getChange_gold() {
        return change_gold;
    }

    public String getUser_silver() {
        return user_silver;
    }

    public String getChange_silver() {
        return change_silver;
    }
}
