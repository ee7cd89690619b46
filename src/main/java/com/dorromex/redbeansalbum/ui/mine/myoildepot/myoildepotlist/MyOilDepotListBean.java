/*
 * Read-only holder for one ledger line: description, change time, total oil and change amount, all
 * Strings with getters but no setters, so only direct field writes fill them.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist;

/**
 * One line of the oil ledger (myOilDepotDetail); change_oil starts with "-" for a debit.
 */
public class MyOilDepotListBean {

    private String describe;
    private String change_time;
    private String total_oil;
    private String change_oil;

    public String getDescribe() {
        return describe;
    }

    public String getChange_time() {
        return change_time;
    }

    public String getTotal_oil() {
        return total_oil;
    }

    public String getChange_oil() {
        return change_oil;
    }
}
