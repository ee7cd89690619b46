/*
 * Holds one vehicle entry as strings; BuyCarActivity shows the price and oil_wear values and
 * passes id, digger_price and digger_rmb to PayCarActivity.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.buycar;

public class BuyCarBean {

    private String id;
    /**
     * Kept as text and displayed exactly as received, with no numeric parsing.
     */
    private String digger_price;
    private String oil_wear;
    private String digger_rmb;

    public String getDigger_rmb() {
        return digger_rmb;
    }

    public void setDigger_rmb(String digger_rmb) {
        this.digger_rmb = digger_rmb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDigger_price() {
        return digger_price;
    }

    public void setDigger_price(String digger_price) {
        this.digger_price = digger_price;
    }

    public String getOil_wear() {
        return oil_wear;
    }

    public void setOil_wear(String oil_wear) {
        this.oil_wear = oil_wear;
    }
}
