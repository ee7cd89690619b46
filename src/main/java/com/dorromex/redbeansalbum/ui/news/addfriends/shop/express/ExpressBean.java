/*
 * Shipment tracking reply: carrier name, a contact field, the tracking number nu and a list of
 * progress entries, each a time and a text held in DataBean.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.express;

import java.util.List;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class ExpressBean {
    private String shipping_name;
    private String comcontact;
    private String nu;
    /**
     * The only field with a setter, so the list can be replaced after parsing; it is null when the
     * reply has no data key.
     */
    private List<DataBean> data;

    public String getShipping_name() {
        return shipping_name;
    }

    public String getComcontact() {
        return comcontact;
    }

    public String getNu() {
        return nu;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
