/*
 * Holds one mining machine as parsed from the server: its number, the gold and silver it has
 * mined, its id, its state flags, its oil percent and its record lines. It has only getters, so
 * values come from a field-level parser.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.oilfielddetail;

import java.util.List;

/**
 * One mining machine (diggerDetail): is_work "0" idle, is_scrap "1" scrapped, desc the lines of its record.
 */
public class OilFeildDetailBean {

    private String digger_number;
    private String dug_gold;
    private String dug_silver;
    private String digger_id;
    private String is_work;
    private String is_scrap;
    /**
     * The oil percent is a string and must be parsed before it can be compared or shown as a bar.
     */
    private String oil_percent;
    /**
     * This list may be null when the machine has no record; the detail adapter's getCount treats
     * null as empty.
     */
    private List<String> desc;

    public String getDigger_number() {
        return digger_number;
    }

    public String getDug_gold() {
        return dug_gold;
    }

    public String getDug_silver() {
        return dug_silver;
    }

    public String getDigger_id() {
        return digger_id;
    }

    public String getIs_work() {
        return is_work;
    }

    public String getIs_scrap() {
        return is_scrap;
    }

    public String getOil_percent() {
        return oil_percent;
    }

    public List<String> getDesc() {
        return desc;
    }
}
