/*
 * Shared string constants "detail", "shop" and "cart", kept intact under shrinking.
 */
package cn.calrilia.szj.baichuan;

import androidx.annotation.Keep;

@Keep
public interface Code {

    String DETAIL = "detail";
    String SHOP = "shop";
    String CART = "cart";
}
