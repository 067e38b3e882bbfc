/*
 * Plain data holder for one widget's row. The widget id and the linked entry id are fixed at
 * construction. Title, colour and date have setters, so a stored row can be changed and written
 * back; WidgetTest does this through updateWidgetData.
 */
package com.example.a14409.countdownday.widght;

/**
 * 一个桌面微件显示的倒数日，对应 "Widget" 表的一行
 */
public class WidgetBean {
    private int widgetId;
    private int compileId;
    private String title;
    private String bgColor;
    private String date;

    public WidgetBean(int widgetId, int compileId, String title, String bgColor, String date) {
        this.widgetId = widgetId;
        this.compileId = compileId;
        this.title = title;
        this.bgColor = bgColor;
        this.date = date;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public int getCompileId() {
        return compileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
