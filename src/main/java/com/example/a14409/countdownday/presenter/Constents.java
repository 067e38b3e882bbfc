/*
 * Mutable app-wide list refresh flag and the fixed colour palette used by the colour dialog.
 */
package com.example.a14409.countdownday.presenter;

public class Constents {
    // 为 true 时主页回到前台会重新读取列表
    public static boolean ISRESU = false;
    // 颜色对话框可选的颜色，新建时默认第 4 个
    public static String[] BgColor = {"#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#03A9F4", "#009688", "#8BC34A", "#FF9800"};
}
