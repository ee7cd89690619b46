/*
 * Models the order-list reply: an OrderCountBean of five per-status counts and a list of
 * OrderListBean orders. Each order carries a BtnBean and its GoodsInfoBean goods rows. Gson fills
 * the private fields from JSON keys of the same names, so this nesting must match the reply's
 * nesting exactly. A key found at a different level is ignored and the field stays null. Amounts,
 * counts and flags are all Strings, left for callers to parse, and one order's goods_info list is
 * what OrderItemAdapter.setData takes.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order;

import java.util.List;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class OrderBean {
    /**
     * Null if the reply lacks order_count. There is no setter, since Gson writes the field
     * directly.
     */
    private OrderCountBean order_count;
    private List<OrderListBean> order_list;

    public OrderCountBean getOrder_count() {
        return order_count;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    /**
     * Five counts keyed status_0 to status_4. Each one is null when its key is missing from the
     * reply.
     */
    public static class OrderCountBean {
        private String status_0;
        private String status_1;
        private String status_2;
        private String status_3;
        private String status_4;

        public String getStatus_0() {
            return status_0;
        }

        public String getStatus_1() {
            return status_1;
        }

        public String getStatus_2() {
            return status_2;
        }

        public String getStatus_3() {
            return status_3;
        }

        public String getStatus_4() {
            return status_4;
        }
    }

    /**
     * One order. Its own goods_num is a separate key from the goods_num inside each GoodsInfoBean,
     * and nothing here derives one from the other.
     */
    public static class OrderListBean {
        private String order_id;
        private String order_sn;
        private String total_amount;
        private String goods_num;
        private String express_amount;
        private String order_status;
        /**
         * Here the button flags come in a nested btn object. The order detail reply carries the
         * same keys at its top level instead.
         */
        private BtnBean btn;
        /**
         * Null when absent, and OrderItemAdapter treats a null list as zero rows.
         */
        private List<GoodsInfoBean> goods_info;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getExpress_amount() {
            return express_amount;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public BtnBean getBtn() {
            return btn;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        /**
         * One String per button key. The getters hand back the raw text, and this class does not
         * interpret it.
         */
        public static class BtnBean {
            private String pay_btn;
            private String cancel_btn;
            private String receive_btn;
            private String comment_btn;
            private String shipping_btn;
            private String remind_btn;
            private String delete_btn;
            private String again_btn;

            public String getPay_btn() {
                return pay_btn;
            }

            public void setPay_btn(String pay_btn) {
                this.pay_btn = pay_btn;
            }

            public String getCancel_btn() {
                return cancel_btn;
            }

            public void setCancel_btn(String cancel_btn) {
                this.cancel_btn = cancel_btn;
            }

            public String getReceive_btn() {
                return receive_btn;
            }

            public void setReceive_btn(String receive_btn) {
                this.receive_btn = receive_btn;
            }

            public String getComment_btn() {
                return comment_btn;
            }

            public void setComment_btn(String comment_btn) {
                this.comment_btn = comment_btn;
            }

            public String getShipping_btn() {
                return shipping_btn;
            }

            public void setShipping_btn(String shipping_btn) {
                this.shipping_btn = shipping_btn;
            }

            public String getRemind_btn() {
                return remind_btn;
            }

            public void setRemind_btn(String remind_btn) {
                this.remind_btn = remind_btn;
            }

            public String getDelete_btn() {
                return delete_btn;
            }

            public void setDelete_btn(String delete_btn) {
                this.delete_btn = delete_btn;
            }

            public String getAgain_btn() {
                return again_btn;
            }

            public void setAgain_btn(String again_btn) {
                this.again_btn = again_btn;
            }
        }

        /**
         * One goods line of an order. OrderItemAdapter joins goods_price and goods_num into the
         * price label and appends goods_img to a fixed address prefix.
         */
        public static class GoodsInfoBean {
            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String goods_num;
            private String goods_price;
            private String spec_key_name;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public void setSpec_key_name(String spec_key_name) {
                this.spec_key_name = spec_key_name;
            }
        }
    }
}
