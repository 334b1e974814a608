package com.veldara.company.util;

import com.veldara.company.bean.newOrderBean;

/**
 * Told when an order of NewOrderAdapter that can be opened is tapped.
 */
public interface OrderCallback {
    void onOrderSelected(newOrderBean.DataBean data);
}
