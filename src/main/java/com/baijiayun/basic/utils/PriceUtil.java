package com.baijiayun.basic.utils;

import java.math.BigDecimal;

/**
 * Prices arrive in fen (1/100 yuan) and are shown in yuan.
 */
public class PriceUtil {

    /**
     * Yuan with two decimals: 1990 gives "19.90".
     */
    public static String getCommonPrice(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    public static String getCommonPrice(String fen) {
        return getCommonPrice(Integer.parseInt(fen));
    }

    /**
     * Yuan without trailing zeros: 1000 gives "10", 990 gives "9.9".
     */
    public static String getYuanPrice(int fen) {
        BigDecimal yuan = BigDecimal.valueOf(fen, 2).stripTrailingZeros();
        return yuan.scale() < 0 ? yuan.setScale(0).toPlainString() : yuan.toPlainString();
    }
}
