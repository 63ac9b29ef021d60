/*
 * Holds a pushed message's type code and the id it refers to, through plain getters and setters.
 */
package com.nj.baijiayun.module_common.bean;

public class JPushReceiverBean {

    /**
     * type : 2       消息类型【1纯文字 2链接到商品项目 3链接到店铺】
     * type_id : 1001        msg_type对应的id【(商品id：goods_id，店铺id：shop_id)】
     */

    private int type;
    private int type_id;

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
