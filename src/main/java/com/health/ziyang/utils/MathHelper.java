/*
 * Money arithmetic helpers that pass doubles through BigDecimal and format values to fixed
 * decimals. Most methods catch failures and return a zero result or the input instead of throwing.
 * sub does not catch, and div catches only IllegalArgumentException.
 */
package com.health.ziyang.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @desc 金额相关计算
 */
public class MathHelper {

    public static double add(Double value1, Double value2) {
        try {
            // Building from toString keeps the short decimal form, so 0.1 + 0.2 gives 0.3 instead
            // of 0.30000000000000004. A null argument throws inside the try and yields 0.
            BigDecimal b1 = new BigDecimal(value1.toString());
            BigDecimal b2 = new BigDecimal(value2.toString());
            return b1.add(b2).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public static double add(String value1, String value2, String value3) {
        try {
            // Any null or non-numeric string yields 0.
            BigDecimal b1 = new BigDecimal(value1);
            BigDecimal b2 = new BigDecimal(value2);
            BigDecimal b3 = new BigDecimal(value3);
            return b1.add(b2).add(b3).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0d;
        }

    }

    /**
     * 乘法
     */
    public static double mul(Double value1, Double value2) {
        try {
            BigDecimal b1 = new BigDecimal(value1.toString());
            BigDecimal b2 = new BigDecimal(value2.toString());
            return b1.multiply(b2).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0d;
        }

    }

    /**
     * Null or empty gives "0.00"; "3.5" gives "3.50" and "12" gives "12.00".
     */
    public static String decimalFormat(String decimal) {
        if (TextUtils.isEmpty(decimal)) {
            return "0.00";
        }
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            double val = Double.valueOf(decimal);
            return format.format(val);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * 保留一位小数点
     */
    public static String decimalFormatOne(double decimal) {
        return decimalFormatOne(String.valueOf(decimal));
    }

    public static String decimalFormatOne(String decimal) {
        if (TextUtils.isEmpty(decimal)) {
            return "0.0";
        }
        try {
            // DecimalFormat rounds half-even by default, so "3.25" becomes "3.2".
            DecimalFormat format = new DecimalFormat("0.0");
            double val = Double.valueOf(decimal);
            return format.format(val);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.0";
        }
    }

    public static String decimalFormatNo(String decimal) {
        try {
            double val = Double.valueOf(decimal);
            // The cast truncates toward zero: "3.9" gives "3" and "-3.9" gives "-3". Input that
            // cannot be parsed is returned unchanged.
            int intValue = (int) val;
            return String.valueOf(intValue);
        } catch (Exception e) {
            e.printStackTrace();
            return decimal;
        }
    }

    public static String decimalFormat(Double decimal) {
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            // A null argument makes format throw, so the method returns "0.00".
            return format.format(decimal);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * 减法
     */
    public static Double sub(Double value1, Double value2) {
        // There is no try here, so a null argument throws out to the caller.
        BigDecimal b1 = new BigDecimal(value1.toString());
        BigDecimal b2 = new BigDecimal(value2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 除法
     */
    public static double div(Double decimal, Double divisor, int scale) {
        // Zero or negative inputs return 0 before any division, so a zero divisor never reaches
        // divide. For example, div(10.0, 3.0, 2) gives 3.33 with half-up rounding.
        if (decimal <= 0 || divisor <= 0) {
            return 0;
        }
        try {
            // A negative scale is thrown and caught just below, so it also returns 0.
            if (scale < 0) {
                throw new IllegalArgumentException("保留的小数位数必须大于零");
            }
            BigDecimal b1 = new BigDecimal(decimal.toString());
            BigDecimal b2 = new BigDecimal(divisor.toString());
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 格式化价格
    public static String formatPrice(String price) {
        // Removes every ".00": "12.00" becomes "12", while "12.50" stays as it is.
        return price.replace(".00", "");
    }
}
