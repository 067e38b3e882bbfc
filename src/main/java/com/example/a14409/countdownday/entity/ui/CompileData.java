/*
 * Serializable countdown record, passed between screens as the "CompileData" extra and mapped to
 * Compile columns by SQLCreate.
 */
package com.example.a14409.countdownday.entity.ui;

import java.io.Serializable;

/**
 * 一条倒数日，对应 "Compile" 表的一行。stick 为 "1" 时置顶。
 */
public class CompileData implements Serializable {
    public int compileid;
    public String headline;
    public String date;
    public String bgcolor;
    public String stick;
    public String remind;
    public String remark;
}
